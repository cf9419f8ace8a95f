/*
 * Gives typed read and write access to an XML complex type that holds a repeated suiteKey element.
 * Each item can be read or set by index or as a whole array, either as a plain string or as a
 * ResourceKey XML value. It has the same shape as GetApplication, but the repeated element is
 * suiteKey and the schema type is different. Instances come from the nested Factory, which creates
 * an empty one or parses one from various sources through the context type loader, always passing
 * the shared static type so that the casts to this interface hold.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML getApplicationSuite.
 *
 * This is a complex type.
 */
public interface GetApplicationSuite extends XmlObject
{
    /**
     * Gets a List of "suiteKey" elements
     */
    java.lang.String[] getSuiteKeyArray();

    /**
     * Gets ith "suiteKey" element
     */
    java.lang.String getSuiteKeyArray( int i );

    /**
     * Gets (as xml) a List of "suiteKey" elements
     */
    com.galvofen.wsf.catalog.schema.ResourceKey[] xgetSuiteKeyArray();

    /**
     * Gets (as xml) ith "suiteKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetSuiteKeyArray( int i );

    /**
     * Returns number of "suiteKey" element
     */
    int sizeOfSuiteKeyArray();

    /**
     * Sets array of all "suiteKey" element
     */
    void setSuiteKeyArray( java.lang.String[] suiteKeyArray );

    /**
     * Sets ith "suiteKey" element
     */
    void setSuiteKeyArray( int i, java.lang.String suiteKey );

    /**
     * Sets (as xml) array of all "suiteKey" element
     */
    void xsetSuiteKeyArray( com.galvofen.wsf.catalog.schema.ResourceKey[] suiteKeyArray );

    /**
     * Sets (as xml) ith "suiteKey" element
     */
    void xsetSuiteKeyArray( int i, com.galvofen.wsf.catalog.schema.ResourceKey suiteKey );

    /**
     * Inserts the value as the ith "suiteKey" element
     */
    void insertSuiteKey( int i, java.lang.String suiteKey );

    /**
     * Appends the value as the last "suiteKey" element
     */
    void addSuiteKey( java.lang.String suiteKey );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "suiteKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey insertNewSuiteKey( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "suiteKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey addNewSuiteKey();

    /**
     * Removes the ith "suiteKey" element
     */
    void removeSuiteKey( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new empty instance with no suiteKey items; the null options argument selects
         * the loader's defaults.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite newInstance( )
        {
            // The loader is looked up from the current thread's context class loader on each call,
            // so the schema types must be reachable from that class loader.
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's options are passed to the loader
         * unchanged.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite newInstance( XmlOptions options )
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses in-memory XML text; malformed input is reported as XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.lang.String xmlAsString ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * These options apply to this parse call only.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Reads from a file, so read failures surface as IOException and parse failures as
         * XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Fetches the content behind the URL before parsing, so network or access errors surface
         * as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Takes raw bytes and leaves character decoding to the parser.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Takes characters that the Reader has already decoded.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the instance from a caller-supplied StAX reader; this overload declares no
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( org.w3c.dom.Node node ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Consumes XMLInputStream events; stream errors are reported as XMLStreamException
         * alongside XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationSuite parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationSuite) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the stream so that events read through the result are validated against this type.
         * No instance is built, and checking happens only as the caller reads from the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same validating wrapper, with the caller's options passed through.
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
     * Resolved on first initialization of the interface, which the first Factory call triggers
     * since every Factory method reads this field. The handle string is the lookup key in the type
     * system and must match it exactly.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "getapplicationsuite9338type" );
}
