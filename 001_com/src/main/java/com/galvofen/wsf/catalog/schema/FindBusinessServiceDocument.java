/*
 * Models a whole XML document whose root is a single findbusinessservice element, exposing that
 * root's content as FindBusinessService. A caller either parses a document and reads the root with
 * getFindBusinessService(), or creates an empty document, calls addNewFindBusinessService() and
 * fills in TModelKey and ApplicationKey on the returned object. setFindBusinessService replaces
 * the root content with a given value. Every factory method passes the document type constant to
 * the context type loader and casts the result to this interface.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one findbusinessservice element.
 *
 * This is a complex type.
 */
public interface FindBusinessServiceDocument extends XmlObject
{
    /**
     * A document-level constant, distinct from FindBusinessService.type. Parsing here expects
     * findbusinessservice as the root element, whereas FindBusinessService.Factory reads input as
     * the element's content type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("findbusinessservicef92adoctype");

    /**
     * Gets the "findbusinessservice" element
     */
    FindBusinessService getFindBusinessService();

    /**
     * Sets the "findbusinessservice" element
     */
    void setFindBusinessService( FindBusinessService findBusinessService );

    /**
     * Appends and returns a new empty "findbusinessservice" element
     */
    FindBusinessService addNewFindBusinessService();

    /**
     * Static-only entry point for creating and reading whole findbusinessservice documents.
     */
    public static final class Factory
    {
        /**
         * Returns a document with no root element yet. addNewFindBusinessService() creates one to
         * populate.
         */
        public static FindBusinessServiceDocument newInstance()
        {
            return (FindBusinessServiceDocument)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessServiceDocument.type, null );
        }

        /**
         * Empty document created with the caller's options.
         */
        public static FindBusinessServiceDocument newInstance( XmlOptions options )
        {
            return (FindBusinessServiceDocument)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessServiceDocument.type, options );
        }

    /**
     * Parses a complete document from the string. getFindBusinessService() then returns the root
     * content. Malformed XML is reported as XmlException.
     */
    public static FindBusinessServiceDocument parse( String xmlAsString )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessServiceDocument.type, null );
    }

    /**
     * Options go straight to the loader. Null matches the one-argument overload.
     */
    public static FindBusinessServiceDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessServiceDocument.type, options );
    }

    /**
     * Reading the file can fail independently of the XML, so IOException is also declared.
     */
    public static FindBusinessServiceDocument parse( File file )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessServiceDocument.type, options );
    }

    /**
     * Fetches the document from the URL, then parses it like the other sources.
     */
    public static FindBusinessServiceDocument parse( URL u )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessServiceDocument.type, options );
    }

    /**
     * Bytes, so the parser itself decides the character encoding.
     */
    public static FindBusinessServiceDocument parse( InputStream is )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessServiceDocument.type, options );
    }

    /**
     * Characters are already decoded, so the declared XML encoding does not change how they are
     * read.
     */
    public static FindBusinessServiceDocument parse( Reader r )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessServiceDocument.type, options );
    }

    /**
     * Reads from a StAX reader whose events are already parsed, so only XmlException is declared.
     */
    public static FindBusinessServiceDocument parse( XMLStreamReader sr )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessServiceDocument.type, options );
    }

    /**
     * Builds the document from an existing DOM node rather than from text.
     */
    public static FindBusinessServiceDocument parse( Node node )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( Node node, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessServiceDocument.type, options );
    }

    /**
     * Reads the XmlBeans stream interface. Errors reading events surface as XMLStreamException.
     */
    public static FindBusinessServiceDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessServiceDocument.type, null );
    }

    public static FindBusinessServiceDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessServiceDocument)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessServiceDocument.type, options );
    }

    /**
     * Produces a wrapper stream that checks passing events against the document type instead of
     * returning a document object.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessServiceDocument.type, null );
    }

    /**
     * Validating wrapper built with the given options.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessServiceDocument.type, options );
    }

    private Factory() { } // No instance
}
}
