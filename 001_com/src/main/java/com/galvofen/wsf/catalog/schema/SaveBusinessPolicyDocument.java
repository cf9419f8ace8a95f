/*
 * Gives typed access, through Apache XMLBeans, to an XML document whose root element holds a
 * SaveBusinessPolicy. The static type field is resolved once from the shared TypeSystemHolder.
 * Every Factory method passes that type to the context type loader, so new or parsed documents
 * come back as this interface. Callers either create an empty document with Factory.newInstance
 * and fill it through addNewSaveBusinessPolicy, or get one from a Factory.parse overload and read
 * it through getSaveBusinessPolicy.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface SaveBusinessPolicyDocument extends XmlObject
{
    /**
     * Looked up by handle in the type system held by TypeSystemHolder when the interface is first
     * initialized. Each Factory method hands this object to the loader, which is how the loader
     * knows to build or read this document type and no other.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savebusinesspolicyd5a5doctype");

    /**
     * Returns the root SaveBusinessPolicy content of this document. On a document just made by
     * Factory.newInstance there is no root content until addNewSaveBusinessPolicy or
     * setSaveBusinessPolicy has been called.
     */
    public SaveBusinessPolicy getSaveBusinessPolicy();
    /**
     * Sets the root element's content from the given SaveBusinessPolicy, replacing whatever root
     * content the document had before.
     */
    public void setSaveBusinessPolicy(SaveBusinessPolicy saveBusinessPolicy);
    /**
     * Creates an empty SaveBusinessPolicy as the document root and returns it so the caller can
     * fill it in place. On a new document from Factory.newInstance this is the usual first call.
     */
    public SaveBusinessPolicy addNewSaveBusinessPolicy();

    /**
     * Holds static entry points only. Each pair of overloads differs just in the XmlOptions
     * argument, and the one-argument form passes null so the loader uses its default options. All
     * of them go through XmlBeans.getContextTypeLoader(), which finds types through the current
     * thread's context class loader, and cast the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Makes an empty document of this type with no root element yet; add one with
         * addNewSaveBusinessPolicy before reading from it.
         */
        public static SaveBusinessPolicyDocument newInstance() { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument newInstance( XmlOptions options ) { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessPolicyDocument.type, options ); }
        
        /**
         * Parsing reads the input and types it as this document, but does not by itself check it
         * against the schema. Call validate() on the result when the content must be schema-valid;
         * input that cannot be read as XML surfaces as XmlException.
         */
        public static SaveBusinessPolicyDocument parse( java.lang.String xmlAsString ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessPolicyDocument.type, options ); }
        
        /**
         * File, URL, stream and reader sources can also fail while the bytes or characters are
         * being read, which is why these overloads also declare IOException.
         */
        public static SaveBusinessPolicyDocument parse( java.io.File file ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessPolicyDocument.type, options ); }
        
        public static SaveBusinessPolicyDocument parse( java.net.URL u ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessPolicyDocument.type, options ); }
        
        public static SaveBusinessPolicyDocument parse( java.io.InputStream inputStream ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( java.io.InputStream inputStream, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessPolicyDocument.type, options ); }
        
        public static SaveBusinessPolicyDocument parse( java.io.Reader reader ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( java.io.Reader reader, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessPolicyDocument.type, options ); }
        
        /**
         * These take an already opened StAX reader or an existing DOM node, so no I/O exception is
         * declared, only XmlException.
         */
        public static SaveBusinessPolicyDocument parse( javax.xml.stream.XMLStreamReader xmlStreamReader ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessPolicyDocument.type, options ); }
        
        public static SaveBusinessPolicyDocument parse( org.w3c.dom.Node node ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessPolicyDocument.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream type, which can additionally raise that API's own
         * XMLStreamException.
         */
        public static SaveBusinessPolicyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessPolicyDocument.type, null ); }
        public static SaveBusinessPolicyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessPolicyDocument.type, options ); }
        
        /**
         * Instead of building a document, wraps the given stream so that its events are checked
         * against this document type as they are read. The caller should consume the returned
         * stream, not the original one.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessPolicyDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessPolicyDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
