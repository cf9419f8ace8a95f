/*
 * Declares the XMLBeans document-level type whose single root element is a SaveApplication, with a
 * Factory that creates empty documents or parses whole XML sources into one. Building goes
 * top-down: create the document, call addNewSaveApplication to make the root, then add Application
 * children to that root. Reading goes through getSaveApplication. All Factory methods hand the
 * static SchemaType to the context type loader, so it must resolve from TypeSystemHolder first.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface SaveApplicationDocument extends XmlObject
{
    /**
     * Resolved by handle from the compiled type system. This document type is separate from
     * SaveApplication.type, and parsing with it treats the source as a full document whose root is
     * the SaveApplication element.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "saveapplicationad53doctype" );

    /**
     * Returns the root element. A freshly created document has no root yet, so build one with
     * addNewSaveApplication before reading it.
     */
    SaveApplication getSaveApplication();

    /**
     * Puts the given SaveApplication's content at the root, in place of any existing root.
     */
    void setSaveApplication( final SaveApplication saveApplication );

    /**
     * Creates the root element and returns it, so Application children can be added to it.
     */
    SaveApplication addNewSaveApplication();

    /**
     * Static entry points. The overloads without XmlOptions pass null, so the loader applies
     * default options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet.
         */
        public static SaveApplicationDocument newInstance()
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument newInstance( final XmlOptions options )
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( SaveApplicationDocument.type, options );
        }

        /**
         * Parses a complete XML document held in a string, and XmlException reports input that
         * cannot be parsed.
         */
        public static SaveApplicationDocument parse( final java.lang.String s) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( s, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final java.lang.String s, final XmlOptions options) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( s, SaveApplicationDocument.type, options );
        }

        /**
         * The File, URL, stream and reader overloads may also throw IOException while reading the
         * source.
         */
        public static SaveApplicationDocument parse( final java.io.File file) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final java.io.File file, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, SaveApplicationDocument.type, options );
        }

        public static SaveApplicationDocument parse( final java.net.URL url) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( url, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final java.net.URL url, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( url, SaveApplicationDocument.type, options );
        }

        public static SaveApplicationDocument parse( final java.io.InputStream inputStream) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final java.io.InputStream inputStream, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SaveApplicationDocument.type, options );
        }

        public static SaveApplicationDocument parse( final java.io.Reader reader) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final java.io.Reader reader, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( reader, SaveApplicationDocument.type, options );
        }

        /**
         * Reads from an already open StAX reader or a DOM node, so only XmlException is declared.
         */
        public static SaveApplicationDocument parse( final javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final javax.xml.stream.XMLStreamReader xmlStreamReader, final XmlOptions options) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveApplicationDocument.type, options );
        }

        public static SaveApplicationDocument parse( final org.w3c.dom.Node node) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final org.w3c.dom.Node node, final XmlOptions options) throws XmlException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, SaveApplicationDocument.type, options );
        }

        /**
         * The overloads on the XMLBeans XMLInputStream API may also throw that API's
         * XMLStreamException.
         */
        public static SaveApplicationDocument parse( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SaveApplicationDocument.type, null );
        }

        public static SaveApplicationDocument parse( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SaveApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SaveApplicationDocument.type, options );
        }

        /**
         * Returns a wrapping stream that validates events against the document type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SaveApplicationDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SaveApplicationDocument.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
