/*
 * Wraps one findApplication element as a whole XML document, so a FindApplication value can be
 * created or parsed with that element at the document root. The type constant resolved from the
 * shared type system feeds every Factory method, which asks the thread context type loader to
 * create or parse an instance and casts the result to this interface. A build path is
 * Factory.newInstance, then addNewFindApplication to obtain the root element, then that element's
 * setters. A parse path is a Factory.parse overload followed by getFindApplication.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one findApplication element.
 * <p>
 * This is a complex type.
 */
public interface FindApplicationDocument extends XmlObject
{
    /**
     * This handle differs from the one in FindApplication. It names the document type that holds
     * the element, while FindApplication.type names the element's content type. The Factory below
     * passes this one, so its parse methods read whole documents. As an interface field it is
     * static and final, so the lookup runs once, at interface initialization.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle(
            "findapplication058fdoctype");

    /**
     * Gets the "findApplication" element
     */
    com.galvofen.wsf.catalog.schema.FindApplication getFindApplication();

    /**
     * Sets the "findApplication" element
     */
    void setFindApplication(com.galvofen.wsf.catalog.schema.FindApplication findApplication);

    /**
     * Appends and returns a new empty "findApplication" element
     */
    com.galvofen.wsf.catalog.schema.FindApplication addNewFindApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * On a fresh document no findApplication element exists yet. addNewFindApplication or
         * setFindApplication must supply one before getFindApplication has anything to return.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument newInstance() {
            // The cast relies on the loader returning an object built for this document type; a
            // mismatch would surface right here as ClassCastException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Lets callers pass XmlOptions at creation; the no-argument form above is this same call
         * with null.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The text is parsed against the document type, which by its description holds one
            // findApplication element at the root. The string is content, not a file name.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options overload of the string parse. Each later source follows the same pattern: a
         * null-options form and a form that forwards the caller's options.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File access failures arrive as IOException and unparseable content as XmlException,
            // so callers can tell a file they could not read from one with bad content.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads from the URL, so connection or fetch errors are reported as
            // IOException, alongside XmlException for the content.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is only forwarded; this method does not close it.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader form, for input that is already decoded into characters.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // No IOException is declared for the StAX XMLStreamReader forms, so callers handle
            // only XmlException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the document.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Takes content held as a DOM node instead of text or bytes.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans stream type from org.apache.xmlbeans.xml.stream, not the one from
            // javax.xml.stream, and may also fail with its XMLStreamException.
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplicationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.FindApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks events against the document type as the caller
            // reads them, without building a FindApplicationDocument.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The options go to the validating wrapper; neither form of this pair parses input
            // into an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
