/*
 * Wraps an ApplicationList as the root applicationList element of a document, the form to use when
 * a whole XML document, and not just an element's content, is being parsed or built.
 * getApplicationList reads the root, setApplicationList sets it from a given value, and
 * addNewApplicationList adds an empty one that the caller then fills in. The Factory methods match
 * those of ApplicationList.Factory, but each passes ApplicationListDocument.type. Input read
 * through them is therefore bound as a document whose root is applicationList, and the typed
 * content is reached through getApplicationList.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one applicationList element.
 *
 * This is a complex type.
 */
public interface ApplicationListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up by handle in the same TypeSystemHolder type system as ApplicationList.type, but
     * under a different handle, so the two interfaces stay distinct types: one describes the
     * document and the other the element content.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("applicationlist18b8doctype");
    
    /**
     * Gets the "applicationList" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationList getApplicationList();
    
    /**
     * Sets the "applicationList" element
     */
    void setApplicationList(com.galvofen.wsf.catalog.schema.ApplicationList applicationList);
    
    /**
     * Appends and returns a new empty "applicationList" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationList addNewApplicationList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document; the applicationList root still has to be added, for example
         * with addNewApplicationList, before it holds any content.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument newInstance() {
          // Cast from the loader's XmlObject result, which works because the document type is
          // passed as the type to build.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        /**
         * Takes caller options for the new document; passing null, as the no-argument form does,
         * keeps the defaults.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held in a string. The result is the document wrapper,
          // so callers still go through getApplicationList to reach the list.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String overload with options; errors still surface only as XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file as a whole document, with file access errors passed on as IOException.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload that forwards options to the loader unchanged.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL through the loader and parses what it returns as an applicationList
          // document.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and lets the XML parser decide their character encoding.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters, so only the Reader's own character set matters for
          // the text.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader, which by its signature raises only XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX overload with options, for callers that already hold a streaming reader.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a DOM node as an applicationList document, with no detour through a string or
          // file.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the XMLBeans XMLInputStream form, which adds XMLStreamException to the possible
          // failures.
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ApplicationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input stream so that its events are validated against the document type
          // while being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationListDocument.type, options );
        }
        
        /**
         * Keeps Factory from being instantiated, since its only role is to supply the static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
