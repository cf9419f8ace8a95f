/*
 * Describes a TechnicalModel element that extends Resource, so it carries whatever Resource
 * declares, and adds an ordered list of externalDoc children reached by index.
 * insertNewExternalDoc(i) places a new empty entry at position i and shifts later ones, while
 * removeExternalDoc(i) drops one. For a model holding two entries, inserting at 1 gives three
 * entries, with the old second one now at index 2 and sizeOfExternalDocArray returning 3. Factory
 * creates or parses instances by giving this type to the context type loader and casting what it
 * returns.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A resource of type TechnicalModel with a list of external documents.
 */
public interface TechnicalModel extends Resource
{
    /**
     * Looks up this element's schema type by handle when the interface is first initialized. Every
     * Factory method below depends on it to tell the loader what to build, and the cast narrows
     * the broader lookup result to SchemaType.
     */
    SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
            .resolveHandle("technicalmodelc878type");

    /**
     * Gets array of all "externalDoc" elements
     */
    ExternalDoc[] getExternalDocArray();

    /**
     * Gets ith "externalDoc" element
     */
    ExternalDoc getExternalDocArray(int i);

    /**
     * Returns number of "externalDoc" element
     */
    int sizeOfExternalDocArray();

    /**
     * Sets array of all "externalDoc" element
     */
    void setExternalDocArray(ExternalDoc[] externalDocArray);

    /**
     * Sets ith "externalDoc" element
     */
    void setExternalDocArray(int i, ExternalDoc externalDoc);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "externalDoc" element
     */
    ExternalDoc insertNewExternalDoc(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "externalDoc" element
     */
    ExternalDoc addNewExternalDoc();

    /**
     * Removes the ith "externalDoc" element
     */
    void removeExternalDoc(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Returns a fresh TechnicalModel with no externalDoc entries, so sizeOfExternalDocArray
         * starts at 0.
         */
        public static TechnicalModel newInstance()
        {
          // Null options mean library defaults; the cast matches because the instance is created
          // for TechnicalModel.type.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().newInstance( TechnicalModel.type, null );
        }
        
        /**
         * Lets the caller tune creation; null is equivalent to the no-argument overload.
         */
        public static TechnicalModel newInstance( XmlOptions options )
        {
          // Options go straight to the loader without being inspected here.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().newInstance( TechnicalModel.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TechnicalModel parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the string and types the result as TechnicalModel; text that is not
          // well-formed, or not acceptable for this type, ends in XmlException.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( xmlAsString, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with caller-supplied options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( xmlAsString, TechnicalModel.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TechnicalModel parse( File file )
            throws XmlException, IOException
        {
          // The file is read during the call: read errors come out as IOException, and parse
          // errors as XmlException.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( file, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse honouring the given options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( file, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Fetches the URL's content before parsing, so unreachable locations show up as
          // IOException.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( u, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse honouring the given options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( u, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Byte input leaves detection of the character encoding to the parser.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( is, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( is, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Character input has already been decoded by the Reader, so its charset governs the
          // text that is read.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( r, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Reader parse with options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( r, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( XMLStreamReader sr )
            throws XmlException
        {
          // Builds the element from StAX events, and only XmlException is declared.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( sr, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( sr, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Turns an existing DOM node into a typed TechnicalModel.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( node, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( node, TechnicalModel.type, options );
        }
        
        public static TechnicalModel parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Reads XmlBeans XMLInputStream events, which can also fail with XMLStreamException.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( xis, TechnicalModel.type, null );
        }
        
        public static TechnicalModel parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with options.
          return (TechnicalModel) XmlBeans.getContextTypeLoader().parse( xis, TechnicalModel.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a stream wrapper that checks events against TechnicalModel.type while they are
          // consumed, rather than building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TechnicalModel.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper whose checks follow the given options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TechnicalModel.type, options );
        }
        
        /**
         * Private constructor, so the final Factory serves only as a namespace for the static
         * methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
