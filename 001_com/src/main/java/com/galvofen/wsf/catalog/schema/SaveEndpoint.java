/*
 * Exposes an XML element type that holds an ordered, repeatable list of endpoint children, using
 * Apache XMLBeans to back the Java interface. Callers treat the children like a zero-based array:
 * getEndpointArray and sizeOfEndpointArray read them, and the indexed setters replace them.
 * insertNewEndpoint and addNewEndpoint create new empty ones, and removeEndpoint deletes one. For
 * example, with three endpoints, insertNewEndpoint(1) places a new empty element at position 1,
 * the former positions 1 and 2 move to 2 and 3, and the count becomes four. The static type field
 * and the Factory methods decide how instances are created or read from XML.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML saveEndpoint.
 *
 * This is a complex type.
 */
public interface SaveEndpoint extends XmlObject
{
    /**
     * Looked up once from the shared type system holder by a fixed handle. The Factory methods
     * cannot create or parse this type without it, so the handle must stay in step with the
     * holder's contents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("saveendpoint3392type");
    
    /**
     * Gets array of all "endpoint" elements
     */
    com.galvofen.wsf.catalog.schema.Endpoint[] getEndpointArray();
    
    /**
     * Gets ith "endpoint" element
     */
    com.galvofen.wsf.catalog.schema.Endpoint getEndpointArray(int i);
    
    /**
     * Returns number of "endpoint" element
     */
    int sizeOfEndpointArray();
    
    /**
     * Sets array of all "endpoint" element
     */
    void setEndpointArray(com.galvofen.wsf.catalog.schema.Endpoint[] endpointArray);
    
    /**
     * Sets ith "endpoint" element
     */
    void setEndpointArray(int i, com.galvofen.wsf.catalog.schema.Endpoint endpoint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "endpoint" element
     */
    com.galvofen.wsf.catalog.schema.Endpoint insertNewEndpoint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "endpoint" element
     */
    com.galvofen.wsf.catalog.schema.Endpoint addNewEndpoint();
    
    /**
     * Removes the ith "endpoint" element
     */
    void removeEndpoint(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no endpoint children, so sizeOfEndpointArray reports 0 until addNewEndpoint
         * or insertNewEndpoint is called.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint newInstance() {
          // The loader builds an instance of exactly the type in the type field, which is why the
          // cast to SaveEndpoint holds; null selects default options.
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Lets the caller's options shape the new empty instance.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and returns it as this type. XmlException covers badly formed
          // text or input the loader cannot read as this type.
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from disk can fail apart from parsing, hence IOException alongside
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The URL's resource is fetched and then parsed, so network faults show up as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Byte input leaves the parser to detect the encoding from the XML content.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character input is already decoded, so no byte encoding detection takes place here.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * A StAX reader supplies the events directly, so this overload declares only XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * An existing DOM node serves as the source, skipping text parsing.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Input from the XMLBeans stream interface adds XMLStreamException for failures of that
         * stream.
         */
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveEndpoint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveEndpoint) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so events are checked against this type as they pass, without building
         * an object model.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options reach the validating wrapper, which otherwise uses defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Paired with the final class, this private constructor makes the static methods the only
         * way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
