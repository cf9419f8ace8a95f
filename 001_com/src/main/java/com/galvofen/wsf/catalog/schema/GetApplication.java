/*
 * Gives typed read and write access to an XML complex type that holds a repeated applicationKey
 * element. Each item can be read or set by index or as a whole array, either as a plain string or
 * as a ResourceKey XML value. Instances come from the nested Factory, which creates an empty one
 * or parses one from a string, file, URL, stream, reader, DOM node or XML stream. Every Factory
 * method goes through the context type loader and passes the shared static type, which is what
 * binds the XML to this interface and makes the casts hold.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML getApplication.
 *
 * This is a complex type.
 */
public interface GetApplication extends XmlObject
{
    /**
     * Gets a List of "applicationKey" elements
     */
    java.lang.String[] getApplicationKeyArray();

    /**
     * Gets ith "applicationKey" element
     */
    java.lang.String getApplicationKeyArray( int i );

    /**
     * Gets (as xml) a List of "applicationKey" elements
     */
    com.galvofen.wsf.catalog.schema.ResourceKey[] xgetApplicationKeyArray();

    /**
     * Gets (as xml) ith "applicationKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetApplicationKeyArray( int i );

    /**
     * Returns number of "applicationKey" element
     */
    int sizeOfApplicationKeyArray();

    /**
     * Sets array of all "applicationKey" element
     */
    void setApplicationKeyArray( java.lang.String[] applicationKeyArray );

    /**
     * Sets ith "applicationKey" element
     */
    void setApplicationKeyArray( int i, java.lang.String applicationKey );

    /**
     * Sets (as xml) array of all "applicationKey" element
     */
    void xsetApplicationKeyArray( com.galvofen.wsf.catalog.schema.ResourceKey[] applicationKeyArray );

    /**
     * Sets (as xml) ith "applicationKey" element
     */
    void xsetApplicationKeyArray( int i, com.galvofen.wsf.catalog.schema.ResourceKey applicationKey );

    /**
     * Inserts the value as the ith "applicationKey" element
     */
    void insertApplicationKey( int i, java.lang.String applicationKey );

    /**
     * Appends the value as the last "applicationKey" element
     */
    void addApplicationKey( java.lang.String applicationKey );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "applicationKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey insertNewApplicationKey( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "applicationKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey addNewApplicationKey();

    /**
     * Removes the ith "applicationKey" element
     */
    void removeApplicationKey( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new empty instance with no applicationKey items yet; the null options argument
         * lets the loader use its defaults.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication newInstance( )
        {
            // The loader is fetched from the current thread's context class loader on every call
            // rather than cached, so the schema types must be reachable from that class loader.
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's options are passed to the loader
         * unchanged.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication newInstance( XmlOptions options )
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses XML text that is already in memory; malformed XML is reported as XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.lang.String xmlAsString ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options given here control parsing only for this call and are not stored on the returned
         * instance by this code.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Reads the XML from a file, so read failures surface as IOException and parse failures as
         * XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Fetches the content behind the URL before parsing it, so network or access failures
         * surface as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Takes raw bytes and leaves character decoding to the parser.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Takes characters that the Reader has already decoded.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the instance from a StAX reader supplied by the caller; unlike the byte and
         * character sources, this overload declares no IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( org.w3c.dom.Node node ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Uses the XMLInputStream event stream, whose failures are reported as XMLStreamException
         * in addition to XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplication parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplication parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplication) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the stream so that events read through the result are validated against this type.
         * No instance is produced, and nothing is checked until the caller reads from the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same validating wrapper, with the caller's options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }

    /**
     * Resolved when the interface is first initialized, which the first Factory call triggers
     * because every Factory method reads this field. The handle string is the key looked up in the
     * type system, so it must stay exactly as written.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "getapplication1ceatype" );
}
