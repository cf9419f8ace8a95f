/*
 * Gives typed access, through Apache XMLBeans, to a SaveCatalog element holding a Catalog child.
 * The type field resolves the schema type once from the shared TypeSystemHolder. The Factory
 * methods pass that type to the context type loader, so created or parsed objects come back as
 * this interface. The Catalog is then read with getCatalog, or supplied with setCatalog or
 * addNewCatalog.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface SaveCatalog extends XmlObject
{
    /**
     * Looked up by handle in the TypeSystemHolder type system when the interface first
     * initializes; each Factory method passes this object so the loader creates or reads this
     * element type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savecatalog141atype");

    /**
     * Returns the Catalog child. On an instance just made by Factory.newInstance there is none
     * until setCatalog or addNewCatalog supplies it.
     */
    public com.galvofen.wsf.catalog.schema.Catalog getCatalog();
    /**
     * Sets the Catalog child from the given value, replacing the content that was there.
     */
    public void setCatalog(com.galvofen.wsf.catalog.schema.Catalog catalog);
    /**
     * Creates an empty Catalog child and returns it for filling in place. This is the usual way to
     * build content on an instance from Factory.newInstance.
     */
    public com.galvofen.wsf.catalog.schema.Catalog addNewCatalog();

    /**
     * Holds static entry points only, paired so the shorter overload passes null options and the
     * loader uses its defaults. Each goes through the thread context type loader and casts the
     * result to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates a SaveCatalog with no Catalog child yet.
         */
        public static SaveCatalog newInstance() { return (SaveCatalog) XmlBeans.getContextTypeLoader().newInstance( SaveCatalog.type, null ); }
        public static SaveCatalog newInstance( XmlOptions options ) { return (SaveCatalog) XmlBeans.getContextTypeLoader().newInstance( SaveCatalog.type, options ); }
        
        /**
         * The input is typed as this element but not checked against the schema here; call
         * validate() on the result when that matters, and expect XmlException for input that
         * cannot be read as XML.
         */
        public static SaveCatalog parse( java.lang.String xmlAsString ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveCatalog.type, null ); }
        public static SaveCatalog parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveCatalog.type, options ); }
        
        /**
         * Sources that must be opened and read add IOException, unlike the StAX and DOM overloads
         * below.
         */
        public static SaveCatalog parse( java.io.File file ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( file, SaveCatalog.type, null ); }
        public static SaveCatalog parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( file, SaveCatalog.type, options ); }
        
        public static SaveCatalog parse( java.net.URL u ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( u, SaveCatalog.type, null ); }
        public static SaveCatalog parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( u, SaveCatalog.type, options ); }
        
        public static SaveCatalog parse( java.io.InputStream inputStream ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( inputStream, SaveCatalog.type, null ); }
        public static SaveCatalog parse( java.io.InputStream inputStream, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( inputStream, SaveCatalog.type, options ); }
        
        public static SaveCatalog parse( java.io.Reader reader ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( reader, SaveCatalog.type, null ); }
        public static SaveCatalog parse( java.io.Reader reader, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( reader, SaveCatalog.type, options ); }
        
        /**
         * An open StAX reader or DOM node needs no further I/O, so only XmlException is declared.
         */
        public static SaveCatalog parse( javax.xml.stream.XMLStreamReader xmlStreamReader ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveCatalog.type, null ); }
        public static SaveCatalog parse( javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveCatalog.type, options ); }
        
        public static SaveCatalog parse( org.w3c.dom.Node node ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( node, SaveCatalog.type, null ); }
        public static SaveCatalog parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( node, SaveCatalog.type, options ); }
        
        public static SaveCatalog parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xis, SaveCatalog.type, null ); }
        public static SaveCatalog parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveCatalog) XmlBeans.getContextTypeLoader().parse( xis, SaveCatalog.type, options ); }
        
        /**
         * Wraps the given stream so events are checked against this element type as the caller
         * consumes them; no SaveCatalog instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveCatalog.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveCatalog.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
