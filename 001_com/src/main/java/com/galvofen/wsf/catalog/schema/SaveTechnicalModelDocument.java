/*
 * Describes an XML document whose root is a single saveTechnicalModel element, and supplies static
 * ways to create or parse one. Each Factory method hands its input and the constant schema type to
 * the loader from XmlBeans.getContextTypeLoader, then casts the result to this interface, so all
 * of them depend on type having resolved first. Each single-argument overload passes null options,
 * which the library treats as its defaults. The paired overload forwards the caller's XmlOptions.
 * The getter, setter and addNew method all work on the one child element that the document holds.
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
 * A document containing one saveTechnicalModel element.
 */
public interface SaveTechnicalModelDocument extends XmlObject
{
    /**
     * Resolves the compiled schema type once, when the interface is initialized, by looking its
     * handle up in the shared type system. The cast is needed because the lookup result is
     * declared more broadly than SchemaType. Every Factory call below passes this value to choose
     * the schema, so a failed lookup affects all of them.
     */
    SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
            .resolveHandle("savetechnicalmodel132bdoctype");

    /**
     * Gets the "saveTechnicalModel" element
     */
    SaveTechnicalModel getSaveTechnicalModel();

    /**
     * Sets the "saveTechnicalModel" element
     */
    void setSaveTechnicalModel(SaveTechnicalModel saveTechnicalModel);

    /**
     * Appends and returns a new empty "saveTechnicalModel" element
     */
    SaveTechnicalModel addNewSaveTechnicalModel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty document with default options; the saveTechnicalModel child is absent
         * until it is set or added.
         */
        public static SaveTechnicalModelDocument newInstance()
        {
          // The cast holds because the loader builds the instance for this interface's own schema
          // type.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance( SaveTechnicalModelDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, but the given options shape the new document; null
         * gives the defaults.
         */
        public static SaveTechnicalModelDocument newInstance( XmlOptions options )
        {
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance( SaveTechnicalModelDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SaveTechnicalModelDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML and returns it typed as this document; malformed text
          // or content the loader rejects for this type ends in XmlException.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Options are forwarded unchanged, so null here behaves exactly like the one-argument
          // overload.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveTechnicalModelDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SaveTechnicalModelDocument parse( File file )
            throws XmlException, IOException
        {
          // Reads the file before parsing, so a read failure surfaces as IOException and bad XML
          // as XmlException.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( file, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // Same path as parse(File), with the caller's options applied to the parse.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( file, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( java.net.URL u )
            throws XmlException, IOException
        {
          // The URL's content is fetched during the call, so access or network errors appear as
          // IOException.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( u, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // Same as parse(URL) but with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( u, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Parses from raw bytes, so the character encoding is taken from the XML itself rather
          // than chosen here.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( is, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( is, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Parses characters the Reader has already decoded, so the Reader's charset, not the XML
          // declaration, decides how the bytes were read.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( r, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Reader-based parse with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( r, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( XMLStreamReader sr )
            throws XmlException
        {
          // Builds the document from the events the StAX reader supplies; no IOException is
          // declared on this path.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( sr, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX-based parse with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( sr, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds a typed document from the given DOM node instead of from text.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( node, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // DOM-based parse with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( node, SaveTechnicalModelDocument.type, options );
        }
        
        public static SaveTechnicalModelDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Uses the XmlBeans XMLInputStream event API, which adds its own XMLStreamException to
          // the possible failures.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveTechnicalModelDocument.type, null );
        }
        
        public static SaveTechnicalModelDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with caller options.
          return (SaveTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse( xis, SaveTechnicalModelDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Does not build a document: returns a wrapper whose events are checked against this
          // document type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveTechnicalModelDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper configured by the given options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveTechnicalModelDocument.type, options );
        }
        
        /**
         * Private and paired with a final class, so Factory only groups static methods and cannot
         * be instantiated or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
