/*
 * Models, with XMLBeans interfaces, an XML document whose single root element carries one string
 * field, modelName, and provides static factories that build or read such documents. The outer
 * document interface and the nested element interface each hold a SchemaType constant, resolved by
 * handle from the shared TypeSystemHolder. Every factory method hands that constant to the context
 * type loader. To build a request, a caller creates an empty document with newInstance, adds the
 * root with addNewRemoteImportRequest and then calls setModelName on it. To read one, a caller
 * parses existing XML through the outer Factory and navigates with getRemoteImportRequest, since
 * only the document-level Factory offers parse methods.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * (A complexType whose name starts with "document".)
 */
public interface RemoteImportRequestDocument extends XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle in the shared type system when the
     * interface is initialized. Each method of the outer Factory passes it to the loader, which is
     * how the loader knows what to create or what root to expect when parsing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("remoteimportrequest3ab7doctype");
    
    /**
     * Gets the "RemoteImportRequest" element
     */
    RemoteImportRequestDocument.RemoteImportRequest getRemoteImportRequest();
    
    /**
     * Sets the "RemoteImportRequest" element
     */
    void setRemoteImportRequest(RemoteImportRequestDocument.RemoteImportRequest remoteImportRequest);
    
    /**
     * Appends and returns a new empty "RemoteImportRequest" element
     */
    RemoteImportRequestDocument.RemoteImportRequest addNewRemoteImportRequest();
    
    /**
     * An XML RemoteImportRequest.
     *
     * This is a complex type.
     */
    public interface RemoteImportRequest extends XmlObject
    {
        /**
         * Schema type of the RemoteImportRequest element content, separate from the document type
         * above. The nested Factory uses this one, so its instances hold only the element body
         * with modelName and no document around it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("remoteimportrequest2b87elemtype");
        
        /**
         * Gets the "modelName" element
         */
        java.lang.String getModelName();
        
        /**
         * Gets (as xml) the "modelName" element
         */
        org.apache.xmlbeans.XmlString xgetModelName();
        
        /**
         * Sets the "modelName" element
         */
        void setModelName(java.lang.String modelName);
        
        /**
         * Sets (as xml) the "modelName" element
         */
        void xsetModelName(org.apache.xmlbeans.XmlString modelName);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument.RemoteImportRequest newInstance() {
              // Null options make the loader use its defaults. The cast relies on the loader
              // returning an instance of the element type named by type.
              return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument.RemoteImportRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument.RemoteImportRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as the no-argument form, except that the caller's options are forwarded to
              // the loader instead of null.
              return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument.RemoteImportRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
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
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument newInstance() {
          // The new document starts without a RemoteImportRequest element. The element must be
          // added with addNewRemoteImportRequest, or supplied through setRemoteImportRequest,
          // before modelName can be set on it.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string itself as XML markup, not as a file name or URL; use the File or URL
          // overload for those. Malformed text, or XML whose root is not this document type, is
          // reported as XmlException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the caller's options instead of null. Each two-argument parse below pairs
          // with its one-argument form in the same way.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file's contents. A missing or unreadable file raises
          // IOException, while bad XML raises XmlException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so access or transfer failures arrive as
          // IOException and content problems arrive as XmlException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser works out the character encoding from the bytes and any
          // XML declaration, unlike the Reader overload.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already turned bytes into characters, so an encoding named in the XML
          // declaration cannot change how the text was decoded.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled from a StAX reader the caller supplies. Unlike
          // the byte and file overloads, it declares no IOException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node, so a caller already holding a DOM tree
          // need not serialize it to text first.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans XMLInputStream event source rather than a StAX reader, and
          // failures of that source surface as XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It wraps the given event stream so that events are validated
          // against this document type as the caller reads them, with null options meaning
          // defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
