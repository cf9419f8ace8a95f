/*
 * Binds a Begin request document to Java through Apache XMLBeans. The root Begin element holds a
 * ParentContext of ContextTypeExt and an optional expiresAt date-time, the same two inputs that
 * begin(Context, long) in AbstractContextManager takes. BeginDocument wraps the root, Begin holds
 * the fields, and each type has a Factory that asks the context type loader for its own schema
 * type. Only the outer Factory can parse; the inner one only creates empty Begin elements, so
 * incoming XML is parsed as a BeginDocument and reached through getBegin.
 */
package com.galvofen.wsf.engine.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * A document containing one Begin element.
 *
 * This is a complex type.
 */
public interface BeginDocument extends XmlObject
{
    /**
     * Resolved once from the shared TypeSystemHolder type system. This document-level type differs
     * from Begin.type below, so the two Factories are not interchangeable.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("begind69ddoctype");
    
    /**
     * Gets the "Begin" element
     */
    com.galvofen.wsf.engine.context.BeginDocument.Begin getBegin();
    
    /**
     * Sets the "Begin" element
     */
    void setBegin(com.galvofen.wsf.engine.context.BeginDocument.Begin begin);
    
    /**
     * Appends and returns a new empty "Begin" element
     */
    com.galvofen.wsf.engine.context.BeginDocument.Begin addNewBegin();
    
    /**
     * An XML Begin.
     *
     * This is a complex type.
     */
    public interface Begin extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Describes the Begin element's content: ParentContext plus an optional expiresAt. Absence
         * of expiresAt shows through isSetExpiresAt and unsetExpiresAt rather than through a
         * value; getExpiresAt gives a Calendar and xgetExpiresAt the XmlDateTime form.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("begin4bc8elemtype");
        
        /**
         * Gets the "ParentContext" element
         */
        com.galvofen.wsf.engine.context.ContextTypeExt getParentContext();
        
        /**
         * Sets the "ParentContext" element
         */
        void setParentContext(com.galvofen.wsf.engine.context.ContextTypeExt parentContext);
        
        /**
         * Appends and returns a new empty "ParentContext" element
         */
        com.galvofen.wsf.engine.context.ContextTypeExt addNewParentContext();
        
        /**
         * Gets the "expiresAt" element
         */
        java.util.Calendar getExpiresAt();
        
        /**
         * Gets (as xml) the "expiresAt" element
         */
        org.apache.xmlbeans.XmlDateTime xgetExpiresAt();
        
        /**
         * True if has "expiresAt" element
         */
        boolean isSetExpiresAt();
        
        /**
         * Sets the "expiresAt" element
         */
        void setExpiresAt(java.util.Calendar expiresAt);
        
        /**
         * Sets (as xml) the "expiresAt" element
         */
        void xsetExpiresAt(org.apache.xmlbeans.XmlDateTime expiresAt);
        
        /**
         * Unsets the "expiresAt" element
         */
        void unsetExpiresAt();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone Begin with no ParentContext and no expiresAt, not part of any
             * BeginDocument. BeginDocument.Factory.newInstance followed by addNewBegin gives
             * instead a Begin that already sits inside a document.
             */
            public static com.galvofen.wsf.engine.context.BeginDocument.Begin newInstance() {
              return (com.galvofen.wsf.engine.context.BeginDocument.Begin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.BeginDocument.Begin.type, null );
            }
            
            public static com.galvofen.wsf.engine.context.BeginDocument.Begin newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Options are passed straight to the loader; the overload above passes null for the
              // defaults.
              return (com.galvofen.wsf.engine.context.BeginDocument.Begin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.BeginDocument.Begin.type, options );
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
        public static BeginDocument newInstance() {
          // Creates an empty document with no Begin yet; addNewBegin then adds the root element.
          return (BeginDocument) XmlBeans.getContextTypeLoader().newInstance( BeginDocument.type, null );
        }
        
        public static BeginDocument newInstance(XmlOptions options) {
          return (BeginDocument) XmlBeans.getContextTypeLoader().newInstance( BeginDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BeginDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole document. The loader is told to produce
          // BeginDocument.type, which the cast relies on, and getBegin then gives the parsed
          // element.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(java.lang.String xmlAsString, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BeginDocument.type, options );
        }
        
        public static BeginDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources are read while parsing, which is why these
          // overloads also declare IOException.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(file, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(java.io.File file, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(file, BeginDocument.type, options);
        }
        
        public static BeginDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(u, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(java.net.URL u, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(u, BeginDocument.type, options);
        }
        
        public static BeginDocument parse(java.io.InputStream is)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Bytes are decoded by the XML parser, so the encoding comes from the document itself.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(is, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(java.io.InputStream is, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(is, BeginDocument.type, options);
        }
        
        public static BeginDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields characters, so an encoding declared in the XML plays no part
          // in decoding.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(r, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(java.io.Reader r, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(r, BeginDocument.type, options);
        }
        
        public static BeginDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events pulled from the given reader.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(sr, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(sr, BeginDocument.type, options );
        }
        
        public static BeginDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(node, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(org.w3c.dom.Node node, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse(node, BeginDocument.type, options );
        }
        
        public static BeginDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the XMLBeans XMLInputStream, which adds its own XMLStreamException.
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse( xis, BeginDocument.type, null );
        }
        
        public static BeginDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BeginDocument) XmlBeans.getContextTypeLoader().parse( xis, BeginDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Rather than building a document, returns a stream that hands on the events of xis
          // while validating them against BeginDocument.type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BeginDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BeginDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
