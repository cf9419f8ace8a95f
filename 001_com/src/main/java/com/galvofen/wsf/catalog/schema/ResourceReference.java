/*
 * Models a complex type with an optional KeyedReference child and an optional resourceKey
 * attribute, each of which can be tested for presence and unset. The attribute is reachable both
 * as a plain string and, through the x-prefixed pair, as a ResourceKey XML value that carries the
 * attribute's schema type. A child can either be built separately and passed to the setter, or
 * created empty in place and filled afterwards. The nested Factory creates or parses instances
 * through the context type loader with the type constant. The element type nested in
 * ResourceReferenceDocument extends this interface and so inherits every accessor here.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ResourceReference.
 *
 * This is a complex type.
 */
public interface ResourceReference extends XmlObject
{
    /**
     * Resolved once by handle from the compiled type system when the interface is initialised.
     * This is the complex type itself. It is distinct from both the ResourceReferenceDocument type
     * and the element type nested there, even though that element type inherits these accessors.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("resourcereference0df9type");

    /**
     * Gets the "KeyedReference" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference getKeyedReference();

    /**
     * True if has "KeyedReference" element
     */
    boolean isSetKeyedReference();

    /**
     * Sets the "KeyedReference" element
     */
    void setKeyedReference(com.galvofen.wsf.catalog.schema.KeyedReference keyedReference);

    /**
     * Appends and returns a new empty "KeyedReference" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference addNewKeyedReference();

    /**
     * Unsets the "KeyedReference" element
     */
    void unsetKeyedReference();

    /**
     * Gets the "resourceKey" attribute
     */
    java.lang.String getResourceKey();

    /**
     * Gets (as xml) the "resourceKey" attribute
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetResourceKey();

    /**
     * True if has "resourceKey" attribute
     */
    boolean isSetResourceKey();

    /**
     * Sets the "resourceKey" attribute
     */
    void setResourceKey(java.lang.String resourceKey);

    /**
     * Sets (as xml) the "resourceKey" attribute
     */
    void xsetResourceKey(com.galvofen.wsf.catalog.schema.ResourceKey resourceKey);

    /**
     * Unsets the "resourceKey" attribute
     */
    void unsetResourceKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty standalone instance with neither the KeyedReference child nor the
         * resourceKey attribute set, not placed inside any ResourceReferenceDocument.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference newInstance() {
          // The cast to this interface relies on the loader producing an object of the requested
          // type.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Lets the caller pass XmlOptions for the new instance; a null value behaves exactly as
         * the no-argument form, which passes null itself.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.lang.String xmlAsString) throws XmlException {
          // Parses in-memory XML text as this complex type; malformed text is reported as
          // XmlException. The overloads that follow repeat this call with other input sources,
          // each paired with a form that takes XmlOptions.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Text variant with XmlOptions, which can for example strip whitespace or track line
         * numbers during the load.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.File file) throws XmlException, java.io.IOException {
          // Parses a file's contents; problems opening or reading it surface as IOException rather
          // than XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * File variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Loads from a URL, so network and access failures become IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * URL variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes, leaving character decoding to the parser.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Byte-stream variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Reader variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls events from a caller-supplied StAX reader; no IOException is declared, only
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * StAX variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(org.w3c.dom.Node node) throws XmlException {
          // Reads the content of a DOM node as this complex type instead of parsing text.
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * DOM variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /**
         * Consumes the library's own XMLInputStream, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Same event-stream parse with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReference parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceReference) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /**
         * Wraps the stream so that each event is checked against this complex type as it passes
         * through; no object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceReference.type, null );
        }

        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceReference.type, options );
        }

        /**
         * Only the static methods above are meant to be called; the class itself holds no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
