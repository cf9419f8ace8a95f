/*
 * Binds a Completed request document to Java through Apache XMLBeans. The root Completed element
 * carries a single ContextIdentifier of ContextIdentifierType, which names the context, matching
 * the one argument of completed(String) in AbstractContextManager. CompletedDocument wraps the
 * root and Completed holds the field, and each has a Factory that asks the context type loader for
 * its own schema type. Completed.Factory only creates empty elements, so incoming XML is parsed as
 * a CompletedDocument and reached through getCompleted.
 */
package com.galvofen.wsf.engine.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * A document containing one Completed element.
 *
 * This is a complex type.
 */
public interface CompletedDocument extends XmlObject
{
    /**
     * Resolved once from the shared TypeSystemHolder type system when the interface is
     * initialized. It is the document type and is distinct from Completed.type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("completed45bbdoctype");
    
    /**
     * Gets the "Completed" element
     */
    com.galvofen.wsf.engine.context.CompletedDocument.Completed getCompleted();
    
    /**
     * Sets the "Completed" element
     */
    void setCompleted(com.galvofen.wsf.engine.context.CompletedDocument.Completed completed);
    
    /**
     * Appends and returns a new empty "Completed" element
     */
    com.galvofen.wsf.engine.context.CompletedDocument.Completed addNewCompleted();
    
    /**
     * An XML Completed.
     *
     * This is a complex type.
     */
    public interface Completed extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Describes the Completed element's content, a single ContextIdentifier that
         * getContextIdentifier, setContextIdentifier and addNewContextIdentifier read, replace or
         * add.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("completed5804elemtype");
        
        /**
         * Gets the "ContextIdentifier" element
         */
        com.galvofen.wsf.wscaf.context.ContextIdentifierType getContextIdentifier();
        
        /**
         * Sets the "ContextIdentifier" element
         */
        void setContextIdentifier(com.galvofen.wsf.wscaf.context.ContextIdentifierType contextIdentifier);
        
        /**
         * Appends and returns a new empty "ContextIdentifier" element
         */
        com.galvofen.wsf.wscaf.context.ContextIdentifierType addNewContextIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.galvofen.wsf.engine.context.CompletedDocument.Completed newInstance() {
              // Creates a standalone Completed with no ContextIdentifier, not part of any
              // CompletedDocument. CompletedDocument.Factory.newInstance followed by
              // addNewCompleted instead yields one inside a document.
              return (com.galvofen.wsf.engine.context.CompletedDocument.Completed) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.CompletedDocument.Completed.type, null );
            }
            
            public static com.galvofen.wsf.engine.context.CompletedDocument.Completed newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Options go straight to the loader; the overload above passes null for the
              // defaults.
              return (com.galvofen.wsf.engine.context.CompletedDocument.Completed) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.engine.context.CompletedDocument.Completed.type, options );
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
        public static CompletedDocument newInstance() {
          // Creates an empty document; addNewCompleted then adds the root element.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().newInstance( CompletedDocument.type, null );
        }
        
        public static CompletedDocument newInstance(XmlOptions options) {
          // Same with caller-supplied options; each parse method below comes in the same pair of
          // forms.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().newInstance( CompletedDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CompletedDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string. Asking the loader for CompletedDocument.type is what lets the
          // cast hold, and getCompleted then returns the parsed element.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(java.lang.String xmlAsString, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CompletedDocument.type, options );
        }
        
        public static CompletedDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // These sources are read during parsing, which is why the File, URL, InputStream and
          // Reader overloads declare IOException.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(file, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(java.io.File file, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(file, CompletedDocument.type, options);
        }
        
        public static CompletedDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(u, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(java.net.URL u, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(u, CompletedDocument.type, options);
        }
        
        public static CompletedDocument parse(java.io.InputStream is)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Raw bytes are decoded by the XML parser, so the document's own encoding declaration
          // applies.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(is, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(java.io.InputStream is, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(is, CompletedDocument.type, options);
        }
        
        public static CompletedDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so any encoding in the XML declaration does
          // not affect decoding.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(r, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(java.io.Reader r, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(r, CompletedDocument.type, options);
        }
        
        public static CompletedDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events pulled from the given reader.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(sr, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(sr, CompletedDocument.type, options );
        }
        
        public static CompletedDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node rather than from text.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(node, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(org.w3c.dom.Node node, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse(node, CompletedDocument.type, options );
        }
        
        public static CompletedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the XMLBeans XMLInputStream, which can throw its own XMLStreamException.
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse( xis, CompletedDocument.type, null );
        }
        
        public static CompletedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CompletedDocument) XmlBeans.getContextTypeLoader().parse( xis, CompletedDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that passes on the events of xis while validating them against
          // CompletedDocument.type, without building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompletedDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompletedDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
