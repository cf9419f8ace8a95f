package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/** An XML businessPolicy.
 *
 * A Resource holding a list of policy assertions.
 */
public interface BusinessPolicy extends com.galvofen.wsf.catalog.schema.Resource
{

	/**
	 * Handle of the businessPolicy type, which extends Resource, so every instance the Factory
	 * returns can also be used as a Resource. The string must match a handle in the type system
	 * held by TypeSystemHolder. All Factory methods pass this field, so the loader creates and
	 * parses objects as this type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicy8af2type");

    /** Gets array of all "policyAssertion" elements
     */
    com.galvofen.wsf.catalog.schema.PolicyAssertion[] getPolicyAssertionArray();
    
    /** Gets ith "policyAssertion" element
     */
    com.galvofen.wsf.catalog.schema.PolicyAssertion getPolicyAssertionArray(int i);
    
    
    /** Returns number of "policyAssertion" element
     */
    int sizeOfPolicyAssertionArray();
    
    /** Sets array of all "policyAssertion" element
     */
    void setPolicyAssertionArray(com.galvofen.wsf.catalog.schema.PolicyAssertion[] policyAssertionArray);
    
    /** Sets ith "policyAssertion" element
     */
    void setPolicyAssertionArray(int i, com.galvofen.wsf.catalog.schema.PolicyAssertion policyAssertion);
    
    /** Inserts and returns a new empty value (as xml) as the ith "policyAssertion" element
     */
    com.galvofen.wsf.catalog.schema.PolicyAssertion insertNewPolicyAssertion(int i);
    
    /** Appends and returns a new empty value (as xml) as the last "policyAssertion" element
     */
    com.galvofen.wsf.catalog.schema.PolicyAssertion addNewPolicyAssertion();
    
    /** Removes the ith "policyAssertion" element
     */
    void removePolicyAssertion(int i);
    
    /** A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * The new object has no "policyAssertion" children, so sizeOfPolicyAssertionArray returns
         * 0 until one is added or inserted. The context type loader follows the current thread's
         * context class loader, so the schema classes must be reachable from it.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /**
         * A null options argument gives the same result as the no-argument overload.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is the XML text, not a location to read from. Bad markup, or content that
          // does not fit this type, raises XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failures to open or read the file. Content problems still come as
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL itself, so unreachable or unreadable resources surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With raw bytes, the encoding is taken from the XML declaration or byte order mark, not
          // from a platform default.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /**
         * StAX input. Only XmlException is declared, unlike the file, URL and stream forms.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /**
         * Builds the object from a DOM node already in memory instead of from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /**
         * Uses the library's own org.apache.xmlbeans.xml.stream interface, which is separate from
         * StAX, so its XMLStreamException can also be thrown.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessPolicy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        /**
         * Returns a wrapper around xis that validates events against this type as they pass,
         * rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicy.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
