/*
 * Declares an XMLBeans typed view of an element that carries a repeatable, ordered list of
 * Application children, with a Factory to create, parse or stream-validate instances. The
 * accessors all act on that one list: sizeOfApplicationArray gives its length, the indexed get and
 * set address positions from 0, and insert, add and remove change its length and shift later
 * children. SaveApplicationDocument holds one of these as its root, so an instance can be obtained
 * through addNewSaveApplication there and filled with addNewApplication.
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

public interface SaveApplication extends XmlObject
{
    /**
     * Resolved once by handle from TypeSystemHolder. Every Factory method passes it, so the loader
     * builds or checks this exact schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "saveapplicationc743type" );

    /**
     * Returns all Application children in document order, matching sizeOfApplicationArray in
     * length.
     */
    Application[] getApplicationArray();

    /**
     * i counts from 0, so the last child is at sizeOfApplicationArray() - 1.
     */
    Application getApplicationArray( final int i );

    int sizeOfApplicationArray();

    /**
     * Replaces every Application child with the array's entries, in order.
     */
    void setApplicationArray( final Application[] applicationArray );

    /**
     * Replaces one child in place, and the count does not change.
     */
    void setApplicationArray( final int i, final Application application );

    /**
     * Creates a blank Application at i and returns it. With children A and B, inserting at 1 gives
     * A, new, B.
     */
    Application insertNewApplication( final int i );

    /**
     * Appends a blank Application and returns it for filling.
     */
    Application addNewApplication();

    /**
     * Removes the child at i and closes the gap, so the size drops by one.
     */
    void removeApplication( final int i );

    /**
     * Static creation and parsing entry points. The variants without XmlOptions pass null for
     * default behaviour.
     */
    public static final class Factory
    {
        /**
         * Creates an instance with no Application children.
         */
        public static SaveApplication newInstance()
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().newInstance( SaveApplication.type, null );
        }

        public static SaveApplication newInstance( final XmlOptions options )
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().newInstance( SaveApplication.type, options );
        }

        /**
         * Parses text, and input that is not well-formed raises XmlException.
         */
        public static SaveApplication parse( final java.lang.String s) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( s, SaveApplication.type, null );
        }

        public static SaveApplication parse( final java.lang.String s, final XmlOptions options) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( s, SaveApplication.type, options );
        }

        /**
         * The File, URL, stream and reader variants can also fail with IOException while reading.
         */
        public static SaveApplication parse( final java.io.File file) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( file, SaveApplication.type, null );
        }

        public static SaveApplication parse( final java.io.File file, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( file, SaveApplication.type, options );
        }

        public static SaveApplication parse( final java.net.URL url) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( url, SaveApplication.type, null );
        }

        public static SaveApplication parse( final java.net.URL url, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( url, SaveApplication.type, options );
        }

        public static SaveApplication parse( final java.io.InputStream inputStream) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( inputStream, SaveApplication.type, null );
        }

        public static SaveApplication parse( final java.io.InputStream inputStream, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( inputStream, SaveApplication.type, options );
        }

        public static SaveApplication parse( final java.io.Reader reader) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( reader, SaveApplication.type, null );
        }

        public static SaveApplication parse( final java.io.Reader reader, final XmlOptions options) throws XmlException, IOException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( reader, SaveApplication.type, options );
        }

        public static SaveApplication parse( final javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveApplication.type, null );
        }

        public static SaveApplication parse( final javax.xml.stream.XMLStreamReader xmlStreamReader, final XmlOptions options) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveApplication.type, options );
        }

        public static SaveApplication parse( final org.w3c.dom.Node node) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( node, SaveApplication.type, null );
        }

        public static SaveApplication parse( final org.w3c.dom.Node node, final XmlOptions options) throws XmlException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( node, SaveApplication.type, options );
        }

        public static SaveApplication parse( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SaveApplication.type, null );
        }

        public static SaveApplication parse( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SaveApplication) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SaveApplication.type, options );
        }

        /**
         * Returns the wrapped stream, which validates streamed events against this type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SaveApplication.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SaveApplication.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
