/*
 * Typed XMLBeans view of a document whose root element is get, and that element holds one
 * contextIdentifier. Instances come only from the nested Factory classes. GetDocument.Factory
 * creates empty documents or parses existing XML, while Get.Factory creates a standalone get
 * element. Every factory call passes the matching static type to the thread's context type loader
 * and casts the result to the interface. That cast holds only because the loader is asked for
 * exactly that type.
 */
package com.galvofen.wsf.engine.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * A document containing one get element.
 */
public interface GetDocument extends XmlObject
{
    /**
     * Schema type of the whole document. It is looked up by handle in TypeSystemHolder's type
     * system when the interface is first initialized, and every GetDocument.Factory method passes
     * it to the loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("get1450doctype");
    
    /**
     * Gets the "get" element
     */
    Get getGet();
    
    /**
     * Sets the "get" element
     */
    void setGet(Get get);
    
    /**
     * Appends and returns a new empty "get" element
     */
    Get addNewGet();
    
    /**
     * An XML get element.
     */
    public interface Get extends XmlObject
    {
        /**
         * Schema type of the get element itself, distinct from the document type above.
         * Get.Factory uses it, so a new instance is a bare element, not a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("get3f6eelemtype");
        
        /**
         * Gets the "contextIdentifier" element
         */
        com.galvofen.wsf.wscaf.context.ContextIdentifierType getContextIdentifier();
        
        /**
         * Sets the "contextIdentifier" element
         */
        void setContextIdentifier(com.galvofen.wsf.wscaf.context.ContextIdentifierType contextIdentifier);
        
        /**
         * Appends and returns a new empty "contextIdentifier" element
         */
        com.galvofen.wsf.wscaf.context.ContextIdentifierType addNewContextIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty get element with default options. It can then be placed into a
             * document with setGet.
             */
            public static com.galvofen.wsf.engine.context.GetDocument.Get newInstance() {
              return (com.galvofen.wsf.engine.context.GetDocument.Get) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.GetDocument.Get.type, null ); }
            
            /**
             * Same as above, but the caller's options are forwarded to the loader instead of null.
             */
            public static com.galvofen.wsf.engine.context.GetDocument.Get newInstance(XmlOptions options) {
              return (com.galvofen.wsf.engine.context.GetDocument.Get) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.GetDocument.Get.type, options ); }
            
            /**
             * The private constructor keeps the factory usable only through its static methods.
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
        /**
         * Creates an empty document of GetDocument.type. The get element must still be added, for
         * instance with addNewGet, before it has any content.
         */
        public static com.galvofen.wsf.engine.context.GetDocument newInstance() {
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        /**
         * Forwards caller options; passing null, as the overload above does, selects the loader
         * defaults.
         */
        public static com.galvofen.wsf.engine.context.GetDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.engine.context.GetDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into a GetDocument. Content that cannot be parsed surfaces as
          // XmlException.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse of a string, with options forwarded to the loader.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.engine.context.GetDocument parse(File file) throws XmlException, IOException {
          // Reads the document from a file. Failures to read the file are reported as IOException,
          // separately from XmlException for bad content.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(URL u) throws XmlException, IOException {
          // Loads the document from the resource the URL points to; the loader opens it itself.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(InputStream is) throws XmlException, IOException {
          // Parses from bytes, so the character encoding has to be worked out from the XML itself.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte stream variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(Reader r) throws XmlException, IOException {
          // Parses characters that are already decoded, so the encoding is fixed by whoever built
          // the Reader.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from a javax.xml.stream reader; only XmlException is declared for
          // this source.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node rather than from text.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from the XMLBeans XMLInputStream event API, which can also fail with that API's
          // XMLStreamException.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.GetDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream variant with caller options.
          return (com.galvofen.wsf.engine.context.GetDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Does not build a document. It wraps the given stream so that its events are checked
          // against GetDocument.type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.engine.context.GetDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper that uses caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.engine.context.GetDocument.type, options ); }
        
        /**
         * Private, so the factory cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
