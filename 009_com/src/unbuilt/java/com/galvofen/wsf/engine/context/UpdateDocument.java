/*
 * Typed XMLBeans view of a document whose root element is update, and that element carries one
 * context of type ContextTypeExt. That type is the same one
 * ContextManagerServiceSupport.toContextTypeExt builds, so a converted context can be set straight
 * into an Update. Documents are created or parsed through UpdateDocument.Factory, and a standalone
 * update element comes from Update.Factory. Each factory method hands its static type to the
 * thread's context type loader and casts what comes back.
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
 * A document containing one update element.
 */
public interface UpdateDocument extends XmlObject
{
    /**
     * Document-level schema type, resolved once by handle from TypeSystemHolder's type system when
     * the interface initializes. Every UpdateDocument.Factory method depends on it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("update7eebdoctype");
    
    /**
     * Gets the "update" element
     */
    Update getUpdate();
    
    /**
     * Sets the "update" element
     */
    void setUpdate(Update update);
    
    /**
     * Appends and returns a new empty "update" element
     */
    Update addNewUpdate();
    
    /**
     * An XML update element.
     */
    public interface Update extends XmlObject
    {
        /**
         * Element-level schema type for update, separate from the document type. Update.Factory
         * uses it, so its instances are bare elements with no enclosing document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("update4fb0elemtype");
        
        /**
         * Gets the "context" element
         */
        com.galvofen.wsf.engine.context.ContextTypeExt getContext();
        
        /**
         * Sets the "context" element
         */
        void setContext(com.galvofen.wsf.engine.context.ContextTypeExt context);
        
        /**
         * Appends and returns a new empty "context" element
         */
        com.galvofen.wsf.engine.context.ContextTypeExt addNewContext();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns an empty update element using the loader's default options. A context still
             * has to be attached, for example with addNewContext or setContext.
             */
            public static com.galvofen.wsf.engine.context.UpdateDocument.Update newInstance() {
              return (com.galvofen.wsf.engine.context.UpdateDocument.Update) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.UpdateDocument.Update.type, null ); }
            
            /**
             * Same creation, but with caller-supplied options forwarded to the loader.
             */
            public static com.galvofen.wsf.engine.context.UpdateDocument.Update newInstance(XmlOptions options) {
              return (com.galvofen.wsf.engine.context.UpdateDocument.Update) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.UpdateDocument.Update.type, options ); }
            
            /**
             * No instances; only the static methods are meant to be used.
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
         * Returns an empty UpdateDocument. Its update element is absent until addNewUpdate or
         * setUpdate is called.
         */
        public static com.galvofen.wsf.engine.context.UpdateDocument newInstance() {
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        /**
         * Creation with caller options in place of the null defaults.
         */
        public static com.galvofen.wsf.engine.context.UpdateDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into an UpdateDocument. Content that cannot be parsed is reported as
          // XmlException.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(File file) throws XmlException, IOException {
          // Reads the XML from a file. IOException covers file access, while XmlException covers
          // the content.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(URL u) throws XmlException, IOException {
          // Loads XML from the URL's resource; the loader opens the connection itself.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(InputStream is) throws XmlException, IOException {
          // Byte input, so the encoding is taken from the XML content rather than from the caller.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte stream parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(Reader r) throws XmlException, IOException {
          // Character input, already decoded by the Reader, so the document's encoding declaration
          // does not change how it is read.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(XMLStreamReader sr) throws XmlException {
          // Reads from a javax.xml.stream reader; only XmlException is declared.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(Node node) throws XmlException {
          // Builds the document from a DOM node that is already in memory.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream event API, which adds XMLStreamException to the
          // possible failures.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static com.galvofen.wsf.engine.context.UpdateDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.galvofen.wsf.engine.context.UpdateDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper around the stream that validates its events against
          // UpdateDocument.type while they are consumed. No document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.engine.context.UpdateDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.engine.context.UpdateDocument.type, options ); }
        
        /**
         * Blocks instantiation of the factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
