/*
 * Binds an XML complex type that holds a repeating sequence of endpoint elements to a Java
 * interface backed by the XMLBeans runtime. The static type field looks up the schema type once,
 * and each Factory method hands that same type to the context type loader, so new or parsed
 * objects come back as Endpoints. The index-based accessors treat the endpoint elements as a list
 * whose positions run from 0 to sizeOfEndpointArray() minus one. For example, with two endpoints,
 * insertNewEndpoint(0) puts the new element at position 0 and moves the old ones to 1 and 2, while
 * addNewEndpoint() appends at the end. Instances come from Factory, which cannot itself be
 * instantiated.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML endpoints.
 *
 * This is a complex type.
 */
public interface Endpoints extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system that TypeSystemHolder
     * holds. Every Factory method reads this field, so a failure to load TypeSystemHolder shows up
     * the first time Endpoints or its Factory is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("endpoints0ff8type");
    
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
         * Creates an empty Endpoints with no endpoint elements, so sizeOfEndpointArray() returns 0
         * until addNewEndpoint or insertNewEndpoint runs. Passing null options means the loader's
         * defaults apply.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints newInstance() {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance() but passes the caller's options. The loader is fetched from
         * XmlBeans on each call rather than cached, so it follows the current thread's context
         * class loader.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type and throws XmlException for text that
          // cannot be parsed. The cast assumes the loader returned an object implementing
          // Endpoints.
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Every parse source comes in this pair: one overload passes null options and the other
         * passes the caller's options unchanged.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it. Read failures come back as IOException, kept apart from
          // XmlException for content that cannot be parsed.
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the content behind the URL before parsing, so it can fail with IOException as well
         * as XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Byte input, so the XML parser works out the character encoding from the bytes and any
         * XML declaration.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character input: the Reader has already decoded the text, so an encoding named in the
         * XML declaration does not change how it is read.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from a StAX reader. This overload and the DOM ones declare only
         * XmlException, with no IOException.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(org.w3c.dom.Node node) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream type, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Endpoints parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.Endpoints) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream instead of parsing it. Events are checked against this type as they are
         * read, and no Endpoints object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so that Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
