/*
 * Describes, as XMLBeans interfaces, an XML document whose root element holds a long version and a
 * block of binary content, and provides static factories that create or parse such documents. In
 * the XML the content is base64 text. getContent and setContent work with decoded byte arrays,
 * while the x-prefixed accessors expose the XmlLong and XmlBase64Binary values themselves. A
 * SchemaType constant resolved from the shared TypeSystemHolder anchors each factory. Reading a
 * response means parsing the document through the outer Factory and then calling
 * getRemoteImportResponse. The nested element Factory can only create empty element instances.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * (A complexType whose name starts with "document".)
 */
public interface RemoteImportResponseDocument extends XmlObject
{
    /**
     * Document-level schema type, looked up by handle when the interface is initialized. The outer
     * Factory uses it both to create empty response documents and to tell the loader which root to
     * expect when parsing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("remoteimportresponsed771doctype");
    
    /**
     * Gets the "RemoteImportResponse" element
     */
    RemoteImportResponseDocument.RemoteImportResponse getRemoteImportResponse();
    
    /**
     * Sets the "RemoteImportResponse" element
     */
    void setRemoteImportResponse(RemoteImportResponseDocument.RemoteImportResponse remoteImportResponse);
    
    /**
     * Appends and returns a new empty "RemoteImportResponse" element
     */
    RemoteImportResponseDocument.RemoteImportResponse addNewRemoteImportResponse();
    
    /**
     * An XML RemoteImportResponse.
     *
     * This is a complex type.
     */
    public interface RemoteImportResponse extends XmlObject
    {
        /**
         * Element-content type for RemoteImportResponse. Its plain setters take Java values and
         * store their XML forms: for example, setVersion(3L) is written as xs:long text, and
         * setContent with a three-byte array is written as four base64 characters.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("remoteimportresponsedcc9elemtype");
        
        /**
         * Gets the "version" element
         */
        long getVersion();
        
        /**
         * Gets (as xml) the "version" element
         */
        org.apache.xmlbeans.XmlLong xgetVersion();
        
        /**
         * Sets the "version" element
         */
        void setVersion(long version);
        
        /**
         * Sets (as xml) the "version" element
         */
        void xsetVersion(org.apache.xmlbeans.XmlLong version);
        
        /**
         * Gets the "content" element
         */
        byte[] getContent();
        
        /**
         * Gets (as xml) the "content" element
         */
        org.apache.xmlbeans.XmlBase64Binary xgetContent();
        
        /**
         * Sets the "content" element
         */
        void setContent(byte[] content);
        
        /**
         * Sets (as xml) the "content" element
         */
        void xsetContent(org.apache.xmlbeans.XmlBase64Binary content);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument.RemoteImportResponse newInstance() {
              // Creates a standalone element instance with neither version nor content set. It
              // belongs to no response document unless it is handed to a document's
              // setRemoteImportResponse.
              return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument.RemoteImportResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument.RemoteImportResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Identical to the no-argument form, but the caller's options go to the loader in
              // place of null.
              return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument.RemoteImportResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument newInstance() {
          // The response document starts empty. Its root must be added with
          // addNewRemoteImportResponse, or supplied with setRemoteImportResponse, before version
          // and content can be filled in.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options rather than null.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML markup rather than as a path. Text that is not well formed,
          // or whose root is not this document type, raises XmlException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass straight through to the loader. The other two-argument parse overloads
          // follow the same pattern.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the whole response from the file. Because content is stored as base64, its text
          // is about four thirds the size of the bytes getContent returns: 300 bytes become 400
          // characters.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the response from the URL. Problems reaching or reading it raise IOException,
          // and invalid XML raises XmlException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves encoding detection to the parser, based on the bytes and
          // the XML declaration.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters it has already decoded, so the byte encoding is settled
          // by the Reader, not by the XML declaration.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a caller-supplied StAX reader and declares only XmlException,
          // since no file or stream is opened here.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node the caller already has, so no round trip through serialized
          // text is needed.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream rather than StAX, and errors from that source are
          // reported as XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document. The wrapped stream validates events against the
          // response document type as they are read, and null options mean the loader defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options to the validating wrapper instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
