/*
 * Declares the document-level wrapper around a single businessServiceInfo element.
 * BusinessServiceInfo describes the element's content, while this type represents a whole XML
 * document whose root is that element. getBusinessServiceInfo reads the root,
 * setBusinessServiceInfo sets it from a given value, and addNewBusinessServiceInfo creates an
 * empty root that the caller then fills in. The nested Factory creates or parses whole documents
 * by passing the schema type in the type field to the context type loader. Callers reach the root
 * content through getBusinessServiceInfo after parsing. Unlike applicationKey, the root element
 * has no isSet or unset methods.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one businessServiceInfo element.
 *
 * This is a complex type.
 */
public interface BusinessServiceInfoDocument extends XmlObject
{
    /**
     * Resolves the document type, which is separate from BusinessServiceInfo.type. These Factory
     * methods must pass this one, because the cast in each of them targets
     * BusinessServiceInfoDocument and not the element interface.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessserviceinfo2143doctype");
    
    /**
     * Gets the "businessServiceInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo getBusinessServiceInfo();
    
    /**
     * Sets the "businessServiceInfo" element
     */
    void setBusinessServiceInfo(com.galvofen.wsf.catalog.schema.BusinessServiceInfo businessServiceInfo);
    
    /**
     * Appends and returns a new empty "businessServiceInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo addNewBusinessServiceInfo();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. A root element is added afterwards
         * with addNewBusinessServiceInfo or setBusinessServiceInfo.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        /**
         * Same as the plain newInstance, but with caller options. The no-option form is equal to
         * this one called with null.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document from text. The root element has to fit this document
          // type; otherwise the loader reports an XmlException instead of returning a wrapper.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        /**
         * Options variant of the String parse. Settings such as validation or load options apply
         * to this whole parse.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads a document from a file. An unreadable file gives an IOException, and bad content
          // gives an XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a URL, so a fetch failure comes back as an IOException before
          // any parsing happens.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes; the XML parser works out the character encoding from the content.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so no byte decoding happens
          // here.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds a whole document from a StAX reader. This pair declares only XmlException and no
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps an existing DOM node as a typed document, for callers that already hold a DOM
          // tree and have no text to parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses a document through the deprecated XMLInputStream API. Besides XmlException, it
          // can throw that API's own XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a validating wrapper around the given stream rather than a document. Events
          // read through the wrapper are checked against this document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument.type, options );
        }
        
        /**
         * The private constructor means Factory has no instances, and all access goes through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
