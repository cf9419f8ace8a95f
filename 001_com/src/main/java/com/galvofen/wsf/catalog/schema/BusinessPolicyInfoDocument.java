/*
 * Gives typed access to an XML document whose root element is a BusinessPolicyInfo, through an
 * XmlObject subinterface with get, set and add-new accessors for that one element and a nested
 * static Factory. Every Factory method calls XmlBeans.getContextTypeLoader() and passes this
 * interface's document type field, then casts the result. As a result, parsed or created objects
 * are built as this document rather than as the bare BusinessPolicyInfo type. Overloads without
 * XmlOptions pass null and so use the loader's defaults; the type field must resolve before any
 * Factory method can work.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: BusinessPolicyInfo
 * Java type: com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument
 */
public interface BusinessPolicyInfoDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts an empty document of this type; its root is added afterwards with
         * addNewBusinessPolicyInfo or setBusinessPolicyInfo.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        /**
         * Passes the caller's options to the loader as given; a null argument is exactly the
         * no-argument call.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the full string as this document type; text that is not well-formed or does not
          // map to the type is reported as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Same as the string parse above, but with the caller's XmlOptions forwarded to the
          // loader.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reading a file is done by the loader, which is why IOException is declared next to
          // XmlException: the first covers access, the second the XML content.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // The loader retrieves the URL content itself, so connection or access problems are
          // thrown as IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Byte stream input: the encoding is determined from the XML, whereas the Reader
          // overloads receive characters the caller has already decoded.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Reader input, for text that is already in characters; I/O errors from the reader
          // surface as IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Reads from a StAX XMLStreamReader owned by the caller; only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // Options pair of the StAX overload; XmlOptions go to the loader as passed.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds the typed document from a DOM node already in memory instead of from serialized
          // text.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the XMLBeans input stream type, whose read errors are declared with the
          // XMLStreamException class from org.apache.xmlbeans.xml.stream rather than
          // javax.xml.stream.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps xis in a stream that validates its content against this document type as the
          // caller reads, instead of returning a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options form of the wrapper above, forwarding the given XmlOptions unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "BusinessPolicyInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicyInfo getBusinessPolicyInfo();

    /**
     * Sets the "BusinessPolicyInfo" element
     */
    void setBusinessPolicyInfo( com.galvofen.wsf.catalog.schema.BusinessPolicyInfo businessPolicyInfo );

    /**
     * Appends and returns a new empty "BusinessPolicyInfo" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicyInfo addNewBusinessPolicyInfo();

    /**
     * Resolved once when the interface is initialized, from a fixed handle in the shared
     * TypeSystemHolder type system. This is the document type, distinct from
     * BusinessPolicyInfo.type, and every Factory call here depends on it resolving.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicyinfo9a54doctype");
}
