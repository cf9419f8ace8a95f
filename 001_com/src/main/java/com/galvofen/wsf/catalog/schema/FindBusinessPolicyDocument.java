/*
 * Models a whole XML document whose root is a single findbusinesspolicy element, with the
 * element's content typed as FindBusinessPolicy. The three accessors work on that root: get reads
 * it from a parsed document, set replaces it, and addNew creates an empty one to fill in. A
 * document is typically built by calling Factory.newInstance() and then
 * addNewFindBusinessPolicy(), or read by calling a parse overload and then
 * getFindBusinessPolicy(). Every factory method passes the document type constant to the context
 * type loader and casts the result.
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
 * A document containing one findbusinesspolicy element.
 *
 * This is a complex type.
 */
public interface FindBusinessPolicyDocument extends XmlObject
{
    /**
     * This document-level constant is separate from FindBusinessPolicy.type. Parsing through this
     * factory expects findbusinesspolicy as the root element of the input, while
     * FindBusinessPolicy.Factory reads input as the element's content type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("findbusinesspolicyc3e9doctype");

    /**
     * Gets the "findbusinesspolicy" element
     */
    FindBusinessPolicy getFindBusinessPolicy();

    /**
     * Sets the "findbusinesspolicy" element
     */
    void setFindBusinessPolicy( FindBusinessPolicy findBusinessPolicy );

    /**
     * Appends and returns a new empty "findbusinesspolicy" element
     */
    FindBusinessPolicy addNewFindBusinessPolicy();

    /**
     * Static-only entry point for creating and reading whole findbusinesspolicy documents.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet. Call addNewFindBusinessPolicy()
         * before reading the root, or getFindBusinessPolicy() has nothing to return.
         */
        public static FindBusinessPolicyDocument newInstance()
        {
            return (FindBusinessPolicyDocument)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessPolicyDocument.type, null );
        }

        /**
         * Same empty document, created under the given options.
         */
        public static FindBusinessPolicyDocument newInstance( XmlOptions options )
        {
            return (FindBusinessPolicyDocument)
                    XmlBeans.getContextTypeLoader().newInstance( FindBusinessPolicyDocument.type, options );
        }

    /**
     * Parses the string as a complete document whose root should be findbusinesspolicy. The root
     * content is then available through getFindBusinessPolicy().
     */
    public static FindBusinessPolicyDocument parse( String xmlAsString )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessPolicyDocument.type, null );
    }

    /**
     * The options go straight to the loader. Null behaves like the one-argument overload.
     */
    public static FindBusinessPolicyDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Reading the file can fail on its own, so IOException is declared in addition to
     * XmlException.
     */
    public static FindBusinessPolicyDocument parse( File file )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( file, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Loads the document from the URL and parses it just as the string form does.
     */
    public static FindBusinessPolicyDocument parse( URL u )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( u, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Raw bytes, so the parser takes the encoding from the XML declaration or the byte content
     * rather than from the caller.
     */
    public static FindBusinessPolicyDocument parse( InputStream is )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( is, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Characters are already decoded by the Reader, so any encoding named in the XML declaration
     * has no effect on how they are read.
     */
    public static FindBusinessPolicyDocument parse( Reader r )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( r, FindBusinessPolicyDocument.type, options );
    }

    /**
     * The stream reader is already positioned over parsed events, so only XmlException can arise
     * here.
     */
    public static FindBusinessPolicyDocument parse( XMLStreamReader sr )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( sr, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Builds the document from an existing DOM node instead of from text.
     */
    public static FindBusinessPolicyDocument parse( Node node )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( Node node, XmlOptions options )
            throws XmlException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( node, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Consumes events from the XmlBeans stream interface. Problems reading the stream surface as
     * XMLStreamException.
     */
    public static FindBusinessPolicyDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessPolicyDocument.type, null );
    }

    public static FindBusinessPolicyDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return (FindBusinessPolicyDocument)
                XmlBeans.getContextTypeLoader().parse( xis, FindBusinessPolicyDocument.type, options );
    }

    /**
     * Returns a wrapper stream that validates the events it passes on against the document type.
     * No document object is built.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessPolicyDocument.type, null );
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
    {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FindBusinessPolicyDocument.type, options );
    }

    private Factory() { } // No instance
}
}
