/*
 * Gives typed access, through the XmlBeans runtime, to an XML document whose root is a single
 * businessServiceList element. The static type field resolves the compiled schema type, and each
 * Factory method passes that type and an optional XmlOptions to the context type loader. The
 * loader either creates an empty instance or parses a string, file, URL, byte stream, reader, StAX
 * reader, DOM node or XMLInputStream into one. Callers then use the getter, setter and addNew
 * accessors to read, replace or create the root element. Parsing input whose root element is not
 * businessServiceList is rejected by the loader with XmlException rather than returning a mistyped
 * object.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one businessServiceList element.
 *
 * This is a complex type.
 */
public interface BusinessServiceListDocument extends XmlObject
{
    /**
     * Looked up by handle in the generated type system holder when the interface is initialised.
     * Every Factory method hands this value to the loader, so it alone decides which schema type
     * is created, parsed or validated.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessservicelist5b53doctype");
    
    /**
     * Gets the "businessServiceList" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceList getBusinessServiceList();
    
    /**
     * Sets the "businessServiceList" element
     */
    void setBusinessServiceList(com.galvofen.wsf.catalog.schema.BusinessServiceList businessServiceList);
    
    /**
     * Appends and returns a new empty "businessServiceList" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceList addNewBusinessServiceList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with the loader's default options.
         * getContextTypeLoader finds types through the current thread's context class loader, so
         * the generated schema classes must be visible from that loader.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument newInstance() {
          // The loader returns a plain XmlObject. The cast to this interface is what exposes the
          // businessServiceList accessors, and it holds because the instance was built for this
          // interface's own type.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions; passing null gives
         * the same result as newInstance().
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.lang.String xmlAsString ) throws XmlException 
        {
          // Parses the whole string into a new document. Malformed XML, or a root element other
          // than businessServiceList, is reported as XmlException instead of a null result.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        /**
         * Options variant of the string parse. Every one-argument parse overload in this class is
         * the same call with null options, so overloads differ only when options are supplied.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Opens and reads the file itself. A failure to open or read it surfaces as IOException,
          // while bad XML surfaces as XmlException, so callers can tell the two apart.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        /**
         * File parse with caller options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // Loads from a URL, so IOException covers connection and read failures as well as a
          // missing resource.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Takes raw bytes, so decoding them into characters is left to the loader, unlike the
          // Reader overloads.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so whoever built the reader has
          // already fixed the character set.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Pulls events from an already open StAX reader. Only XmlException is declared here,
          // with no IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds the typed document from a DOM node instead of text or a stream; like the StAX
          // form, it declares only XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XmlBeans XMLInputStream API, so that API's own XMLStreamException can
          // be thrown as well as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /**
         * Unlike parse, this builds no object tree: it returns a stream over xis that checks
         * events against this document type as they are read, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, null );
        }
        
        /**
         * Validating stream with caller options; null gives the same result as the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceListDocument.type, options );
        }
        
        /**
         * The private constructor, together with the final class, leaves Factory as a holder of
         * static methods that is never instantiated or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
