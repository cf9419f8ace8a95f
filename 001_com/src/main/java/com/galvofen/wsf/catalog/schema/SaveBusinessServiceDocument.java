/*
 * Gives typed access, through Apache XMLBeans, to a whole XML document whose root element is a
 * SaveBusinessService, the list-holding element type. To read, a Factory.parse overload turns raw
 * XML from a string, file, URL, stream, reader, StAX reader or DOM node into this document.
 * getSaveBusinessService then leads to the element that holds the BusinessService list. To write,
 * Factory.newInstance makes an empty document and addNewSaveBusinessService creates the root to
 * fill. The type field, resolved from the shared TypeSystemHolder, is what every Factory method
 * hands to the context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface SaveBusinessServiceDocument extends XmlObject
{
    /**
     * Resolved by handle against the shared type system when the interface initializes. It names
     * the document type, which is separate from the SaveBusinessService element type, so the two
     * Factory classes produce different kinds of object.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savebusinessservice1eeedoctype");

    /**
     * Gives the root SaveBusinessService element. Its BusinessService children are then read
     * through that element's indexed accessors, starting from sizeOfBusinessServiceArray.
     */
    public SaveBusinessService getSaveBusinessService();
    /**
     * Sets the root from the given SaveBusinessService, replacing any root content already in the
     * document.
     */
    public void setSaveBusinessService(SaveBusinessService saveBusinessService);
    /**
     * Creates the root as an empty SaveBusinessService and returns it. The caller then adds
     * BusinessService children by calling addNewBusinessService on the returned element.
     */
    public SaveBusinessService addNewSaveBusinessService();

    /**
     * Holds static entry points only. Each pair of overloads differs just in XmlOptions, and the
     * one-argument form passes null so the loader uses its defaults. Every call goes through
     * XmlBeans.getContextTypeLoader(), which resolves types through the current thread's context
     * class loader, and the result is cast to this interface.
     */
    public static final class Factory
    {
        /**
         * Produces a document without a root element; call addNewSaveBusinessServiceDocument's
         * root creator, addNewSaveBusinessService, before expecting getSaveBusinessService to
         * return content.
         */
        public static SaveBusinessServiceDocument newInstance() { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument newInstance( XmlOptions options ) { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessServiceDocument.type, options ); }
        
        /**
         * Parses the input and types it as this document. XmlException reports input the loader
         * cannot read as XML, and schema validity needs a separate validate() call on the result.
         */
        public static SaveBusinessServiceDocument parse( java.lang.String xmlAsString ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessServiceDocument.type, options ); }
        
        /**
         * Reading from a file, URL, byte stream or reader can fail during I/O, so these overloads
         * also declare IOException.
         */
        public static SaveBusinessServiceDocument parse( java.io.File file ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessServiceDocument.type, options ); }
        
        public static SaveBusinessServiceDocument parse( java.net.URL u ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessServiceDocument.type, options ); }
        
        public static SaveBusinessServiceDocument parse( java.io.InputStream inputStream ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( java.io.InputStream inputStream, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessServiceDocument.type, options ); }
        
        public static SaveBusinessServiceDocument parse( java.io.Reader reader ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( java.io.Reader reader, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessServiceDocument.type, options ); }
        
        /**
         * A StAX reader or DOM node is already open in memory, so these overloads declare only
         * XmlException.
         */
        public static SaveBusinessServiceDocument parse( javax.xml.stream.XMLStreamReader xmlStreamReader ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessServiceDocument.type, options ); }
        
        public static SaveBusinessServiceDocument parse( org.w3c.dom.Node node ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessServiceDocument.type, options ); }
        
        /**
         * The XMLBeans XMLInputStream source can also raise its own XMLStreamException while
         * events are pulled.
         */
        public static SaveBusinessServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessServiceDocument.type, null ); }
        public static SaveBusinessServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessServiceDocument.type, options ); }
        
        /**
         * Returns a wrapper around the given stream that checks events against this document type
         * as the caller reads them, rather than building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessServiceDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessServiceDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
