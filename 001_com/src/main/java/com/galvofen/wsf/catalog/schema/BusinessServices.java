/*
 * Gives typed access, through XmlBeans, to a businessServices element whose content is a repeated
 * list of businessService children. The array accessors can read the whole list or one entry,
 * count entries, replace all or one, insert, append and remove. Indexes follow the XmlBeans
 * convention of counting from zero, and insert and remove shift the later entries. For example,
 * with three entries, removeBusinessService(0) moves the former entry 1 to index 0 and leaves
 * sizeOfBusinessServiceArray() at 2. The Factory creates empty instances or parses input against
 * the static type, passing optional XmlOptions on to the context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML businessServices.
 *
 * This is a complex type.
 */
public interface BusinessServices extends XmlObject
{
    /**
     * Resolved by handle from the generated type system holder when the interface is first
     * initialised. It is the schema type every Factory method below creates, parses or validates
     * against, so changing the handle changes what all of them produce.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessservices8d86type");
    
    /**
     * Gets array of all "businessService" elements
     */
    com.galvofen.wsf.catalog.schema.BusinessService[] getBusinessServiceArray();
    
    /**
     * Gets ith "businessService" element
     */
    com.galvofen.wsf.catalog.schema.BusinessService getBusinessServiceArray(int i);
    
    /**
     * Returns number of "businessService" element
     */
    int sizeOfBusinessServiceArray();
    
    /**
     * Sets array of all "businessService" element
     */
    void setBusinessServiceArray(com.galvofen.wsf.catalog.schema.BusinessService[] businessServiceArray);
    
    /**
     * Sets ith "businessService" element
     */
    void setBusinessServiceArray(int i, com.galvofen.wsf.catalog.schema.BusinessService businessService);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "businessService" element
     */
    com.galvofen.wsf.catalog.schema.BusinessService insertNewBusinessService(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "businessService" element
     */
    com.galvofen.wsf.catalog.schema.BusinessService addNewBusinessService();
    
    /**
     * Removes the ith "businessService" element
     */
    void removeBusinessService(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty businessServices value with no businessService entries, so
         * sizeOfBusinessServiceArray() starts at 0. Types are found through the calling thread's
         * context class loader.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices newInstance() {
          // The cast turns the loader's XmlObject into this interface to expose the array
          // accessors. It holds because the object is created for this interface's type.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * Like newInstance(), but with caller options; null options behave like the defaults.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.lang.String xmlAsString ) throws XmlException 
        {
          // Parses the entire string against this type; badly formed XML raises XmlException
          // rather than yielding null.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * String parse with options. The options-free overloads are this call with null, which
         * keeps the two forms in step.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Reads the named file. Open and read errors come back as IOException, while XML errors
          // come back as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * File parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // Fetches the content from the URL, so IOException here also covers network and
          // resource-lookup failures.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * URL parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Byte input: character decoding happens inside the loader, whereas a Reader hands over
          // characters that are already decoded.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * Byte-stream parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // Parses characters from a Reader, whose creator has already chosen the character set.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * Reader parse with options.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Parses from a StAX reader that is already open; the signature declares XmlException
          // but not IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Parses from a DOM node instead of serialized text; only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XmlBeans XMLInputStream API, whose XMLStreamException can propagate
          // next to XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServices parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessServices) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /**
         * Builds no tree: it returns a stream over xis whose events are validated against this
         * type as they are read, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServices.type, null );
        }
        
        /**
         * Validating-stream variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServices.type, options );
        }
        
        /**
         * Private constructor: Factory, being final, only groups static creation and parsing
         * methods and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
