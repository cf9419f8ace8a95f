/*
 * Wraps an XML document whose root is a single Catalog element, reached through getCatalog,
 * setCatalog and addNewCatalog. Each static Factory method hands the type constant to the thread's
 * context type loader from XmlBeans. The loader either builds an empty document, parses one from a
 * string, file, URL, byte stream, character stream, StAX reader, DOM node or XMLInputStream, or
 * wraps an XMLInputStream so its events are validated, and the result is cast back to this
 * interface. Every overload without options passes null and otherwise behaves like its options
 * twin.
 */
package com.galvofen.wsf.catalog.schema;

/**
 * An XML document root.
 *
 * This is a document type.
 */
public interface CatalogDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the handle string in
     * the type system kept by TypeSystemHolder. Every Factory method passes this one object to the
     * loader, so it alone decides which schema type an empty instance is built as and which type
     * parsed input is read into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder.typeSystem.resolveHandle("catalog6f8ddoctype");
    
    /**
     * Gets the "Catalog" element
     */
    com.galvofen.wsf.catalog.schema.Catalog getCatalog();
    
    /**
     * Sets the "Catalog" element
     */
    void setCatalog(com.galvofen.wsf.catalog.schema.Catalog catalog);
    
    /**
     * Appends and returns a new empty "Catalog" element
     */
    com.galvofen.wsf.catalog.schema.Catalog addNewCatalog();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a document that holds no Catalog element yet; content appears only after
         * addNewCatalog or setCatalog is called on the result.
         */
        public static com.galvofen.wsf.catalog.schema.CatalogDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form but forwards the caller's options to the loader; passing
         * null gives the same result as newInstance().
         */
        public static com.galvofen.wsf.catalog.schema.CatalogDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed input surfaces as the checked XmlException. The cast holds because the
          // loader was told to produce this type; it would throw ClassCastException if an object
          // of some other interface came back.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        /**
         * Each options overload below mirrors its one-argument twin, which simply passes null for
         * options.
         */
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, kept apart from XmlException, which covers
          // problems in the XML itself.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so connection and transfer failures arrive
          // as IOException.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Given raw bytes, the parser has to find the character encoding from the content, as
          // XML parsing does, whereas the Reader overload receives characters already decoded.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded by the Reader, so its charset, not the encoding named
          // in any XML declaration, decides how the text is read.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the File, URL, stream and Reader forms, only XmlException is declared, since
          // the StAX reader supplies parsed events rather than raw input.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an in-memory DOM node, so no IOException is declared; this suits XML that
          // already sits in a DOM tree.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own XMLInputStream, whose XMLStreamException is declared next to
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static com.galvofen.wsf.catalog.schema.CatalogDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.CatalogDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a document; events read through it are checked
          // against this document type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
