/*
 * Represents the findbusinessservice content type and its factory, adding two groups of accessors
 * to those inherited from FindType. TModelKey is a repeated element: the whole list can be read or
 * replaced as an array, single entries can be read, set, inserted or removed by position, and
 * sizeOfTModelKeyArray gives the current count. ApplicationKey is a single optional element, so
 * isSetApplicationKey tells whether it is present and unsetApplicationKey removes it. Each value
 * has two forms: plain get and set work with Java strings, while the x-prefixed forms work with
 * schema objects (XmlString for TModelKey, ResourceKey for ApplicationKey). The nested factory
 * creates or parses instances through the context type loader, using the type constant.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML findbusinessservice.
 *
 * This is a complex type.
 */
public interface FindBusinessService extends FindType
{
    /**
     * Set once, when the interface is first initialized, from the compiled type system held by
     * TypeSystemHolder. Each factory method passes this constant, so created and parsed objects
     * carry this type with its TModelKey and ApplicationKey accessors.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("findbusinessservice9b1atype");

    /**
     * Gets array of all "TModelKey" elements
     */
    java.lang.String[] getTModelKeyArray();

    /**
     * Gets ith "TModelKey" element
     */
    java.lang.String getTModelKeyArray( int i );

    /**
     * Gets (as xml) array of all "TModelKey" elements
     */
    org.apache.xmlbeans.XmlString[] xgetTModelKeyArray();

    /**
     * Gets (as xml) ith "TModelKey" element
     */
    org.apache.xmlbeans.XmlString xgetTModelKeyArray( int i );

    /**
     * Returns number of "TModelKey" element
     */
    int sizeOfTModelKeyArray();

    /**
     * Sets array of all "TModelKey" element
     */
    void setTModelKeyArray( java.lang.String[] tModelKeyArray );

    /**
     * Sets ith "TModelKey" element
     */
    void setTModelKeyArray( int i, java.lang.String tModelKey );

    /**
     * Sets (as xml) array of all "TModelKey" element
     */
    void xsetTModelKeyArray( org.apache.xmlbeans.XmlString[] tModelKeyArray );

    /**
     * Sets (as xml) ith "TModelKey" element
     */
    void xsetTModelKeyArray( int i, org.apache.xmlbeans.XmlString tModelKey );

    /**
     * Inserts the value as the ith "TModelKey" element
     */
    void insertTModelKey( int i, java.lang.String tModelKey );

    /**
     * Appends the value as the last "TModelKey" element
     */
    void addTModelKey( java.lang.String tModelKey );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "TModelKey" element
     */
    org.apache.xmlbeans.XmlString insertNewTModelKey( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "TModelKey" element
     */
    org.apache.xmlbeans.XmlString addNewTModelKey();

    /**
     * Removes the ith "TModelKey" element
     */
    void removeTModelKey( int i );

    /**
     * Gets the "ApplicationKey" element
     */
    java.lang.String getApplicationKey();

    /**
     * Gets (as xml) the "ApplicationKey" element
     */
    ResourceKey xgetApplicationKey();

    /**
     * True if has "ApplicationKey" element
     */
    boolean isSetApplicationKey();

    /**
     * Sets the "ApplicationKey" element
     */
    void setApplicationKey( java.lang.String applicationKey );

    /**
     * Sets (as xml) the "ApplicationKey" element
     */
    void xsetApplicationKey( ResourceKey applicationKey );

    /**
     * Unsets the "ApplicationKey" element
     */
    void unsetApplicationKey();

    /**
     * Static methods only. Each one obtains XmlBeans.getContextTypeLoader() afresh, so results
     * depend on the loader visible to the calling thread at the time of the call.
     */
    public static final class Factory
    {
        /**
         * Creates an instance with no TModelKey entries and no ApplicationKey:
         * sizeOfTModelKeyArray() gives 0 and isSetApplicationKey() gives false until values are
         * added.
         */
        public static FindBusinessService newInstance()
        {
            return (FindBusinessService)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessService.type, null );
        }

        /**
         * Same empty instance, built under the given options.
         */
        public static FindBusinessService newInstance( XmlOptions options )
        {
            return (FindBusinessService)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessService.type, options );
        }

    /**
     * Reads the string as XML into this type. Repeated TModelKey children then appear in document
     * order through the array accessors. Malformed XML raises XmlException.
     */
    public static FindBusinessService parse( String xmlAsString )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessService.type, null );
    }

    /**
     * The options reach the loader unchanged. Null gives the same result as the overload without
     * options.
     */
    public static FindBusinessService parse( String xmlAsString, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessService.type, options );
    }

    /**
     * Opening or reading the file may fail before parsing starts, hence IOException in addition to
     * XmlException.
     */
    public static FindBusinessService parse( File file )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessService.type, null );
    }

    /**
     * File source with caller-supplied options. Otherwise identical to the form above.
     */
    public static FindBusinessService parse( File file, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessService.type, options );
    }

    /**
     * Retrieves the URL's content and parses it as this type.
     */
    public static FindBusinessService parse( URL u )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessService.type, null );
    }

    /**
     * URL source with options. The loader receives them together with the type constant.
     */
    public static FindBusinessService parse( URL u, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessService.type, options );
    }

    /**
     * Bytes, so the parser determines the character encoding itself.
     */
    public static FindBusinessService parse( InputStream is )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessService.type, null );
    }

    /**
     * Byte stream with options. The parse path is otherwise the same as for the other sources.
     */
    public static FindBusinessService parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessService.type, options );
    }

    /**
     * Characters already decoded by the Reader. An encoding named in the XML declaration does not
     * change how they are read.
     */
    public static FindBusinessService parse( Reader r )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessService.type, null );
    }

    /**
     * Reader source with options, passed through to the loader.
     */
    public static FindBusinessService parse( Reader r, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessService.type, options );
    }

    /**
     * Input is a StAX reader whose events are already parsed, so no IOException is declared.
     */
    public static FindBusinessService parse( XMLStreamReader sr )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessService.type, null );
    }

    /**
     * StAX source with options. The result is cast to this interface like every other overload.
     */
    public static FindBusinessService parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessService.type, options );
    }

    /**
     * Builds the instance from a DOM node rather than from text.
     */
    public static FindBusinessService parse( Node node )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessService.type, null );
    }

    /**
     * DOM source with options passed through unchanged.
     */
    public static FindBusinessService parse( Node node, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessService.type, options );
    }

    /**
     * Reads from the XmlBeans stream interface. Failures reading its events arrive as
     * XMLStreamException.
     */
    public static FindBusinessService parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessService.type, null );
    }

    /**
     * Same stream source with options. Both exception types can still arise.
     */
    public static FindBusinessService parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessService)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessService.type, options );
    }

    /**
     * Returns a stream that validates events against this type as they pass, without building an
     * instance.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessService.type, null );
    }

    /**
     * Validating wrapper built under the given options.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessService.type, options );
    }

    private Factory() { } // No instance
}
}
