/*
 * Defines the typed XMLBeans view of an application list: an optional listDescription element, a
 * repeating applicationInfo element addressed by index in document order, and an optional
 * truncated attribute that can be read as a Java boolean or as an XmlBoolean. The static type
 * field ties the interface to its schema definition. Every Factory method passes that field to the
 * context type loader, so an object built or parsed there comes back as an ApplicationList and not
 * a generic XmlObject. Callers get an instance from Factory and then use the accessors; the isSet
 * and unset pairs tell an absent optional item from a present one.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ApplicationList.
 *
 * This is a complex type.
 */
public interface ApplicationList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking the handle up in the type
     * system kept by TypeSystemHolder. The cast narrows the lookup result to SchemaType. Each
     * Factory method below hands this value to the loader, which is what binds new or parsed
     * content to this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("applicationlist32a8type");
    
    /**
     * Gets the "listDescription" element
     */
    com.galvofen.wsf.catalog.schema.ListDescription getListDescription();
    
    /**
     * True if has "listDescription" element
     */
    boolean isSetListDescription();
    
    /**
     * Sets the "listDescription" element
     */
    void setListDescription(com.galvofen.wsf.catalog.schema.ListDescription listDescription);
    
    /**
     * Appends and returns a new empty "listDescription" element
     */
    com.galvofen.wsf.catalog.schema.ListDescription addNewListDescription();
    
    /**
     * Unsets the "listDescription" element
     */
    void unsetListDescription();
    
    /**
     * Gets array of all "applicationInfo" elements
     */
    com.galvofen.wsf.catalog.schema.ApplicationInfo[] getApplicationInfoArray();
    
    /**
     * Gets ith "applicationInfo" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationInfo getApplicationInfoArray(int i);
    
    /**
     * Returns number of "applicationInfo" element
     */
    int sizeOfApplicationInfoArray();
    
    /**
     * Sets array of all "applicationInfo" element
     */
    void setApplicationInfoArray(com.galvofen.wsf.catalog.schema.ApplicationInfo[] applicationInfoArray);
    
    /**
     * Sets ith "applicationInfo" element
     */
    void setApplicationInfoArray(int i, com.galvofen.wsf.catalog.schema.ApplicationInfo applicationInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "applicationInfo" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationInfo insertNewApplicationInfo(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "applicationInfo" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationInfo addNewApplicationInfo();
    
    /**
     * Removes the ith "applicationInfo" element
     */
    void removeApplicationInfo(int i);
    
    /**
     * Gets the "truncated" attribute
     */
    boolean getTruncated();
    
    /**
     * Gets (as xml) the "truncated" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetTruncated();
    
    /**
     * True if has "truncated" attribute
     */
    boolean isSetTruncated();
    
    /**
     * Sets the "truncated" attribute
     */
    void setTruncated(boolean truncated);
    
    /**
     * Sets (as xml) the "truncated" attribute
     */
    void xsetTruncated(org.apache.xmlbeans.XmlBoolean truncated);
    
    /**
     * Unsets the "truncated" attribute
     */
    void unsetTruncated();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty ApplicationList through the context type loader; passing null
         * options leaves the loader's defaults in place.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationList newInstance() {
          // The loader's return type is the general XmlObject, so the cast is needed to give
          // callers the typed accessors; it relies on the loader building an object for the type
          // passed in.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader
         * instead of null.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds the result to ApplicationList.type. Malformed
          // input surfaces as XmlException, which is not caught here.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        /**
         * String overload that forwards caller options, so parse behaviour can be tuned without
         * changing the target type.
         */
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures propagate as IOException and XML errors as
          // XmlException; nothing is caught or wrapped in this method.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse; the target type stays fixed at ApplicationList.type
          // whatever the options hold.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Lets the loader fetch the document from the URL before parsing, so both network and
          // parse failures reach the caller.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving the character encoding to be worked out by the XML
          // parser from the content.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader, so the Reader's own decoding applies to the text
          // rather than any encoding named in the XML declaration.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX XMLStreamReader; unlike the file, URL and stream forms
          // it declares only XmlException.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds content taken from an existing DOM node, so a tree already held as DOM can be
          // read through this interface without first writing it out as text.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type, which can also raise XMLStreamException
          // from the stream itself.
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ApplicationList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ApplicationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks its events against
          // ApplicationList.type as they are read, instead of producing a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationList.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; the options reach the loader along with the
          // same fixed type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ApplicationList.type, options );
        }
        
        /**
         * With this constructor private and no other constructor, Factory is only a holder for the
         * static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
