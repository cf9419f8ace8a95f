package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML businessServiceList.
 *
 * This is a complex type.
 */
public interface BusinessServiceList extends XmlObject
{
    /**
     * A list carries an optional listDescription, a repeated businessServiceInfo element and an
     * optional truncated attribute. The isSet and unset methods apply only to the optional parts,
     * and the array accessors cover the repeated one. The handle must match an entry in
     * TypeSystemHolder's type system, and every Factory method relies on this constant for its
     * cast.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessservicelistfd43type");
    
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
     * Gets array of all "businessServiceInfo" elements
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo[] getBusinessServiceInfoArray();
    
    /**
     * Gets ith "businessServiceInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo getBusinessServiceInfoArray(int i);
    
    /**
     * Returns number of "businessServiceInfo" element
     */
    int sizeOfBusinessServiceInfoArray();
    
    /**
     * Sets array of all "businessServiceInfo" element
     */
    void setBusinessServiceInfoArray(com.galvofen.wsf.catalog.schema.BusinessServiceInfo[] businessServiceInfoArray);
    
    /**
     * Sets ith "businessServiceInfo" element
     */
    void setBusinessServiceInfoArray(int i, com.galvofen.wsf.catalog.schema.BusinessServiceInfo businessServiceInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "businessServiceInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo insertNewBusinessServiceInfo(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "businessServiceInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServiceInfo addNewBusinessServiceInfo();
    
    /**
     * Removes the ith "businessServiceInfo" element
     */
    void removeBusinessServiceInfo(int i);
    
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
         * Creates an empty list through the thread's context type loader. It starts with no
         * listDescription, no businessServiceInfo entries and no truncated attribute, so
         * sizeOfBusinessServiceInfoArray() is 0 and isSetTruncated() is false until they are
         * filled in.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options apply. Null options behave like the
         * no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as content of this list type. Malformed XML or content that does not
          // fit the type is reported as XmlException. An input with no businessServiceInfo
          // elements gives an array of length 0 from getBusinessServiceInfoArray().
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options given here affect only this parse call.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access failures come back as IOException. Problems with the XML come back as
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so connection or access failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the parser, which takes the encoding from the XML input.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers decoded characters, so any encoding declared in the XML does not
          // change how the text is read.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads through a StAX reader the caller supplies. Only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a list from an existing DOM node whose content must fit this type.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM overload above, with the caller's options applied to this parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XMLInputStream API. The XMLStreamReader overloads offer the same
          // parse.
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.galvofen.wsf.catalog.schema.BusinessServiceList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessServiceList) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the list content against this type while it is read,
          // instead of building a list object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessServiceList.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
