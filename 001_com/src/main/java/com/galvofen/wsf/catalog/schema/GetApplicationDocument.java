/*
 * Wraps a whole XML document whose root is a single getApplication element. A request can be
 * parsed in one step, and its GetApplication content is then read with getGetApplication, replaced
 * with setGetApplication or created with addNewGetApplication. Instances come from the nested
 * Factory, which creates an empty document or parses one from text, files, URLs, streams, readers,
 * DOM nodes or XML streams through the context type loader, always against the static document
 * type below. Use this type for complete documents and GetApplication for the content of the
 * element itself.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one getApplication element.
 *
 * This is a complex type.
 */
public interface GetApplicationDocument extends XmlObject
{
    /**
     * Gets the "getApplication" element
     */
    com.galvofen.wsf.catalog.schema.GetApplication getGetApplication();

    /**
     * Sets the "getApplication" element
     */
    void setGetApplication( com.galvofen.wsf.catalog.schema.GetApplication getApplication );

    /**
     * Appends and returns a new empty "getApplication" element
     */
    com.galvofen.wsf.catalog.schema.GetApplication addNewGetApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet, so a caller normally follows with
         * addNewGetApplication before filling in keys.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument newInstance( )
        {
            // A null options argument makes the loader use its defaults.
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Passes the caller's options to the loader unchanged.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument newInstance( XmlOptions options )
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Expects the full document text with getApplication as its root, not just the element
         * content.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * File input: read failures surface as IOException and parse failures as XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The content behind the URL is fetched first, so network errors surface as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Raw bytes; character decoding is left to the parser.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Characters that the Reader has already decoded.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from a caller-supplied StAX reader; this overload declares no IOException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of from serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads XMLInputStream events; stream failures are reported as XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.GetApplicationDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.GetApplicationDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a wrapped stream that validates events against the document type as the caller
         * reads them. Nothing is parsed or checked until the stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same validating wrapper, with options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor leaves Factory with static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }

    /**
     * Document-level type handle, distinct from the one in GetApplication. It is resolved when
     * this interface is initialized, which happens on the first Factory call.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "getapplication34dadoctype" );
}
