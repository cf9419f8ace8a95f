/*
 * Binds a schema-generated XmlBeans interface to one complex type and gives it a nested factory
 * that creates or parses instances of that type. The interface declares no accessors of its own,
 * so every value read from a parsed object comes through the methods inherited from FindType. Each
 * factory method follows the same path: it fetches the context type loader, passes it the input
 * together with the type constant below, and casts the result to this interface. Overloads without
 * an options argument pass null, and the loader treats null as default options.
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
 * An XML findbusinesspolicy.
 *
 * This is a complex type.
 */
public interface FindBusinessPolicy extends FindType
{
    /**
     * Set once, when the interface is first initialized, by looking up a handle string in the
     * compiled type system that TypeSystemHolder keeps. Every factory method below passes this
     * constant to the loader, so it is what ties each created or parsed object to this schema
     * type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("findbusinesspolicy23f9type");

    /**
     * Holds only static methods. Callers write FindBusinessPolicy.Factory.parse(...) and never
     * need to name a generated implementation class.
     */
    public static final class Factory
    {
        /**
         * Builds a fresh instance of this type with no content, ready for the inherited setters to
         * fill.
         */
        public static FindBusinessPolicy newInstance()
        {
            return (FindBusinessPolicy)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessPolicy.type, null );
        }

        /**
         * Same as the no-argument form, but the options control how the new instance is created.
         */
        public static FindBusinessPolicy newInstance( XmlOptions options )
        {
            return (FindBusinessPolicy)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessPolicy.type, options );
        }

    /**
     * Reads the whole string as XML into this type. Malformed XML is reported as XmlException.
     */
    public static FindBusinessPolicy parse( String xmlAsString )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessPolicy.type, null );
    }

    /**
     * The options are handed to the loader unchanged. Passing null gives the same result as the
     * one-argument overload.
     */
    public static FindBusinessPolicy parse( String xmlAsString, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessPolicy.type, options );
    }

    /**
     * File and URL sources can fail while being read, before any XML is seen, so these overloads
     * also declare IOException.
     */
    public static FindBusinessPolicy parse( File file )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( File file, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessPolicy.type, options );
    }

    /**
     * Fetches the content from the URL and parses it the same way as the other sources.
     */
    public static FindBusinessPolicy parse( URL u )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( URL u, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessPolicy.type, options );
    }

    /**
     * A byte stream lets the parser work out the character encoding from the XML itself. The
     * Reader overload below receives characters that are already decoded.
     */
    public static FindBusinessPolicy parse( InputStream is )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessPolicy.type, options );
    }

    public static FindBusinessPolicy parse( Reader r )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( Reader r, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessPolicy.type, options );
    }

    /**
     * XMLStreamReader and DOM Node inputs are already parsed structures, so these overloads
     * declare only XmlException and no IOException.
     */
    public static FindBusinessPolicy parse( XMLStreamReader sr )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessPolicy.type, options );
    }

    public static FindBusinessPolicy parse( Node node )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( Node node, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessPolicy.type, options );
    }

    /**
     * XMLInputStream is the XmlBeans streaming interface. Errors from reading its events arrive as
     * XMLStreamException alongside XmlException.
     */
    public static FindBusinessPolicy parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessPolicy.type, null );
    }

    public static FindBusinessPolicy parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessPolicy)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessPolicy.type, options );
    }

    /**
     * Builds no object. It returns a stream that wraps the given one and validates the events
     * passing through it against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessPolicy.type, null );
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessPolicy.type, options );
    }

    private Factory() { } // No instance
}
}
