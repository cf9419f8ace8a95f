/*
 * Binds an XML document whose content is a single portlet element, giving typed access to that
 * element as a Portlet. The type field fixes which schema type the document uses, and the nested
 * Factory passes it to the context type loader for every create, parse or validating-stream call,
 * casting the result back to PortletDocument. A new document starts empty, so addNewPortlet is the
 * step that creates the child, after which its useType and url attributes are handled through the
 * Portlet interface. Overloads lacking XmlOptions forward null, meaning the loader's default
 * options.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one portlet element.
 */
public interface PortletDocument extends XmlObject
{
    /**
     * Fetched by handle from TypeSystemHolder.typeSystem when this interface initializes, and the
     * cast narrows the returned schema component to SchemaType for use by each Factory method.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("portlet5d4cdoctype");

    /**
     * Gets the "portlet" element
     */
    Portlet getPortlet();

    /**
     * Sets the "portlet" element
     */
    void setPortlet(Portlet portlet);

    /**
     * Appends and returns a new empty "portlet" element
     */
    Portlet addNewPortlet();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document through the context class loader's type loader; call
         * addNewPortlet on it before reading or writing the portlet element.
         */
        public static PortletDocument newInstance() {
          return (PortletDocument) XmlBeans.getContextTypeLoader().newInstance( PortletDocument.type, null );
        }

        /**
         * Passes the given options to the loader; with null it matches the no-argument
         * newInstance.
         */
        public static PortletDocument newInstance(XmlOptions options) {
          return (PortletDocument) XmlBeans.getContextTypeLoader().newInstance( PortletDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static PortletDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as one complete XML document for this type, and anything that is
          // not well-formed XML ends in XmlException.
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PortletDocument.type, null );
        }

        public static PortletDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PortletDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static PortletDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Both IOException, for reading the file, and XmlException, for its content, can come
          // out of this call.
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( file, PortletDocument.type, null );
        }

        public static PortletDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( file, PortletDocument.type, options );
        }

        /**
         * The loader opens the URL itself, so failures while fetching the content appear as
         * IOException.
         */
        public static PortletDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( u, PortletDocument.type, null );
        }

        public static PortletDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( u, PortletDocument.type, options );
        }

        /**
         * Bytes are read from wherever the stream currently stands, and the parser handles their
         * decoding.
         */
        public static PortletDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( is, PortletDocument.type, null );
        }

        public static PortletDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( is, PortletDocument.type, options );
        }

        /**
         * The Reader hands over decoded characters, so decoding is already settled before parsing
         * starts.
         */
        public static PortletDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( r, PortletDocument.type, null );
        }

        public static PortletDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( r, PortletDocument.type, options );
        }

        /**
         * Pulls StAX events from sr to build the document; XmlException is the only checked
         * exception declared.
         */
        public static PortletDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( sr, PortletDocument.type, null );
        }

        public static PortletDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( sr, PortletDocument.type, options );
        }

        /**
         * Wraps the content of an existing DOM node in a typed PortletDocument.
         */
        public static PortletDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( node, PortletDocument.type, null );
        }

        public static PortletDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( node, PortletDocument.type, options );
        }

        /**
         * Stream-level failures of the XMLBeans XMLInputStream are declared as XMLStreamException
         * in addition to XmlException.
         */
        public static PortletDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( xis, PortletDocument.type, null );
        }

        public static PortletDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PortletDocument) XmlBeans.getContextTypeLoader().parse( xis, PortletDocument.type, options );
        }

        /**
         * Gives back a stream over xis that checks each event against the PortletDocument type as
         * it passes, instead of returning a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PortletDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PortletDocument.type, options );
        }

        /**
         * Everything in Factory is static, so the private constructor leaves no reason or way to
         * create one from outside.
         */
        private Factory() { } // No instance
    }
}
