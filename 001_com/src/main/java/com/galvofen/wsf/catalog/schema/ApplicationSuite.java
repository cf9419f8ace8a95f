/*
 * Gives typed XMLBeans access to an application suite, a Resource subtype whose own content adds
 * one optional applications element. Because it extends Resource, an instance can be handed to
 * code written against Resource while still exposing the applications accessors. isSetApplications
 * tells whether the element is present, unsetApplications removes it, and addNewApplications
 * creates an empty one to fill in place. The Factory methods pass ApplicationSuite.type to the
 * context type loader, so objects built or parsed there come back under this interface.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ApplicationSuite.
 *
 * This is a complex type.
 */
public interface ApplicationSuite extends com.galvofen.wsf.catalog.schema.Resource
{
    /**
     * Found by handle in the type system held by TypeSystemHolder and cast to SchemaType; this
     * value is what the Factory methods hand to the loader as the type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("applicationsuite727ctype");
    
    /**
     * Gets the "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications getApplications();
    
    /**
     * True if has "applications" element
     */
    boolean isSetApplications();
    
    /**
     * Sets the "applications" element
     */
    void setApplications(com.galvofen.wsf.catalog.schema.Applications applications);
    
    /**
     * Appends and returns a new empty "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications addNewApplications();
    
    /**
     * Unsets the "applications" element
     */
    void unsetApplications();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty ApplicationSuite; isSetApplications reports false until applications is
         * set or added.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite newInstance() {
          // The cast to ApplicationSuite works because the loader is told to build this type,
          // rather than the more general Resource or XmlObject.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        /**
         * Lets the caller pass XmlOptions for the new instance in place of the null used by the
         * no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an ApplicationSuite, reporting malformed input as XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Adds caller options to the string parse; the type passed to the loader does not
          // change.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the given file, passing read errors on as IOException and XML errors as
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the URL's content and parses it, so connection failures appear as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input; the parser works out the text encoding from the XML itself.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input; decoding has already been done by the Reader.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Streaming input through StAX; only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX overload that also forwards options.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node, for callers that already hold the XML as a DOM tree.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Input as an XMLBeans XMLInputStream, whose own stream errors come through as
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (com.galvofen.wsf.catalog.schema.ApplicationSuite) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns the stream wrapped so that its events are checked against
          // ApplicationSuite.type as they are read; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationSuite.type, options );
        }
        
        /**
         * Factory holds only static methods, so nothing may construct it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
