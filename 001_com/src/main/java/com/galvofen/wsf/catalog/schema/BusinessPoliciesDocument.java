/*
 * Binds an XML document whose root element is "businessPolicies" to a typed interface that wraps
 * the BusinessPolicies complex type. getBusinessPolicies returns the root's content,
 * setBusinessPolicies replaces it, and addNewBusinessPolicies creates it. The nested Factory
 * creates or parses whole documents, whereas BusinessPolicies.Factory works on the content type
 * alone. For example, parsing a valid document whose root holds two businessPolicy children and
 * then calling getBusinessPolicies().sizeOfBusinessPolicyArray() yields 2. Every Factory method
 * hands the static type field to the current thread's context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose root element is "businessPolicies".
 */
public interface BusinessPoliciesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Distinct from BusinessPolicies.type: this handle names the document type with the fixed root
     * element, and every Factory method here passes it on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicies0dc4doctype");
    
    /**
     * Gets the "businessPolicies" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicies getBusinessPolicies();
    
    /**
     * Sets the "businessPolicies" element
     */
    void setBusinessPolicies(com.galvofen.wsf.catalog.schema.BusinessPolicies businessPolicies);
    
    /**
     * Appends and returns a new empty "businessPolicies" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicies addNewBusinessPolicies();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet. addNewBusinessPolicies creates the
         * root and returns the BusinessPolicies to fill in.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument newInstance() {
          // Passing null options makes the loader use XmlBeans defaults.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /**
         * Forwards the caller's options; null gives the same result as the no-argument overload.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text. Malformed XML, or a root element that is not a valid
          // "businessPolicies" document, makes the loader throw XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the one-argument parse, but with the caller's options applied by the loader.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk first; missing or unreadable files raise IOException, while
          // bad XML raises XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload with options forwarded unchanged.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so connection failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload with the caller's options.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser decodes the bytes, taking the encoding from the byte order mark or the
          // XML declaration.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream overload with options; null matches the one-argument form.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are already decoded, so a declared encoding does not affect
          // how they are read.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload forwarding options to the loader.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /**
         * Builds the document from StAX events and declares only XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Null options select loader defaults, as in the other single-argument overloads.
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /**
         * StAX overload with the caller's options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /**
         * Accepts any DOM node, for example a full Document or a single Element, as the source of
         * the document.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /**
         * DOM overload with options passed through.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /**
         * Reads the XmlBeans XMLInputStream event form, so stream failures are declared as
         * XMLStreamException in addition to XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /**
         * XMLInputStream overload forwarding options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /**
         * Builds no document object; it returns a stream that checks the events from xis against
         * the "businessPolicies" document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, null );
        }
        
        /**
         * Validating stream with options; null gives the one-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument.type, options );
        }
        
        /**
         * A final class with a private constructor cannot be extended or instantiated outside, so
         * Factory serves only as a holder for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
