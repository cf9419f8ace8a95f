/*
 * Describes a document whose root holds one TechnicalModel element, with static Factory methods to
 * create or parse it. getTechnicalModel reads that root child, setTechnicalModel replaces it, and
 * addNewTechnicalModel supplies a fresh empty one to fill in. A new document is therefore built
 * with newInstance followed by addNewTechnicalModel, and the externalDoc entries are then added on
 * the returned model. Each Factory method gives this interface's schema type to the context type
 * loader and casts the result, with null options standing for the library defaults.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one TechnicalModel element.
 */
public interface TechnicalModelDocument extends XmlObject
{
    /**
     * Resolves the document-level schema type by handle at interface initialization. It differs
     * from TechnicalModel.type, which describes the element itself rather than a document wrapping
     * it. The cast narrows the lookup result so the Factory methods can pass it to the loader.
     */
    SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
            .resolveHandle("technicalmodele068doctype");

    /**
     * Gets the "TechnicalModel" element
     */
    TechnicalModel getTechnicalModel();

    /**
     * Sets the "TechnicalModel" element
     */
    void setTechnicalModel(TechnicalModel technicalModel);

    /**
     * Appends and returns a new empty "TechnicalModel" element
     */
    TechnicalModel addNewTechnicalModel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Produces an empty document; getTechnicalModel has nothing to return until
         * addNewTechnicalModel or setTechnicalModel is called.
         */
        public static TechnicalModelDocument newInstance()
        {
          // The loader builds an instance of TechnicalModelDocument.type, which is why the cast to
          // this interface matches.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance( TechnicalModelDocument.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options shape the new document.
         */
        public static TechnicalModelDocument newInstance( XmlOptions options )
        {
          // Options are passed through as given; null yields defaults.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance( TechnicalModelDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TechnicalModelDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses a complete XML string into this document type; bad markup or content not
          // accepted for the type raises XmlException.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with options forwarded unchanged.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TechnicalModelDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TechnicalModelDocument parse( File file )
            throws XmlException, IOException
        {
          // Reads the file during the call, so IOException signals read trouble and XmlException
          // signals parse trouble.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( file, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( file, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( java.net.URL u )
            throws XmlException, IOException
        {
          // The URL's content is fetched here, so access failures surface as IOException.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( u, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( u, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Raw bytes leave encoding detection to the parser.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( is, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( is, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Takes text already decoded by the Reader, whose charset therefore decides how the
          // input was read.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( r, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Reader parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( r, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( XMLStreamReader sr )
            throws XmlException
        {
          // Consumes StAX events to build the document; only XmlException is declared.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( sr, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( sr, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Converts a DOM node into a typed document.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( node, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( node, TechnicalModelDocument.type, options );
        }
        
        public static TechnicalModelDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Reads XmlBeans XMLInputStream events, which adds XMLStreamException to the failures.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xis, TechnicalModelDocument.type, null );
        }
        
        public static TechnicalModelDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with caller options.
          return (TechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xis, TechnicalModelDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the stream so its events are validated against the document type as they are
          // read, without producing a document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TechnicalModelDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper driven by the given options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TechnicalModelDocument.type, options );
        }
        
        /**
         * Blocks construction, so Factory remains a holder of static helpers only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
