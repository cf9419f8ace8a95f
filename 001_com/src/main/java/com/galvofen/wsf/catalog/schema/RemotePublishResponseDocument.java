/*
 * Binds XML documents whose root is a single remotePublishResponse element to Java objects through
 * XmlBeans. The inner element carries a boolean status, which has no presence test, and a message
 * string that can be tested with isSetMessage and removed with unsetMessage. Both schema types are
 * looked up once by handle from the shared TypeSystemHolder. Each Factory hands its type to the
 * thread's context type loader, which builds or parses objects bound to that type. To build a
 * reply, call Factory.newInstance, then addNewRemotePublishResponse, then setStatus and, when
 * wanted, setMessage; to read one, parse it, call getRemotePublishResponse and check isSetMessage
 * before relying on getMessage.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one remotePublishResponse element.
 *
 * This is a complex type.
 */
public interface RemotePublishResponseDocument extends XmlObject
{

    /**
     * This is an XML Document.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotepublishresponseecbddoctype");

    /**
     * Gets the "remotePublishResponse" element
     */
    com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse getRemotePublishResponse();

    /**
     * Sets the "remotePublishResponse" element
     */
    void setRemotePublishResponse(com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse remotePublishResponse);

    /**
     * Appends and returns a new empty "remotePublishResponse" element
     */
    com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse addNewRemotePublishResponse();

    /**
     * An XML remotePublishResponse.
     *
     * This is a complex type.
     */
    public interface RemotePublishResponse extends XmlObject
    {

        /**
         * Schema type of the inner element, resolved from the same type system as the document's
         * type field. The inner Factory passes it to the loader, so objects made there are bare
         * elements with no enclosing document.
         */
        final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotepublishresponsead53elemtype");

        /**
         * Gets the "status" element
         */
        boolean getStatus();

        /**
         * Gets (as xml) the "status" element
         */
        org.apache.xmlbeans.XmlBoolean xgetStatus();

        /**
         * Sets the "status" element
         */
        void setStatus(boolean status);

        /**
         * Sets (as xml) the "status" element
         */
        void xsetStatus(org.apache.xmlbeans.XmlBoolean status);

        /**
         * Gets the "message" element
         */
        java.lang.String getMessage();

        /**
         * Gets (as xml) the "message" element
         */
        org.apache.xmlbeans.XmlString xgetMessage();

        /**
         * True if has "message" element
         */
        boolean isSetMessage();

        /**
         * Sets the "message" element
         */
        void setMessage(java.lang.String message);

        /**
         * Sets (as xml) the "message" element
         */
        void xsetMessage(org.apache.xmlbeans.XmlString message);

        /**
         * Unsets the "message" element
         */
        void unsetMessage();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Makes an empty element that stands alone, outside any document; to create one
             * already inside a document, use addNewRemotePublishResponse on the document instead.
             */
            public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse newInstance()
            {
                // Null options leave the loader on its defaults; the cast is sound because the
                // loader builds the object for the type it is given.
                return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse.type, null);
            }

            /**
             * Same as the no-argument form, with the caller's options handed to the loader
             * unchanged.
             */
            public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse newInstance(XmlOptions options)
            {
                // Options are passed through as given; null gives the same result as
                // newInstance().
                return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse.type, options);
            }

            /**
             * Private constructor: the class holds only static helpers and is never instantiated.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes an empty document with no root element yet, so getRemotePublishResponse has no
         * element to return until addNewRemotePublishResponse or setRemotePublishResponse has been
         * called.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument newInstance()
        {
            // getContextTypeLoader works from the current thread's context class loader, so the
            // compiled schema behind TypeSystemHolder must be reachable from it.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant; passing null here behaves like the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument newInstance(XmlOptions options)
        {
            // The document type is passed here, not the inner element's type, and that is what
            // makes the result a full document with a root slot.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as this document type; malformed XML, or a root that cannot
            // be read as this document, raises XmlException instead of returning null. Parsing
            // alone does not run full schema validation.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Same parse, with the caller's options passed straight to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Only the options differ from the one-argument parse; the type argument stays fixed
            // to this document.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the file; read failures surface as IOException and bad content as
            // XmlException, so callers must handle both.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the file parse; the whole document is built in memory before this
         * returns.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the content behind the URL and parses it, with the same two failure paths as
            // the file form.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes raw bytes, so the parser works out the character encoding from the XML itself.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the byte-stream parse.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes characters that the Reader has already decoded, so an encoding named in the
            // XML declaration does not change how they are read.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the character parse.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from the events the StAX reader yields.
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node, such as a Document or its root Element,
         * rather than from text.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the DOM parse.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * Parses from an XmlBeans XMLInputStream; that stream's own errors come out as
         * XMLStreamException, separate from XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the XMLInputStream parse.
         */
        public static com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * Wraps the stream so that events read through the returned stream are checked against
         * this document type. Checking happens as the caller reads, not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, null);
        }

        /**
         * Options variant of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.type, options);
        }

        /**
         * Private constructor keeps this Factory purely static, like the inner one.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
