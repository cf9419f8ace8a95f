/*
 * Maps an XML complex type with three string-valued child elements (description, url and useType)
 * onto getters and setters backed by the XMLBeans runtime. Each child can be read as a plain Java
 * String through getX or as an XmlString node through xgetX, and written either way through setX
 * or xsetX. Only description and useType have isSetX and unsetX methods. The url element has
 * neither, so through this interface a caller cannot ask whether url is present or remove it. The
 * type field resolves the schema type once, and each Factory method hands it to the context type
 * loader to create or parse instances.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML externalDoc.
 *
 * This is a complex type.
 */
public interface ExternalDoc extends XmlObject
{
    /**
     * Looked up when the interface is first initialized. Each Factory method reads this field, so
     * an error loading TypeSystemHolder shows up on the first use of ExternalDoc or its Factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("externaldocdc29type");
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "url" element
     */
    java.lang.String getUrl();
    
    /**
     * Gets (as xml) the "url" element
     */
    org.apache.xmlbeans.XmlString xgetUrl();
    
    /**
     * Sets the "url" element
     */
    void setUrl(java.lang.String url);
    
    /**
     * Sets (as xml) the "url" element
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);
    
    /**
     * Gets the "useType" element
     */
    java.lang.String getUseType();
    
    /**
     * Gets (as xml) the "useType" element
     */
    org.apache.xmlbeans.XmlString xgetUseType();
    
    /**
     * True if has "useType" element
     */
    boolean isSetUseType();
    
    /**
     * Sets the "useType" element
     */
    void setUseType(java.lang.String useType);
    
    /**
     * Sets (as xml) the "useType" element
     */
    void xsetUseType(org.apache.xmlbeans.XmlString useType);
    
    /**
     * Unsets the "useType" element
     */
    void unsetUseType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.galvofen.wsf.catalog.schema.ExternalDoc newInstance() {
          // Creates an ExternalDoc with none of its three elements present, so isSetDescription()
          // and isSetUseType() report false until the matching setter runs. Null options means the
          // loader's defaults.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc newInstance(XmlOptions options) {
          // Same as newInstance() but with the caller's options. The loader comes from XmlBeans on
          // each call, tied to the current thread's context class loader.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type. Text that cannot be parsed raises
          // XmlException, and the cast expects the loader to return an ExternalDoc.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options-taking twin of the string parse. Every source type below follows the same
          // pattern of a null-options overload plus one that passes options through.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file before parsing. IOException reports a failed read and XmlException
          // content that will not parse.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Retrieves what the URL points to and parses it, so failures may come from fetching as
          // well as from parsing.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input: the XML parser determines the encoding from the bytes and any XML
          // declaration.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character input: the Reader has already turned bytes into characters, so the declared
          // encoding does not affect decoding here.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX input. Like the DOM overloads, it can only fail with XmlException.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from a DOM node already in memory.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans XMLInputStream input, which can also fail with XMLStreamException raised by
          // the stream.
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.ExternalDoc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ExternalDoc) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that validates events against this type while they are read, without
          // building an ExternalDoc.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so that Factory cannot be instantiated and serves only as a holder of static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
