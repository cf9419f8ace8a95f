/*
 * Types an XML complex type holding an ordered, repeatable list of "businessPolicy" elements, each
 * a BusinessPolicy that in turn holds PolicyAssertion entries. The accessors work by position:
 * sizeOfBusinessPolicyArray gives the count, the int-taking getter and setter address one element,
 * insertNewBusinessPolicy and addNewBusinessPolicy create an empty element in place and return it
 * for filling, and removeBusinessPolicy deletes one. The static type field is what the nested
 * Factory hands to the context type loader. This interface describes element content, not a whole
 * document with a fixed root, which BusinessPoliciesDocument provides.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/** An XML businessPolicies.
 *
 * This is a complex type.
 */
public interface BusinessPolicies extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Looked up once when the interface is initialized and shared by every Factory method below.
	 * The handle string is passed unchanged to resolveHandle on the TypeSystemHolder type system.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicies31d4type");

    /** Gets array of all "businessPolicy" elements
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy[] getBusinessPolicyArray();
    
    /** Gets ith "businessPolicy" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy getBusinessPolicyArray(int i);
    
    
    /** Returns number of "businessPolicy" element
     */
    int sizeOfBusinessPolicyArray();
    
    /** Sets array of all "businessPolicy" element
     */
    void setBusinessPolicyArray(com.galvofen.wsf.catalog.schema.BusinessPolicy[] businessPolicyArray);
    
    /** Sets ith "businessPolicy" element
     */
    void setBusinessPolicyArray(int i, com.galvofen.wsf.catalog.schema.BusinessPolicy businessPolicy);
    
    /** Inserts and returns a new empty value (as xml) as the ith "businessPolicy" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy insertNewBusinessPolicy(int i);
    
    /** Appends and returns a new empty value (as xml) as the last "businessPolicy" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy addNewBusinessPolicy();
    
    /** Removes the ith "businessPolicy" element
     */
    void removeBusinessPolicy(int i);
    
    /** A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a standalone BusinessPolicies value with no businessPolicy children. For
         * example, after two addNewBusinessPolicy calls, sizeOfBusinessPolicyArray returns 2 and
         * the second policy sits at index 1.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies newInstance() {
          // Null options let the loader fall back to XmlBeans defaults.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /**
         * Passes the caller's options to the loader; null behaves exactly like the no-argument
         * overload.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is treated as XML text; input that is not well-formed XML makes the
          // loader throw XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse as above, with the caller's options reaching the loader.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing. File access problems are reported as IOException,
          // separately from XML problems reported as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload with options; null matches parse(File).
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL first, so network or read errors arrive as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload forwarding the caller's options.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser decodes these bytes itself, taking the encoding from the byte order
          // mark or the XML declaration.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream overload with options passed through.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded from the Reader, so an encoding in the XML declaration
          // does not change how they are read.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload forwarding options.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /**
         * Consumes StAX events from sr and declares only XmlException, not IOException.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /**
         * StAX overload with the caller's options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /**
         * Builds the value from any DOM node, such as a Document or an Element, handed in by the
         * caller.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /**
         * DOM overload with options forwarded.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /**
         * Reads the XmlBeans XMLInputStream event form; failures on that stream are declared as
         * XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /**
         * XMLInputStream overload with options; null gives the one-argument behaviour.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicies parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /**
         * Creates no BusinessPolicies object; it wraps xis in a stream that checks its events
         * against this complex type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, null );
        }
        
        /**
         * Validating stream with the caller's options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicies.type, options );
        }
        
        /**
         * With a final class and a private constructor, Factory can be neither instantiated nor
         * extended, leaving only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
