package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document type.
 * Java type: com.galvofen.wsf.catalog.schema.EndpointInfoDocument
 */
public interface EndpointInfoDocument extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no endpointInfo element. Add one with addNewEndpointInfo
         * or setEndpointInfo before the document is saved or validated.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument newInstance() {
            // The context type loader finds schema types through the current thread's context
            // class loader, so this type's schema must be visible there. The type constant is
            // resolved once, when the interface is initialized, and every factory call passes it.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    newInstance(com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Same as the no-argument form, which passes null. Null options mean the library defaults.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument newInstance(final XmlOptions options) {
            // The cast throws ClassCastException if the loader returns an object of some other
            // type.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    newInstance(com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.lang.String str) throws XmlException {
            // Parsing requires the document element to be endpointInfo and throws XmlException
            // otherwise. It does not check the content against the schema, so call validate() on
            // the result when that matters.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(str, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.lang.String str, final XmlOptions options) throws XmlException {
            // Passing null options gives the same result as the one-argument overload.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(str, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.File file) throws XmlException, IOException {
            // The loader opens and reads the file itself. A missing or unreadable file gives
            // IOException; malformed text or a wrong document element gives XmlException.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(file, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.File file, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(file, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.net.URL u) throws XmlException, IOException {
            // The URL is opened and read during this call, so the call may block on network I/O.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(u, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(u, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.InputStream is) throws XmlException, IOException {
            // The parser decodes the bytes, so the character encoding comes from the XML
            // declaration or byte-order mark, not from the caller.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(is, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(is, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.Reader r) throws XmlException, IOException {
            // A Reader already yields characters, so an encoding named in the XML declaration
            // plays no part in decoding.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(r, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(r, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final XMLStreamReader sr) throws XmlException {
            // Events are pulled from the reader starting at its current position. Position it at
            // the document start or at the endpointInfo element.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(sr, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(sr, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final Node node) throws XmlException {
            // The DOM tree is read from this node. Its document element must be endpointInfo, as
            // with the text overloads.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(node, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final Node node, final XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(node, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the library's own streaming interface, separate from
            // javax.xml.stream. Read failures surface as its XMLStreamException rather than
            // IOException.
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(xis, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static com.galvofen.wsf.catalog.schema.EndpointInfoDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.EndpointInfoDocument) XmlBeans.getContextTypeLoader().
                    parse(xis, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // Validation runs as events are read from the returned stream. Schema errors therefore
            // show up while the stream is consumed, not when this method returns.
            return XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, null);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.EndpointInfoDocument.type, options);
        }

        /**
         * Private, so Factory stays a holder of static methods. Instances come only from the
         * loader calls above.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets system handle for type <code>com.galvofen.wsf.catalog.schema.EndpointInfoDocument</code>.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpointinfo2771doctype");

    /**
     * Gets the "endpointInfo" element
     */
    com.galvofen.wsf.catalog.schema.EndpointInfo getEndpointInfo();

    /**
     * Sets the "endpointInfo" element
     */
    void setEndpointInfo(final com.galvofen.wsf.catalog.schema.EndpointInfo endpointInfo);

    /**
     * Appends and returns a new empty "endpointInfo" element
     */
    com.galvofen.wsf.catalog.schema.EndpointInfo addNewEndpointInfo();
}
