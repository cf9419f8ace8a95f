/*
 * Typed XMLBeans view of a portlets element that holds an ordered list of portlet children. The
 * accessors work by position: getPortletArray and setPortletArray read or replace the whole list
 * or the entry at index i, insertNewPortlet(i) and addNewPortlet add an empty entry, removePortlet
 * drops one, and sizeOfPortletArray reports the count. For example, with three entries,
 * insertNewPortlet(1) puts a new empty portlet at position 1, the former entries at 1 and 2 move
 * to 2 and 3, and the count becomes four. The nested Factory creates or parses instances by
 * passing the resolved type to the context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML portlets type, holding a list of "portlet" elements.
 */
public interface Portlets extends XmlObject
{
    /**
     * Resolved by handle from TypeSystemHolder.typeSystem when the interface initializes; each
     * Factory method relies on it to tell the loader to build a Portlets value.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("portletsb8ebtype");

    /**
     * Gets array of all "portlet" elements
     */
    Portlet[] getPortletArray();

    /**
     * Gets ith "portlet" element
     */
    Portlet getPortletArray(int i);

    /**
     * Returns number of "portlet" element
     */
    int sizeOfPortletArray();

    /**
     * Sets array of all "portlet" element
     */
    void setPortletArray(Portlet[] portletArray);

    /**
     * Sets ith "portlet" element
     */
    void setPortletArray(int i, Portlet portlet);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "portlet" element
     */
    Portlet insertNewPortlet(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "portlet" element
     */
    Portlet addNewPortlet();

    /**
     * Removes the ith "portlet" element
     */
    void removePortlet(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a Portlets value with no portlet entries yet, so sizeOfPortletArray starts at
         * zero until addNewPortlet or insertNewPortlet adds some.
         */
        public static Portlets newInstance() {
          return (Portlets) XmlBeans.getContextTypeLoader().newInstance( Portlets.type, null );
        }

        /**
         * Forwards the options to the loader; passing null gives the same result as the
         * no-argument newInstance.
         */
        public static Portlets newInstance(XmlOptions options) {
          return (Portlets) XmlBeans.getContextTypeLoader().newInstance( Portlets.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static Portlets parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the full string as XML for this type, raising XmlException when the text is not
          // well-formed.
          return (Portlets) XmlBeans.getContextTypeLoader().parse( xmlAsString, Portlets.type, null );
        }

        public static Portlets parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( xmlAsString, Portlets.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static Portlets parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file can fail with IOException, and invalid XML content fails with
          // XmlException.
          return (Portlets) XmlBeans.getContextTypeLoader().parse( file, Portlets.type, null );
        }

        public static Portlets parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( file, Portlets.type, options );
        }

        /**
         * The URL is opened by the loader itself, so fetch errors come back as IOException from
         * this call.
         */
        public static Portlets parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( u, Portlets.type, null );
        }

        public static Portlets parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( u, Portlets.type, options );
        }

        /**
         * Reads from the stream's current position, with the parser responsible for decoding the
         * bytes.
         */
        public static Portlets parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( is, Portlets.type, null );
        }

        public static Portlets parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( is, Portlets.type, options );
        }

        /**
         * Takes already decoded characters from the Reader, so the Reader's decoding applies.
         */
        public static Portlets parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( r, Portlets.type, null );
        }

        public static Portlets parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( r, Portlets.type, options );
        }

        /**
         * Assembles the value from StAX events in sr and declares only XmlException.
         */
        public static Portlets parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( sr, Portlets.type, null );
        }

        public static Portlets parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( sr, Portlets.type, options );
        }

        /**
         * Builds a typed Portlets from an existing DOM node instead of from text.
         */
        public static Portlets parse(org.w3c.dom.Node node) throws XmlException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( node, Portlets.type, null );
        }

        public static Portlets parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( node, Portlets.type, options );
        }

        /**
         * The XMLBeans XMLInputStream can fail with XMLStreamException, which this method declares
         * next to XmlException.
         */
        public static Portlets parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( xis, Portlets.type, null );
        }

        public static Portlets parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Portlets) XmlBeans.getContextTypeLoader().parse( xis, Portlets.type, options );
        }

        /**
         * Wraps xis so that the events it yields are checked against the Portlets type while they
         * are read; no Portlets value is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Portlets.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Portlets.type, options );
        }

        /**
         * All Factory methods are static, so the private constructor keeps the class from ever
         * being instantiated.
         */
        private Factory() { } // No instance
    }
}
