/*
 * Gives typed access, through the XmlBeans runtime, to a document whose root is one
 * businessServices element. That element's content is exposed as the BusinessServices list type
 * with its indexed businessService entries. The static type field names the document schema type,
 * and every Factory method passes it with optional XmlOptions to the context type loader, to
 * create an empty document or parse one from text, files, URLs, streams, readers, StAX, DOM or
 * XMLInputStream. After parsing, getBusinessServices returns the root content, setBusinessServices
 * replaces it and addNewBusinessServices creates an empty one. A parsed root with a different
 * element name is rejected by the loader with XmlException.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one businessServices element.
 *
 * This is a complex type.
 */
public interface BusinessServicesDocument extends XmlObject
{
    /**
     * This document-level type is resolved by handle from the generated holder, separately from
     * the BusinessServices content type. The factories below use only this one, so parsing through
     * this Factory expects a whole document rooted at businessServices.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessservices6976doctype");
    
    /**
     * Gets the "businessServices" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServices getBusinessServices();
    
    /**
     * Sets the "businessServices" element
     */
    void setBusinessServices(com.galvofen.wsf.catalog.schema.BusinessServices businessServices);
    
    /**
     * Appends and returns a new empty "businessServices" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServices addNewBusinessServices();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. addNewBusinessServices() or
         * setBusinessServices must be called before the root has content. Types are looked up
         * through the thread's context class loader.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument newInstance() {
          // The loader's XmlObject result is cast to this interface so that the root-element
          // accessors are available. The cast is valid because the instance was created for this
          // document type.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * Empty document with caller options; null is treated as default options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.lang.String xmlAsString ) throws XmlException 
        {
          // Parses the full string as a businessServices document. Invalid XML or a different root
          // element raises XmlException instead of returning null.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * String parse with options; the overloads without options delegate the same call with
         * null.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Reads the file. I/O problems raise IOException and XML problems raise XmlException,
          // kept separate so callers can handle them differently.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * File parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // Retrieves the document from the URL, so connection and read failures appear as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * URL parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Byte input: the loader is left to decide how the bytes become characters.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * Byte-stream parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // Reader input arrives as characters that are already decoded, so the reader's character
          // set is the one that applies.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * Reader parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Consumes an open StAX reader; only XmlException is declared, as with the DOM form.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds the typed document from a DOM node rather than from serialized XML.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XmlBeans XMLInputStream API; its XMLStreamException may be thrown in
          // addition to XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServicesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServicesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /**
         * Returns a stream over xis that validates events against this document type as they pass,
         * instead of building an object tree; it uses default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, null );
        }
        
        /**
         * Validating stream with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServicesDocument.type, options );
        }
        
        /**
         * The private constructor keeps the final Factory a container of static methods only, so
         * it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
