/*
 * Declares the typed view of a complex type holding a repeating technicalModel child element, with
 * array-style accessors that read, replace, insert, append, remove and count those children by
 * index. It also nests a Factory that creates or parses instances. Every Factory method passes the
 * shared schema type in the type field to the type loader of the current thread's context class
 * loader, then casts the returned object to this interface. Accessor indexes run from zero to
 * sizeOfTechnicalModelArray minus one, so with three children the valid indexes are 0, 1 and 2.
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
 * An XML TechnicalModels.
 *
 * This is a complex type.
 */
public interface TechnicalModels extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle string in the
     * type system held by TypeSystemHolder. Every Factory method passes this SchemaType to the
     * loader so that creation and parsing target this complex type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("technicalmodels7f2ftype");
    
    /**
     * Gets array of all "technicalModel" elements
     */
    TechnicalModel[] getTechnicalModelArray();
    
    /**
     * Gets ith "technicalModel" element
     */
    TechnicalModel getTechnicalModelArray(int i);
    
    /**
     * Returns number of "technicalModel" element
     */
    int sizeOfTechnicalModelArray();
    
    /**
     * Sets array of all "technicalModel" element
     */
    void setTechnicalModelArray(TechnicalModel[] technicalModelArray);
    
    /**
     * Sets ith "technicalModel" element
     */
    void setTechnicalModelArray(int i, TechnicalModel technicalModel);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "technicalModel" element
     */
    TechnicalModel insertNewTechnicalModel(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "technicalModel" element
     */
    TechnicalModel addNewTechnicalModel();
    
    /**
     * Removes the ith "technicalModel" element
     */
    void removeTechnicalModel(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance with default options; children are then added with
         * addNewTechnicalModel or insertNewTechnicalModel.
         */
        public static TechnicalModels newInstance() {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options steer how the loader builds
         * the instance; the no-argument form passes null here.
         */
        public static TechnicalModels newInstance(XmlOptions options) {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TechnicalModels parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type; malformed input, or content the loader
          // cannot take as this type, surfaces as XmlException rather than as a null result.
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TechnicalModels parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TechnicalModels parse(File file) throws XmlException, IOException {
          // Reads the file through the loader, so an I/O failure while opening or reading it
          // surfaces as IOException, separate from XmlException for bad XML.
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static TechnicalModels parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The remaining overload pairs follow the same shape: the form without options delegates
         * with null, and the options form passes them through unchanged.
         */
        public static TechnicalModels parse(URL u) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TechnicalModels parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream supplies raw bytes, so the loader has to work out the character encoding from
         * the XML itself, whereas a Reader hands over characters that are already decoded.
         */
        public static TechnicalModels parse(InputStream is) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TechnicalModels parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TechnicalModels parse(Reader r) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TechnicalModels parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Takes events from an existing StAX reader, so only XmlException is declared and no
         * IOException.
         */
        public static TechnicalModels parse(XMLStreamReader sr) throws XmlException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TechnicalModels parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an already parsed DOM node rather than from text, so no I/O
         * happens and only XmlException can be thrown.
         */
        public static TechnicalModels parse(Node node) throws XmlException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TechnicalModels parse(Node node, XmlOptions options) throws XmlException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the library's own XMLInputStream type, whose read errors surface as its
         * XMLStreamException in addition to XmlException.
         */
        public static TechnicalModels parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TechnicalModels parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TechnicalModels) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building an object from them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor means Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
