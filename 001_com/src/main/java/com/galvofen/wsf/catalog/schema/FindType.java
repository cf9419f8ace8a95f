package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML FindType.
 *
 * This is a complex type.
 */
public interface FindType extends XmlObject
{
    /**
     * Gets the "FindQualifiers" element
     */
    FindQualifiers getFindQualifiers();

    /**
     * Returns true if has "FindQualifiers" element
     */
    boolean isSetFindQualifiers();

    /**
     * Sets the "FindQualifiers" element
     */
    void setFindQualifiers( FindQualifiers findQualifiers );

    /**
     * Appends and returns a new empty "FindQualifiers" element
     */
    FindQualifiers addNewFindQualifiers();

    /**
     * Unsets the "FindQualifiers" element
     */
    void unsetFindQualifiers();

    /**
     * Gets a List of "name" elements
     */
    java.lang.String[] getNameArray();

    /**
     * Gets ith "name" element
     */
    java.lang.String getNameArray( int i );

    /**
     * Gets (as xml) a List of "name" elements
     */
    org.apache.xmlbeans.XmlString[] xgetNameArray();

    /**
     * Gets (as xml) ith "name" element
     */
    org.apache.xmlbeans.XmlString xgetNameArray( int i );

    /**
     * Returns number of "name" element
     */
    int sizeOfNameArray();

    /**
     * Sets array of all "name" element
     */
    void setNameArray( java.lang.String[] nameArray );

    /**
     * Sets ith "name" element
     */
    void setNameArray( int i, java.lang.String name );

    /**
     * Sets (as xml) array of all "name" element
     */
    void xsetNameArray( org.apache.xmlbeans.XmlString[] nameArray );

    /**
     * Sets (as xml) ith "name" element
     */
    void xsetNameArray( int i, org.apache.xmlbeans.XmlString name );

    /**
     * Inserts the value as the ith "name" element
     */
    void insertName( int i, java.lang.String name );

    /**
     * Appends the value as the last "name" element
     */
    void addName( java.lang.String name );

    /**
     * Inserts and returns a new empty value as the ith "name" element
     */
    org.apache.xmlbeans.XmlString insertNewName( int i );

    /**
     * Appends and returns a new empty value as the last "name" element
     */
    org.apache.xmlbeans.XmlString addNewName();

    /**
     * Removes the ith "name" element
     */
    void removeName( int i );

    /**
     * Gets the "categories" element
     */
    KeyedReferences getCategories();

    /**
     * Returns true if has "categories" element
     */
    boolean isSetCategories();

    /**
     * Sets the "categories" element
     */
    void setCategories( KeyedReferences categories );

    /**
     * Appends and returns a new empty "categories" element
     */
    KeyedReferences addNewCategories();

    /**
     * Unsets the "categories" element
     */
    void unsetCategories();

    /**
     * Gets the "identifiers" element
     */
    KeyedReferences getIdentifiers();

    /**
     * Returns true if has "identifiers" element
     */
    boolean isSetIdentifiers();

    /**
     * Sets the "identifiers" element
     */
    void setIdentifiers( KeyedReferences identifiers );

    /**
     * Appends and returns a new empty "identifiers" element
     */
    KeyedReferences addNewIdentifiers();

    /**
     * Unsets the "identifiers" element
     */
    void unsetIdentifiers();

    /**
     * Gets the "listHead" value
     */
    int getListHead();

    /**
     * Gets (as xml) the "listHead" value
     */
    org.apache.xmlbeans.XmlInt xgetListHead();

    /**
     * True if has "listHead" value
     */
    boolean isSetListHead();

    /**
     * Sets the "listHead" value
     */
    void setListHead( int listHead );

    /**
     * Sets (as xml) the "listHead" value
     */
    void xsetListHead( org.apache.xmlbeans.XmlInt listHead );

    /**
     * Unsets the "listHead" value
     */
    void unsetListHead();

    /**
     * Gets the "maxRows" value
     */
    int getMaxRows();

    /**
     * Gets (as xml) the "maxRows" value
     */
    org.apache.xmlbeans.XmlInt xgetMaxRows();

    /**
     * True if has "maxRows" value
     */
    boolean isSetMaxRows();

    /**
     * Sets the "maxRows" value
     */
    void setMaxRows( int maxRows );

    /**
     * Sets (as xml) the "maxRows" value
     */
    void xsetMaxRows( org.apache.xmlbeans.XmlInt maxRows );

    /**
     * Unsets the "maxRows" value
     */
    void unsetMaxRows();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty FindType. FindQualifiers, name, categories, identifiers, listHead and
         * maxRows all start unset, and sizeOfNameArray() is 0. The loader is found through the
         * thread's context class loader, so the type system must be visible to that loader.
         */
        public static com.galvofen.wsf.catalog.schema.FindType newInstance( )
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as newInstance(), but the given options are handed to the loader. Passing null
         * options behaves exactly like the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.FindType newInstance( XmlOptions options )
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the string as FindType content. Malformed XML raises XmlException. Parsing does
         * not check the content against the schema, so call validate() on the result when a
         * schema-valid request is required.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.lang.String xmlAsString ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Same as parse(String), with options passed through to the loader unchanged. A null value
         * means default parsing.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Reads the whole file before returning. A read failure raises IOException, and malformed
         * content raises XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The URL is opened and read by the loader. Network or stream failures surface as
         * IOException, not XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * The bytes are decoded by the parser, so the XML declaration in the stream decides the
         * character encoding.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * The Reader supplies characters that are already decoded. Its decoding, not an encoding
         * named in the XML declaration, decides how the text reads.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Only XmlException is declared here. Problems from the StAX reader arrive as XmlException
         * rather than IOException.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds a FindType from a DOM node instead of text. No I/O is involved, so only
         * XmlException is declared.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( org.w3c.dom.Node node ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads from the XMLInputStream API in org.apache.xmlbeans.xml.stream. Errors from that
         * stream are raised as its XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.FindType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.FindType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream that checks events against FindType as they are read. It does not build
         * a FindType, and xis is consumed through the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory holds only static methods, and the private constructor keeps it from ever being
         * instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }

    /**
     * The schema type that every Factory method in this interface passes to the loader. The handle
     * string must name a type in the TypeSystemHolder type system. If that name no longer
     * resolves, every newInstance, parse and validating-stream call in Factory fails along with
     * this lookup.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "findtypea451type" );
}
