/*
 * Models an XML publish request as XMLBeans interfaces. Its root element carries a string
 * modelName, a long version, a repeated list of delete entries typed as DeleteKeys, and
 * base64-encoded binary content. To send a request, a caller creates an empty document with the
 * outer Factory, adds the root element, sets the single-valued fields and grows the delete list
 * with addNewDelete or insertNewDelete. A received request goes the other way, through one of the
 * parse overloads and then getRemotePublishRequest. Every factory method passes a SchemaType
 * constant, resolved by handle from the shared TypeSystemHolder, to the context type loader, and
 * each constant is set once, when its interface is initialized.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * (A complexType whose name starts with "document".)
 */
public interface RemotePublishRequestDocument extends XmlObject
{
    /**
     * Document-level schema type, resolved by handle at interface initialization. The outer
     * Factory relies on it to create publish documents and to name the expected root when parsing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("remotepublishrequest4bebdoctype");
    
    /**
     * Gets the "RemotePublishRequest" element
     */
    RemotePublishRequestDocument.RemotePublishRequest getRemotePublishRequest();
    
    /**
     * Sets the "RemotePublishRequest" element
     */
    void setRemotePublishRequest(RemotePublishRequestDocument.RemotePublishRequest remotePublishRequest);
    
    /**
     * Appends and returns a new empty "RemotePublishRequest" element
     */
    RemotePublishRequestDocument.RemotePublishRequest addNewRemotePublishRequest();
    
    /**
     * An XML RemotePublishRequest.
     *
     * This is a complex type.
     */
    public interface RemotePublishRequest extends XmlObject
    {
        /**
         * Element-content type for RemotePublishRequest. The delete list is positional. With three
         * entries, insertNewDelete(1) returns a new empty entry at index 1, the former entries 1
         * and 2 move to indices 2 and 3, and sizeOfDeleteArray goes from 3 to 4. A following
         * removeDelete(0) moves each remaining entry down one index.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("remotepublishrequest7389elemtype");
        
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
         * Gets array of all "delete" elements
         */
        com.galvofen.wsf.catalog.schema.DeleteKeys[] getDeleteArray();
        
        /**
         * Gets ith "delete" element
         */
        com.galvofen.wsf.catalog.schema.DeleteKeys getDeleteArray(int i);
        
        /**
         * Returns number of "delete" element
         */
        int sizeOfDeleteArray();
        
        /**
         * Sets array of all "delete" element
         */
        void setDeleteArray(com.galvofen.wsf.catalog.schema.DeleteKeys[] deleteArray);
        
        /**
         * Sets ith "delete" element
         */
        void setDeleteArray(int i, com.galvofen.wsf.catalog.schema.DeleteKeys delete);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "delete" element
         */
        com.galvofen.wsf.catalog.schema.DeleteKeys insertNewDelete(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "delete" element
         */
        com.galvofen.wsf.catalog.schema.DeleteKeys addNewDelete();
        
        /**
         * Removes the ith "delete" element
         */
        void removeDelete(int i);
        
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
            public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument.RemotePublishRequest newInstance() {
              // Creates a standalone element instance with no fields set and no delete entries, so
              // sizeOfDeleteArray starts at 0. Null options mean loader defaults.
              return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument.RemotePublishRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument.RemotePublishRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as above, with the caller's options forwarded instead of null.
              return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument.RemotePublishRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * The private constructor blocks construction, so the class is used only through its
             * static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument newInstance() {
          // The document starts with no root element. It must be added with
          // addNewRemotePublishRequest, or set from an element instance, before modelName,
          // version, deletes or content can be filled in.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's options to the loader rather than null.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is parsed as XML text, not treated as a path or URL. Malformed markup, or a
          // root that is not this document type, raises XmlException.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each options-taking parse below differs from its one-argument partner only by
          // forwarding the options.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the request from the file. A missing or unreadable file raises IOException, and
          // content problems raise XmlException.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the caller's options while reading the file.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the request from the URL. Trouble fetching it raises IOException, and
          // invalid XML raises XmlException.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the parser decides the character encoding from the bytes and the XML
          // declaration.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters already decoded by the Reader, so any encoding in the XML declaration
          // does not affect how the text was produced.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from the caller's StAX reader. No file or stream is opened here, so only
          // XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the request from a DOM node the caller already holds, avoiding a detour through
          // serialized text.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream event source, whose own failures are reported as
          // XMLStreamException alongside XmlException.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options while reading from the XMLInputStream.
          return (com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds nothing itself. It wraps the event stream so that each event the caller reads
          // is validated against the publish document type, using loader defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options to the validating wrapper in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
