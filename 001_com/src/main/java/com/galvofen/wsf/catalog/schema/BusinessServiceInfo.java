/*
 * Declares the typed XML view of a businessServiceInfo complex type: it inherits the members of
 * InfoType and adds one applicationKey element, which can be read and written either as a plain
 * String or as a ResourceKey XML value, with isSetApplicationKey and unsetApplicationKey to test
 * for it and remove it. The nested Factory is the way to obtain instances. Each of its methods
 * hands the schema type held in the type field, plus optional XmlOptions, to the thread's context
 * type loader and casts the returned object back to this interface. The type field is initialized
 * when the interface is first used, so it is ready before any Factory call runs.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML businessServiceInfo.
 *
 * This is a complex type.
 */
public interface BusinessServiceInfo extends InfoType
{
    /**
     * Looks up this interface's schema type by its handle in the shared TypeSystemHolder, once,
     * when the interface is initialized. Every Factory method below passes this same object so the
     * loader knows which schema type to build or bind the XML to. The string is a lookup key and
     * has to match the type system's own entry for this type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessserviceinfoc333type");
    
    /**
     * Gets the "applicationKey" element
     */
    java.lang.String getApplicationKey();
    
    /**
     * Gets (as xml) the "applicationKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetApplicationKey();
    
    /**
     * True if has "applicationKey" element
     */
    boolean isSetApplicationKey();
    
    /**
     * Sets the "applicationKey" element
     */
    void setApplicationKey(java.lang.String applicationKey);
    
    /**
     * Sets (as xml) the "applicationKey" element
     */
    void xsetApplicationKey(com.galvofen.wsf.catalog.schema.ResourceKey applicationKey);
    
    /**
     * Unsets the "applicationKey" element
     */
    void unsetApplicationKey();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this type through the context type loader.
         * Passing null options here means the library defaults apply.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, but the given XmlOptions control how the instance
         * is created. A null argument behaves exactly like the no-argument overload.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and binds it to this type; the cast is correct because the loader is
          // asked for exactly this schema type. Malformed XML surfaces as an XmlException rather
          // than as a null result.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        /**
         * Like the String parse, but with caller-supplied options such as load or validation
         * settings. Every overload in this Factory comes in such a pair, and the form without
         * options passes null.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Besides an XmlException for bad XML, an IOException
          // comes from failing to open or read the file.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so a network or protocol failure
          // arrives as an IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the given stream, leaving character decoding to the loader's XML
          // parser.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the Reader; unlike the InputStream form, the decoding has
          // already been done by the Reader.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader that the caller has positioned. This pair declares only
          // XmlException and no IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of raw text. This pair also
          // declares only XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses through the deprecated XMLInputStream API. Besides XmlException, it can throw
          // that API's own XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceInfo) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an instance: it wraps the given stream in one that checks events
          // against this type as they are read, and returns that wrapper for the caller to
          // consume.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceInfo.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only; nothing
         * outside the class can instantiate it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
