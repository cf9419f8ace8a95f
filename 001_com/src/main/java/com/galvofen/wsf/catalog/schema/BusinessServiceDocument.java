/*
 * Wraps one businessservice root element so that a complete XML document can be parsed into, or
 * built around, a BusinessService. To read, a caller parses the document with the nested Factory,
 * then calls getBusinessService to reach the service. To build, a caller starts from newInstance,
 * then calls addNewBusinessService or setBusinessService before filling in the service. The
 * Factory methods all pass this document type's handle to the thread's context type loader, so the
 * root element of the input is what gets matched.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one businessservice element.
 *
 * This is a complex type.
 */
public interface BusinessServiceDocument extends XmlObject {
    /**
     * Handle for the document type, distinct from BusinessService.type; using it lets the loader
     * accept input whose root element is businessservice.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "businessservicef951doctype" );

    /**
     * Gets the "businessservice" element
     */
    BusinessService getBusinessService();

    /**
     * Sets the "businessservice" element
     */
    void setBusinessService(BusinessService businessService);

    /**
     * Appends and returns a new empty "businessservice" element
     */
    BusinessService addNewBusinessService();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A fresh document has no businessservice element until addNewBusinessService or
         * setBusinessService supplies one.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Options variant of document creation; null options are the same as the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects complete document text with businessservice as the root, and returns the
          // document wrapper, from which getBusinessService reaches the service.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Parses the file as a whole document, with IOException for read failures and
          // XmlException for content that does not fit.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.net.URL jurl) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL first, so network errors surface as IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( jurl, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.net.URL jurl, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( jurl, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input; the XML parser works out the encoding from the bytes and any XML
          // declaration.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Decoded character input, so the declared encoding is not used to read the text.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events to build the document, advancing the reader.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an in-memory DOM node.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans XMLInputStream variant, which adds XMLStreamException to the possible
          // failures.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this document type as they are
          // read, instead of building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private constructor, so the Factory stays a holder of static methods.
         */
        private Factory() { } // no instance
    }
}
