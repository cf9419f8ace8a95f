/*
 * Describes an XML document whose root is a single PolicyComputation element, the document-level
 * wrapper around PolicyComputationType. Callers read or replace that element with
 * getPolicyComputation and setPolicyComputation, or attach a fresh empty one with
 * addNewPolicyComputation and then fill it in. Factory holds no state: each of its methods passes
 * the shared type to the XMLBeans context type loader to create an empty document, parse one from
 * a source, or wrap a stream in a validating one.
 */
package com.galvofen.wsf.engine.mediation;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: PolicyComputation
 * Java type: com.galvofen.wsf.engine.mediation.PolicyComputationDocument
 */
public interface PolicyComputationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface initializes, from the shared type system holder. This
     * document type is separate from the type held in PolicyComputationType, and every Factory
     * method below passes this one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("policycomputation82dadoctype");
    
    /**
     * Gets the "PolicyComputation" element
     */
    com.galvofen.wsf.engine.mediation.PolicyComputationType getPolicyComputation();
    
    /**
     * Sets the "PolicyComputation" element
     */
    void setPolicyComputation(com.galvofen.wsf.engine.mediation.PolicyComputationType policyComputation);
    
    /**
     * Appends and returns a new empty "PolicyComputation" element
     */
    com.galvofen.wsf.engine.mediation.PolicyComputationType addNewPolicyComputation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Yields an empty document; build its content with addNewPolicyComputation and then set
         * the fields of the element that call returns.
         */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument newInstance() {
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options to the loader, whereas the no-argument form passes null so
         * the loader's defaults apply.
         */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML document of this type; syntax problems surface as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, with the caller's options passed through in place of null.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk; file errors come back as IOException and XML errors as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form that also forwards the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL first, so access failures arrive as IOException before any
          // parsing happens.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with the caller's options passed to the loader.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input with the loader's default options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input, for text that is already decoded to characters.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input with the caller's options forwarded.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader input; it declares only XmlException and no IOException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form that forwards the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans streaming input; stream failures come as XMLStreamException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.engine.mediation.PolicyComputationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the given events against this document type as they are
          // read, instead of building a document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so that Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
