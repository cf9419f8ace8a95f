/*
 * Names a distinct XML content type that adds no element accessors of its own, so all of its
 * content is reached through the members it inherits from FindType. The only members declared here
 * are the type constant and static factory methods. Each factory method passes the type constant
 * and the caller's input to the thread context type loader, then casts the returned object to this
 * interface. It differs from FindApplication, which also extends FindType, in lacking suiteKey and
 * in the schema type its Factory supplies.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface FindApplicationSuite extends FindType
{
    /**
     * Resolved once, when the interface is initialized, because interface fields are static and
     * final. Every Factory method passes this value to the loader, so it decides which schema type
     * new and parsed instances carry.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle(
            "findapplicationsuitee5c3type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new instance of this type with null options. Since this interface declares no
         * accessors, any content must be set through inherited members.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite newInstance() {
            // The cast gives callers this interface instead of a bare XmlObject;
            // ClassCastException would follow if the loader returned an object of another type.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Forwards the caller's XmlOptions unchanged; the no-argument form is this call with null.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the XML text held in the string itself, not a file path; failures are
            // reported as XmlException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options overload. Every input source below is offered in this pair: one form passes null
         * options and one forwards the caller's.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // IOException covers trouble reading the file, and XmlException covers content that
            // cannot be parsed.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is read by the loader, so fetch errors come back as IOException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Only forwards the stream; this method does not close it.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Counterpart for character input, where the Reader has already decoded the bytes.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes a StAX reader and declares only XmlException, unlike the File, URL,
            // InputStream and Reader forms.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Parses content held as a DOM node instead of text.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLBeans XMLInputStream rather than a javax.xml.stream reader, so
            // XMLStreamException is declared as well.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that validates events against this type as they are read,
            // instead of building a FindApplicationSuite.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
