/*
 * Represents an XML document whose content is a single endpoints element and ties that wrapper to
 * the Endpoints type in the same package. The type field names the document-level schema type,
 * which is distinct from Endpoints.type. Each Factory method passes it to the context type loader,
 * so parsed input comes back as an EndpointsDocument. The usual path is to parse a whole document
 * here and then reach the list through getEndpoints(). To build one from scratch, call
 * newInstance(), then addNewEndpoints(), and then add endpoint entries to the Endpoints it
 * returns.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one endpoints element.
 *
 * This is a complex type.
 */
public interface EndpointsDocument extends XmlObject
{
    /**
     * A separate handle from Endpoints.type, describing the document that holds the endpoints
     * element. The two Factory classes therefore return different interfaces for the same kind of
     * XML source.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("endpointsc208doctype");
    
    /**
     * Gets the "endpoints" element
     */
    com.galvofen.wsf.catalog.schema.Endpoints getEndpoints();
    
    /**
     * Sets the "endpoints" element
     */
    void setEndpoints(com.galvofen.wsf.catalog.schema.Endpoints endpoints);
    
    /**
     * Appends and returns a new empty "endpoints" element
     */
    com.galvofen.wsf.catalog.schema.Endpoints addNewEndpoints();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty document that holds no endpoints element until addNewEndpoints() or
         * setEndpoints() supplies one.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options straight to the loader, which is looked up anew from
         * XmlBeans on each call.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a full document whose content is meant to be the endpoints
          // element. XmlException signals text that cannot be parsed.
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse as above, with the caller's options in place of null.
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file from disk. IOException covers a failed read and XmlException a failed
          // parse.
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the URL's content before parsing, so both I/O errors and parse errors can arise.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Byte input, so the parser decides the character encoding from the bytes and any XML
         * declaration.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character input, so decoding has already happened in the Reader before the parser sees
         * the text.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * StAX source. Like the DOM overloads, it declares no IOException.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * XMLBeans stream input, which adds XMLStreamException to the failures the caller must
         * handle.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.EndpointsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.EndpointsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks events against the document type as they pass through,
         * instead of building an EndpointsDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private constructor, so Factory only offers static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
