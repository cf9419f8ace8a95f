/*
 * Wraps a single businesspolicylist root element so that a whole XML document can be read or
 * written as a BusinessPolicyList. To read, a caller parses the document through the nested
 * Factory, then calls getBusinessPolicyList to reach the list. To build output, a caller creates
 * an empty document with newInstance, then calls addNewBusinessPolicyList or setBusinessPolicyList
 * before filling the list in. Every Factory method passes this document type's own handle to the
 * thread's context type loader, so input is matched against the document's root element rather
 * than against the list's complex type.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one businesspolicylist element.
 *
 * This is a complex type.
 */
public interface BusinessPolicyListDocument extends XmlObject {
    /**
     * Handle for the document type, separate from the one declared on BusinessPolicyList; this
     * Factory uses it so that the root element of the input is read as a businesspolicylist
     * document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "businesspolicylistd464doctype" );

    /**
     * Gets the "businesspolicylist" element
     */
    BusinessPolicyList getBusinessPolicyList();

    /**
     * Sets the "businesspolicylist" element
     */
    void setBusinessPolicyList(BusinessPolicyList businessPolicyList);

    /**
     * Appends and returns a new empty "businesspolicylist" element
     */
    BusinessPolicyList addNewBusinessPolicyList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A fresh document holds no businesspolicylist element yet; one must be added with
         * addNewBusinessPolicyList or set with setBusinessPolicyList before there is a list to
         * read.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Options variant of creation; the options pass through unchanged, and null makes it the
         * same as the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects the string to hold the complete document with businesspolicylist as its root,
          // and returns the document wrapper rather than the list inside it.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; null options match the one-argument form.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Reads the whole file as one document; read failures surface as IOException and content
          // the loader cannot accept as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.net.URL jurl) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( jurl, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.net.URL jurl, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( jurl, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the XML parser settles the character encoding from the bytes and any
          // XML declaration.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input that is already decoded, so the declared encoding plays no part.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the StAX reader to build the document, advancing the reader as it
          // goes.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an in-memory DOM node.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the XMLBeans XMLInputStream interface, which adds XMLStreamException to
          // the possible failures.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of a document; events are checked against this
          // document type as the caller pulls them through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private constructor, so the Factory cannot be instantiated.
         */
        private Factory() { } // no instance
    }
}
