/*
 * Wraps one findApplicationSuite element as a whole XML document, giving the suite type a root
 * element so it can be created or parsed as a document. The type constant resolved below feeds
 * every Factory method, which asks the thread context type loader to create or parse an instance
 * and casts the result to this interface. To build one, call Factory.newInstance, then
 * addNewFindApplicationSuite for the root element, then set its content through the members
 * FindApplicationSuite inherits. After parsing, getFindApplicationSuite returns that element.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one findApplicationSuite element.
 * <p>
 * This is a complex type.
 */
public interface FindApplicationSuiteDocument extends XmlObject
{
    /**
     * Names the document type that holds the element, not the element's own content type in
     * FindApplicationSuite.type. The Factory below passes this one, so its methods work with whole
     * documents. Being an interface field, it is resolved once, at interface initialization.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle(
            "findapplicationsuite49b3doctype");

    /**
     * Gets the "findApplicationSuite" element
     */
    com.galvofen.wsf.catalog.schema.FindApplicationSuite getFindApplicationSuite();

    /**
     * Sets the "findApplicationSuite" element
     */
    void setFindApplicationSuite(com.galvofen.wsf.catalog.schema.FindApplicationSuite findApplicationSuite);

    /**
     * Appends and returns a new empty "findApplicationSuite" element
     */
    com.galvofen.wsf.catalog.schema.FindApplicationSuite addNewFindApplicationSuite();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A fresh document holds no findApplicationSuite element until addNewFindApplicationSuite
         * or setFindApplicationSuite supplies one.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument newInstance() {
            // The loader returns an XmlObject; this cast gives callers the document accessors and
            // would throw ClassCastException for an object of another type.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same creation with the caller's XmlOptions forwarded; the no-argument form passes null.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is parsed as document text against the document type, not read as a path
            // or URL; parse failures raise XmlException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options form of the string parse. Each following source offers the same pair: a
         * null-options call and one that forwards options.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures split into IOException for reading the file and XmlException for its
            // content.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the URL, so fetch errors surface as IOException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This method hands the stream on untouched and does not close it.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant, for input already decoded to characters.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX reader variant; only XmlException is declared, with no IOException to handle.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Accepts a DOM node as the source instead of text or bytes.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the org.apache.xmlbeans.xml.stream XMLInputStream, a different type from
            // javax.xml.stream.XMLStreamReader, and may fail with XMLStreamException too.
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a stream that wraps xis and checks its events against the document type
            // while the caller reads, without building a FindApplicationSuiteDocument.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Forwards options to that validating wrapper; as elsewhere, the one-argument form is
            // this call with null.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * With the private constructor on this final class, the static methods such as
         * Factory.parse are the only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
