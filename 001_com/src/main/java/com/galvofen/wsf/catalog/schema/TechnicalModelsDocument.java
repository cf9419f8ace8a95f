/*
 * Declares the document form whose root element is technicalModels. getTechnicalModels returns
 * that root as the TechnicalModels view, setTechnicalModels replaces its contents, and
 * addNewTechnicalModels appends a fresh empty one. The nested Factory works like the one for the
 * complex type, except that it passes the document schema type in the type field. Parsing through
 * this Factory therefore expects a whole document with technicalModels at the root, not just the
 * content of that element.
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
 * A document containing one technicalModels element.
 *
 * This is a complex type.
 */
public interface TechnicalModelsDocument extends XmlObject
{
    /**
     * Looked up once from the shared TypeSystemHolder type system when the interface initializes.
     * It differs from TechnicalModels.type, so the loader treats input as a complete document
     * rather than as a bare complex-type fragment.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("technicalmodels653fdoctype");
    
    /**
     * Gets the "technicalModels" element
     */
    TechnicalModels getTechnicalModels();
    
    /**
     * Sets the "technicalModels" element
     */
    void setTechnicalModels(TechnicalModels technicalModels);
    
    /**
     * Appends and returns a new empty "technicalModels" element
     */
    TechnicalModels addNewTechnicalModels();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty document with no root element yet, so getTechnicalModels has nothing to
         * return until addNewTechnicalModels or setTechnicalModels supplies one.
         */
        public static TechnicalModelsDocument newInstance() {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The options reach the loader unchanged; a null value gives the same result as the
         * no-argument overload.
         */
        public static TechnicalModelsDocument newInstance(XmlOptions options) {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TechnicalModelsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold a complete document; a parse failure or a mismatched root comes
          // back as XmlException.
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TechnicalModelsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TechnicalModelsDocument parse(File file) throws XmlException, IOException {
          // Opens and reads the file through the loader, so file-system errors appear as
          // IOException alongside XmlException.
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static TechnicalModelsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Each pair from here on repeats one pattern: the overload without options sends null, and
         * the other forwards the caller's options as given.
         */
        public static TechnicalModelsDocument parse(URL u) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TechnicalModelsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads raw bytes and leaves encoding detection to the loader; the Reader overloads below
         * receive already decoded characters instead.
         */
        public static TechnicalModelsDocument parse(InputStream is) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TechnicalModelsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TechnicalModelsDocument parse(Reader r) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TechnicalModelsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Consumes events from a StAX reader; no IOException is declared because errors come back
         * as XmlException.
         */
        public static TechnicalModelsDocument parse(XMLStreamReader sr) throws XmlException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TechnicalModelsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Wraps content from an existing DOM node, so there is no I/O and only XmlException is
         * declared.
         */
        public static TechnicalModelsDocument parse(Node node) throws XmlException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TechnicalModelsDocument parse(Node node, XmlOptions options) throws XmlException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the library's own event stream type, whose failures add XMLStreamException to
         * the declared exceptions.
         */
        public static TechnicalModelsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TechnicalModelsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TechnicalModelsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against the document type while they are
         * consumed, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Keeps Factory as a holder of static methods by blocking instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
