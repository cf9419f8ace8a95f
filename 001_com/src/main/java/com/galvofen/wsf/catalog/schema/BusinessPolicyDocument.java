/*
 * Gives typed access to an XML document whose root element is a BusinessPolicy, through an
 * XmlObject subinterface with get, set and add-new accessors for that element and a nested static
 * Factory. Every Factory method hands the request to the loader returned by
 * XmlBeans.getContextTypeLoader(). It passes this interface's static type field so the loader
 * knows which schema type to build, then casts what comes back to this interface. Each input
 * overload comes in a pair: one takes XmlOptions and the other passes null, which leaves the
 * loader on its default options. Because every call reads type, that field must resolve before any
 * Factory method is useful.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: BusinessPolicy
 * Java type: com.galvofen.wsf.catalog.schema.BusinessPolicyDocument
 */
public interface BusinessPolicyDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type; the BusinessPolicy root is supplied afterwards
         * by calling addNewBusinessPolicy or setBusinessPolicy on the result.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        /**
         * Identical to the no-argument form except that options reach the loader unchanged, so
         * passing null here gives the same result as newInstance().
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the entire string as XML text; any text the loader cannot turn into this
          // document type is reported through the declared XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // The file, URL, byte stream and reader overloads from here on also declare IOException,
          // because the loader reads the source itself: read failures arrive as IOException and
          // content failures as XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // The loader opens the URL on its own, so an unreachable or unreadable address surfaces
          // as IOException from this call.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Takes raw bytes, so the character encoding is worked out from the XML itself; the
          // Reader overload below is the one to use when the caller already has decoded
          // characters.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Pulls events from a StAX reader that the caller creates and positions; only
          // XmlException is declared for this overload and its options twin.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Works from a DOM node the caller already holds rather than from text or bytes.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses the XMLBeans input stream type, so its read errors are declared as the
          // org.apache.xmlbeans.xml.stream XMLStreamException, not the javax.xml.stream class.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Unlike the parse methods, this returns a stream, not an object: it wraps xis so that
          // its content is validated against this document type, and the caller reads the result
          // as it would the original.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The options twin of the call above; options are forwarded as given, so null is
          // equivalent to the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.BusinessPolicyDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "BusinessPolicy" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy getBusinessPolicy();

    /**
     * Sets the "BusinessPolicy" element
     */
    void setBusinessPolicy( com.galvofen.wsf.catalog.schema.BusinessPolicy businessPolicy );

    /**
     * Appends and returns a new empty "BusinessPolicy" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy addNewBusinessPolicy();

    /**
     * Looked up once, when the interface is initialized, by resolving a fixed handle in the shared
     * TypeSystemHolder type system. All Factory methods pass it to the loader, so if this lookup
     * failed, every create and parse call for this document would fail with it.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businesspolicya2e2doctype");
}
