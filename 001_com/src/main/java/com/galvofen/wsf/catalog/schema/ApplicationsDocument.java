/*
 * Binds an XML document whose root element is "applications" to a typed interface, so callers work
 * with Applications objects instead of raw XML. The static type field is looked up once in the
 * schema type system held by TypeSystemHolder. The accessor methods read, replace or create the
 * root's Applications content. The nested Factory creates empty documents or parses strings,
 * files, URLs, byte and character streams, StAX readers, DOM nodes and XMLInputStreams. Every
 * Factory method hands that same type to the current thread's context type loader, so the type
 * field must resolve before any factory call can succeed.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose root element is "applications".
 */
public interface ApplicationsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is initialized and reused by every Factory method below as the
     * type to create, parse or validate against. The handle string is passed to resolveHandle
     * exactly as written and must match an entry in the TypeSystemHolder type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("applications2e31doctype");
    
    /**
     * Gets the "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications getApplications();
    
    /**
     * Sets the "applications" element
     */
    void setApplications(com.galvofen.wsf.catalog.schema.Applications applications);
    
    /**
     * Appends and returns a new empty "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications addNewApplications();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet. addNewApplications then creates the
         * root and returns the Applications to fill in. Passing null options to the loader means
         * XmlBeans defaults apply.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions to the loader; a null argument gives exactly the result
         * of the no-argument overload, which passes null itself.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is parsed as XML text, not as a file name or URL. Malformed XML, or a
          // root element that is not a valid "applications" document, makes the loader throw
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The only difference from the one-argument form is that the options reach the loader,
          // so parse settings take effect here.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's content from disk. A missing or unreadable file surfaces as
          // IOException, while content that is not acceptable XML surfaces as XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload with options forwarded; passing null gives parse(File) behaviour.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL before parsing, so connection or read failures
          // surface as IOException rather than XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload with the caller's options passed through unchanged.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the XML parser, so the character encoding comes from the byte
          // order mark or the XML declaration, not from any Java charset setting.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream overload with options; null matches the one-argument form.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how the text is read.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload with the caller's options forwarded to the loader.
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /**
         * Takes its input from a StAX XMLStreamReader, and unlike the stream and file overloads it
         * declares only XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /**
         * StAX overload with options; null gives the one-argument behaviour.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /**
         * Accepts any DOM node, for example a whole Document or a single Element, and builds the
         * typed document from that node's content.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /**
         * DOM overload with the caller's options passed through.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /**
         * Reads XmlBeans' own XMLInputStream event form; failures reading that stream are declared
         * as XMLStreamException alongside XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ApplicationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /**
         * Builds no document object; it returns a stream that checks the events read from xis
         * against the "applications" document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, null );
        }
        
        /**
         * Validating stream with options forwarded; null gives the one-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationsDocument.type, options );
        }
        
        /**
         * Because the class is final and the constructor private, Factory can be neither
         * subclassed nor instantiated outside, so it is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
