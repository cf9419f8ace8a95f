/*
 * Names the schema type BusinessPolicyInfo as a Java interface that adds no accessors of its own
 * to InfoType, so its content is read and written through what InfoType declares. The nested
 * Factory creates empty instances or parses XML from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes and XMLBeans input streams. It always does so by calling the context type
 * loader with this interface's type field and casting the result back. That shared field ties
 * every Factory call to this schema type, and each overload without XmlOptions passes null to get
 * the loader's defaults.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML BusinessPolicyInfo type.
 */
public interface BusinessPolicyInfo extends InfoType
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a fresh, empty value of this type through the context type loader, with default
         * options because null is passed.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        /**
         * The options variant: whatever XmlOptions the caller gives is handed to newInstance
         * unchanged, and null behaves as in the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Reads the string as XML and returns it typed as BusinessPolicyInfo; content that
          // cannot be parsed into this type comes back as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // The file overload adds IOException because the loader opens and reads the file itself,
          // which keeps I/O failures apart from the XmlException thrown for bad content.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Same flow for a URL: the loader fetches the content, so access failures become
          // IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Byte input lets the XML itself decide the encoding; pass a Reader instead when the
          // text is already decoded.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Character input: the caller has already fixed the encoding by choosing how the Reader
          // decodes.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Consumes a StAX XMLStreamReader supplied by the caller, declaring only XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // Options pair of the StAX overload, passing the caller's XmlOptions straight through.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Starts from an in-memory DOM node rather than serialized XML.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XMLBeans input stream type, whose errors use the XMLStreamException from
          // org.apache.xmlbeans.xml.stream.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyInfo) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream rather than a parsed value, validating the content of xis
          // against this type while the caller reads from it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options twin of the validating wrapper above; the given XmlOptions reach the loader as
          // passed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyInfo.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved once at interface initialization from a fixed handle in the TypeSystemHolder type
     * system. Every Factory method passes it along, so it must resolve to this schema type for any
     * create or parse call here to work.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicyinfofa64type");
}
