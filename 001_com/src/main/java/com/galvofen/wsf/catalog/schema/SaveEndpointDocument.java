/*
 * Wraps an XML document whose root is a single saveEndpoint element, letting callers get, replace
 * or start that root as a SaveEndpoint object through Apache XMLBeans. The type field connects the
 * interface to its schema description. Each Factory method passes that field to the context type
 * loader to build an empty document or parse input into one. The endpoint list itself lives on the
 * SaveEndpoint returned by getSaveEndpoint or addNewSaveEndpoint, so callers create or parse the
 * document here and then work through that child.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one saveEndpoint element.
 *
 * This is a complex type.
 */
public interface SaveEndpointDocument extends XmlObject
{
    /**
     * Resolved a single time from the shared type system holder by a fixed handle. It is distinct
     * from the handle in SaveEndpoint because the document and the element it contains are
     * separate schema types.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("saveendpoint8782doctype");
    
    /**
     * Gets the "saveEndpoint" element
     */
    com.galvofen.wsf.catalog.schema.SaveEndpoint getSaveEndpoint();
    
    /**
     * Sets the "saveEndpoint" element
     */
    void setSaveEndpoint(com.galvofen.wsf.catalog.schema.SaveEndpoint saveEndpoint);
    
    /**
     * Appends and returns a new empty "saveEndpoint" element
     */
    com.galvofen.wsf.catalog.schema.SaveEndpoint addNewSaveEndpoint();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document with no root element yet; addNewSaveEndpoint or setSaveEndpoint must
         * follow before the document holds any endpoint data.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument newInstance() {
          // Asking the loader for exactly the type in the type field is what makes this cast hold;
          // null options leave the library defaults in place.
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The caller's options apply while the empty document is built.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string into this document type. XmlException covers text that is not
          // well formed and a root the loader cannot accept as this document.
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options travel to the parser, so this overload can load differently from the one that
          // passes null.
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access errors arrive as IOException, separate from the XmlException raised for
          // unparseable content.
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The resource behind the URL is opened and read first, so its I/O failures surface as
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Bytes from the stream are decoded by the parser according to the XML content itself.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * The reader hands over decoded characters, so the encoding question is settled before
         * this call.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * StAX events feed the document directly; no IOException is declared on this path.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds from a DOM node already in memory instead of from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the XMLBeans stream interface, so that stream's failures add XMLStreamException
         * to the possible parse errors.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpointDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks events against this document type as they are read,
         * producing no document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * With the class final, this private constructor keeps Factory a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
