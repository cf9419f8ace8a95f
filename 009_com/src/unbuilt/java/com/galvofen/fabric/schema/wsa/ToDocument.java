package com.galvofen.fabric.schema.wsa;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * A document containing one To element.
 *
 * This is a complex type.
 */
public interface ToDocument extends XmlObject
{
    /**
     * Resolved from the shared TypeSystemHolder type system when the interface is first
     * initialized; every Factory call passes this value to say which schema type to build.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("toa3a9doctype");
    
    /**
     * Gets the "To" element
     */
    com.galvofen.fabric.schema.wsa.AttributedURIType getTo();
    
    /**
     * Sets the "To" element
     */
    void setTo(com.galvofen.fabric.schema.wsa.AttributedURIType to);
    
    /**
     * Appends and returns a new empty "To" element
     */
    com.galvofen.fabric.schema.wsa.AttributedURIType addNewTo();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static ToDocument newInstance() {
          // getContextTypeLoader finds type systems through the current thread's context class
          // loader, and null options mean the defaults.
          return (ToDocument) XmlBeans.getContextTypeLoader().newInstance( ToDocument.type, null );
        }
        
        public static ToDocument newInstance(XmlOptions options) {
          // Same as newInstance() but with caller-supplied options; each parse overload below is
          // paired the same way.
          return (ToDocument) XmlBeans.getContextTypeLoader().newInstance( ToDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ToDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ToDocument.type, null );
        }
        
        public static ToDocument parse(java.lang.String xmlAsString, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ToDocument.type, options );
        }
        
        public static ToDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources are read during parsing, which is why these
          // overloads add IOException.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(file, ToDocument.type, null );
        }
        
        public static ToDocument parse(java.io.File file, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(file, ToDocument.type, options);
        }
        
        public static ToDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(u, ToDocument.type, null );
        }
        
        public static ToDocument parse(java.net.URL u, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(u, ToDocument.type, options);
        }
        
        public static ToDocument parse(java.io.InputStream is)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is read as bytes, so the XML parser takes the character encoding from the
          // document itself.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(is, ToDocument.type, null );
        }
        
        public static ToDocument parse(java.io.InputStream is, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(is, ToDocument.type, options);
        }
        
        public static ToDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields characters, so an encoding declared in the XML does not change
          // how it is decoded.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(r, ToDocument.type, null );
        }
        
        public static ToDocument parse(java.io.Reader r, XmlOptions options)
              throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(r, ToDocument.type, options);
        }
        
        public static ToDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events taken from the given reader.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(sr, ToDocument.type, null );
        }
        
        public static ToDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(sr, ToDocument.type, options );
        }
        
        public static ToDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node rather than from text.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(node, ToDocument.type, null );
        }
        
        public static ToDocument parse(org.w3c.dom.Node node, XmlOptions options)
              throws org.apache.xmlbeans.XmlException
        {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse(node, ToDocument.type, options );
        }
        
        public static ToDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same parse for the XMLBeans XMLInputStream, which can also throw its own
          // XMLStreamException.
          return (ToDocument) XmlBeans.getContextTypeLoader().parse( xis, ToDocument.type, null );
        }
        
        public static ToDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ToDocument) XmlBeans.getContextTypeLoader().parse( xis, ToDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
