/*
 * Gives typed access to an XML document whose root is one ResourceList element, and creates or
 * reads such documents through the nested Factory. Every Factory method hands its input to the
 * type loader tied to the current thread's context class loader, passes the document schema type
 * held in the type constant, and casts the result to this interface. The overloads without options
 * pass null, which means library defaults. Callers then use getResourceList to reach the root,
 * setResourceList to replace it, or addNewResourceList to create an empty root on a new document.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one ResourceList element.
 *
 * This is a complex type.
 */
public interface ResourceListDocument extends XmlObject
{
    /**
     * Looked up by handle in the compiled type system once, when this interface is initialised. It
     * is the document type, not the ResourceList complex type, so a parse through this Factory
     * expects the ResourceList element itself as the root.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("resourcelistd228doctype");

    /**
     * Gets the "ResourceList" element
     */
    com.galvofen.wsf.catalog.schema.ResourceList getResourceList();

    /**
     * Sets the "ResourceList" element
     */
    void setResourceList(com.galvofen.wsf.catalog.schema.ResourceList resourceList);

    /**
     * Appends and returns a new empty "ResourceList" element
     */
    com.galvofen.wsf.catalog.schema.ResourceList addNewResourceList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a document with no root element; build the root with addNewResourceList before
         * filling in list entries.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument newInstance() {
          // The cast relies on the loader returning an instance of the requested document type.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        /**
         * Same as the no-argument form but with caller-supplied XmlOptions; passing null gives
         * exactly the no-argument behaviour.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML already held in memory. Malformed text, or a root element that does not
          // belong to the document type, is reported as XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        /**
         * Options can change how text is loaded, for example stripping whitespace or naming the
         * document source for error messages; null means defaults.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file; failures to read it raise IOException, kept apart from
          // XmlException for bad content.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        /**
         * File variant taking XmlOptions; the same two exception kinds apply.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Parses content fetched from the URL, so unreachable or unreadable locations surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        /**
         * URL variant taking XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Takes raw bytes, so the parser decodes them itself, unlike the Reader overload whose
          // input is already characters.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader rather than bytes.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader supplied by the caller; unlike the stream and
          // file overloads it declares only XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /**
         * Reads from the library's own XMLInputStream event stream, which can additionally raise
         * XMLStreamException while events are pulled.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /**
         * Returns a wrapper over the given stream that checks its events against the document type
         * as they are read, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, null );
        }

        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceListDocument.type, options );
        }

        /**
         * Every member is static, so the class is used only through its name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
