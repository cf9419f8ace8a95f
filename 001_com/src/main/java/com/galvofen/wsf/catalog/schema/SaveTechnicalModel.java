/*
 * Exposes an XML element type holding an ordered, repeatable list of technicalModel children, with
 * Apache XMLBeans backing the Java interface. The children behave like a zero-based array:
 * getTechnicalModelArray and sizeOfTechnicalModelArray read them, and the indexed and whole-array
 * setters replace them. insertNewTechnicalModel and addNewTechnicalModel create empty ones, and
 * removeTechnicalModel drops one. With two children, for example, addNewTechnicalModel appends at
 * index 2 and the count becomes three. removeTechnicalModel(0) then shifts the rest down, so the
 * former index 1 becomes 0. The static type field and the Factory methods below decide how
 * instances are built or read.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML saveTechnicalModel.
 *
 * This is a complex type.
 */
public interface SaveTechnicalModel extends XmlObject
{
    /**
     * Taken from the shared type system holder by a fixed handle the first time the interface is
     * initialised. Every Factory call passes this value to the loader, so all of them depend on
     * this lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savetechnicalmodel733btype");
    
    /**
     * Gets array of all "technicalModel" elements
     */
    com.galvofen.wsf.catalog.schema.TechnicalModel[] getTechnicalModelArray();
    
    /**
     * Gets ith "technicalModel" element
     */
    com.galvofen.wsf.catalog.schema.TechnicalModel getTechnicalModelArray(int i);
    
    /**
     * Returns number of "technicalModel" element
     */
    int sizeOfTechnicalModelArray();
    
    /**
     * Sets array of all "technicalModel" element
     */
    void setTechnicalModelArray(com.galvofen.wsf.catalog.schema.TechnicalModel[] technicalModelArray);
    
    /**
     * Sets ith "technicalModel" element
     */
    void setTechnicalModelArray(int i, com.galvofen.wsf.catalog.schema.TechnicalModel technicalModel);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "technicalModel" element
     */
    com.galvofen.wsf.catalog.schema.TechnicalModel insertNewTechnicalModel(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "technicalModel" element
     */
    com.galvofen.wsf.catalog.schema.TechnicalModel addNewTechnicalModel();
    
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
         * Begins with zero technicalModel children; sizeOfTechnicalModelArray stays 0 until an add
         * or insert call creates one.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel newInstance() {
          // The loader is asked for exactly the type in the type field, which keeps this cast
          // valid; null means default options.
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Caller options govern how the empty instance is set up.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as XML into this type. XmlException reports text that is
          // malformed or that the loader cannot accept as this type.
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass through to the parser, so results may differ from the overload that sends
          // null.
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Disk access can fail on its own, which IOException reports apart from parse errors.
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Opens the URL's resource before parsing, so failures to connect or read appear as
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Hands raw bytes to the parser, which determines the encoding from the XML content.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * A Reader supplies decoded characters, so byte encoding is already fixed by whoever built
         * it.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds from a StAX reader's events and, unlike the byte and character forms, declares no
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Uses a DOM node already in memory as the source instead of serialized text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Input from the XMLBeans stream interface adds XMLStreamException for faults in that
         * stream.
         */
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveTechnicalModel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveTechnicalModel) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Gives back a stream that checks events against this type as they are read, with no
         * object model built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Caller options go to the validating wrapper; the overload above uses defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Alongside the final modifier, this private constructor leaves the static methods as the
         * only use of Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
