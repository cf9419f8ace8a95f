/*
 * Describes the content of a PolicyComputation element: a long PolicyBuildTime value, plus
 * PolicyList and Context child elements that each have isSet and unset accessors. The plain
 * PolicyBuildTime accessors work with a Java long, and the x-prefixed ones work with the XmlLong
 * schema object. The addNew methods create and attach an empty child for the caller to fill. isSet
 * tells whether a child is present, and unset clears it. Factory passes the shared type to the
 * XMLBeans context type loader to create or parse standalone instances.
 */
package com.galvofen.wsf.engine.mediation;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * An XML PolicyComputationType.
 *
 * This is a complex type.
 */
public interface PolicyComputationType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface initializes, through the shared type system holder. It
     * names the element's content type, while PolicyComputationDocument resolves its own separate
     * document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("policycomputationtype5a30type");
    
    /**
     * Gets the "PolicyBuildTime" value
     */
    long getPolicyBuildTime();
    
    /**
     * Gets (as xml) the "PolicyBuildTime" value
     */
    org.apache.xmlbeans.XmlLong xgetPolicyBuildTime();
    
    /**
     * Sets the "PolicyBuildTime" value
     */
    void setPolicyBuildTime(long policyBuildTime);
    
    /**
     * Sets (as xml) the "PolicyBuildTime" value
     */
    void xsetPolicyBuildTime(org.apache.xmlbeans.XmlLong policyBuildTime);
    
    /**
     * Gets the "PolicyList" element
     */
    com.galvofen.wsf.engine.mediation.PolicyListType getPolicyList();
    
    /**
     * True if has "PolicyList" element
     */
    boolean isSetPolicyList();
    
    /**
     * Sets the "PolicyList" element
     */
    void setPolicyList(com.galvofen.wsf.engine.mediation.PolicyListType policyList);
    
    /**
     * Appends and returns a new empty "PolicyList" element
     */
    com.galvofen.wsf.engine.mediation.PolicyListType addNewPolicyList();
    
    /**
     * Unsets the "PolicyList" element
     */
    void unsetPolicyList();
    
    /**
     * Gets the "Context" element
     */
    com.galvofen.wsf.engine.context.ContextTypeExt getContext();
    
    /**
     * True if has "Context" element
     */
    boolean isSetContext();
    
    /**
     * Sets the "Context" element
     */
    void setContext(com.galvofen.wsf.engine.context.ContextTypeExt context);
    
    /**
     * Appends and returns a new empty "Context" element
     */
    com.galvofen.wsf.engine.context.ContextTypeExt addNewContext();
    
    /**
     * Unsets the "Context" element
     */
    void unsetContext();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates a standalone empty instance that is not wrapped in a document; children are then
         * added through addNewPolicyList and addNewContext.
         */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType newInstance() {
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation as above, with the caller's options forwarded instead of null.
         */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML content of this complex type; malformed text surfaces as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options passed through to the loader.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing; file errors arrive as IOException and XML errors as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form that also forwards the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL content first, so network or access errors surface as IOException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input parsed with the loader's default options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, for text that has already been decoded.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form that forwards the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader's events; only XmlException is declared.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form that forwards the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans streaming input, whose read failures come as XMLStreamException.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.PolicyComputationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Streaming form with the caller's options.
          return (com.galvofen.wsf.engine.mediation.PolicyComputationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this complex type while being
          // read; no instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so that Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
