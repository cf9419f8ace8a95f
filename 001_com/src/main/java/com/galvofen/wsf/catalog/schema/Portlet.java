/*
 * Typed XMLBeans view of a portlet element that carries two optional string attributes, useType
 * and url, bound to the schema type resolved from TypeSystemHolder.typeSystem. Each attribute has
 * the same six accessors: get and set work with plain Java strings, xget and xset with XmlString
 * values, isSet reports whether the attribute is present, and unset removes it. The nested Factory
 * creates or parses instances by passing this type to the context type loader, and every overload
 * without XmlOptions passes null so the loader's defaults apply.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML portlet.
 */
public interface Portlet extends XmlObject
{
    /**
     * Resolved by handle from the shared type system when the interface initializes; every Factory
     * method passes it along so the loader knows which schema type to build and which interface to
     * return.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("portlet673ctype");

    /**
     * Gets the "useType" attribute
     */
    java.lang.String getUseType();

    /**
     * Gets (as xml) the "useType" attribute
     */
    org.apache.xmlbeans.XmlString xgetUseType();

    /**
     * True if has "useType" attribute
     */
    boolean isSetUseType();

    /**
     * Sets the "useType" attribute
     */
    void setUseType(java.lang.String useType);

    /**
     * Sets (as xml) the "useType" attribute
     */
    void xsetUseType(org.apache.xmlbeans.XmlString useType);

    /**
     * Unsets the "useType" attribute
     */
    void unsetUseType();

    /**
     * Gets the "url" attribute
     */
    java.lang.String getUrl();

    /**
     * Gets (as xml) the "url" attribute
     */
    org.apache.xmlbeans.XmlString xgetUrl();

    /**
     * True if has "url" attribute
     */
    boolean isSetUrl();

    /**
     * Sets the "url" attribute
     */
    void setUrl(java.lang.String url);

    /**
     * Sets (as xml) the "url" attribute
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);

    /**
     * Unsets the "url" attribute
     */
    void unsetUrl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty Portlet from the context class loader's type loader; neither attribute
         * has been given a value yet, so check isSetUseType or isSetUrl before relying on one.
         */
        public static Portlet newInstance() {
          return (Portlet) XmlBeans.getContextTypeLoader().newInstance( Portlet.type, null );
        }

        /**
         * Identical to newInstance() apart from forwarding options; a null argument gives the same
         * result as the no-argument form.
         */
        public static Portlet newInstance(XmlOptions options) {
          return (Portlet) XmlBeans.getContextTypeLoader().newInstance( Portlet.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static Portlet parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the complete string as XML for this type; text that is not well-formed XML
          // raises XmlException.
          return (Portlet) XmlBeans.getContextTypeLoader().parse( xmlAsString, Portlet.type, null );
        }

        public static Portlet parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( xmlAsString, Portlet.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static Portlet parse(java.io.File file) throws XmlException, java.io.IOException {
          // File access errors come out as IOException and XML errors as XmlException, so callers
          // can tell the two failure kinds apart.
          return (Portlet) XmlBeans.getContextTypeLoader().parse( file, Portlet.type, null );
        }

        public static Portlet parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( file, Portlet.type, options );
        }

        /**
         * The URL is opened and read by the loader, so network or protocol trouble shows up here
         * as IOException.
         */
        public static Portlet parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( u, Portlet.type, null );
        }

        public static Portlet parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( u, Portlet.type, options );
        }

        /**
         * Parsing starts at the stream's current position, and the XML parser decides how the
         * bytes map to characters.
         */
        public static Portlet parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( is, Portlet.type, null );
        }

        public static Portlet parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( is, Portlet.type, options );
        }

        /**
         * Characters come already decoded by the Reader, so any encoding stated inside the XML
         * does not change how the text is read.
         */
        public static Portlet parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( r, Portlet.type, null );
        }

        public static Portlet parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( r, Portlet.type, options );
        }

        /**
         * Consumes StAX events from sr rather than raw text; only XmlException is declared for
         * this form.
         */
        public static Portlet parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( sr, Portlet.type, null );
        }

        public static Portlet parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( sr, Portlet.type, options );
        }

        /**
         * Turns an existing DOM node into a typed Portlet, useful when the XML already sits in a
         * DOM tree.
         */
        public static Portlet parse(org.w3c.dom.Node node) throws XmlException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( node, Portlet.type, null );
        }

        public static Portlet parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( node, Portlet.type, options );
        }

        /**
         * Reads from the XMLBeans XMLInputStream, whose own failures are declared as
         * XMLStreamException next to XmlException.
         */
        public static Portlet parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( xis, Portlet.type, null );
        }

        public static Portlet parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Portlet) XmlBeans.getContextTypeLoader().parse( xis, Portlet.type, options );
        }

        /**
         * Returns a wrapper around xis that checks the events flowing through it against the
         * Portlet type as they are read; nothing is parsed into a Portlet object here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Portlet.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Portlet.type, options );
        }

        /**
         * Only static methods live in Factory, so no caller ever needs an instance of it.
         */
        private Factory() { } // No instance
    }
}
