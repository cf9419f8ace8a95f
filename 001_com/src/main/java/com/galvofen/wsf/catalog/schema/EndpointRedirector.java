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
 * An XML endpointRedirector.
 * This is a complex type.
 */
public interface EndpointRedirector extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty redirector with no endpointKey element, so isSetEndpointKey starts
         * false until setEndpointKey or xsetEndpointKey is called.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector newInstance() {
            // This is a complex type, not a document type, so it has no accessor for a root
            // element. The context type loader finds its schema through the current thread's
            // context class loader.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    newInstance(com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Same as the no-argument form, which passes null. Null options mean the library defaults.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector newInstance(final XmlOptions options) {
            // The type handle is resolved once, when the interface is initialized. The cast throws
            // ClassCastException if the loader returns an object of some other type.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    newInstance(com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Private, so Factory is only a holder of static methods. Every instance comes from the
         * context type loader.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.lang.String str) throws XmlException {
            // The text is parsed as this complex type, but its content is not validated here. Call
            // validate() to check the endpointKey value against its ResourceKey type.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(str, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.lang.String str, final XmlOptions options) throws XmlException {
            // Passing null options gives the same result as the one-argument overload.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(str, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.File file) throws XmlException, IOException {
            // The loader opens and reads the file. I/O failures raise IOException; malformed XML
            // raises XmlException.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(file, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.File file, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(file, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.net.URL u) throws XmlException, IOException {
            // The URL is read during the call, so the call may block on network I/O.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(u, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(u, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.InputStream is) throws XmlException, IOException {
            // The parser decodes the bytes itself, so the encoding comes from the XML declaration
            // or byte-order mark.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(is, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(is, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.Reader r) throws XmlException, IOException {
            // A Reader already supplies characters, so the declared encoding is not used for
            // decoding.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(r, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         * @throws IOException  If there is an IO error reading the file.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(r, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final XMLStreamReader sr) throws XmlException {
            // Events are consumed starting at the reader's current position.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(sr, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(sr, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final Node node) throws XmlException {
            // The DOM tree under this node is read to build the result.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(node, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException If the XML text is not valid.
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final Node node, final XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(node, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the library's own stream interface, not javax.xml.stream. Its read
            // failures surface as its XMLStreamException.
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(xis, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Parses the XML text, returning the resulting Xml Object.
         *
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static com.galvofen.wsf.catalog.schema.EndpointRedirector parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.EndpointRedirector) XmlBeans.getContextTypeLoader().
                    parse(xis, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // Validation runs as events are read from the returned stream. Errors appear while the
            // stream is consumed, not when this method returns.
            return XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, null);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.EndpointRedirector.type, options);
        }
    }

    /**
     * Gets system handle for type <code>com.galvofen.wsf.catalog.schema.EndpointRedirector</code>.
     */
    public static final SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpointredirector7990type");

    /**
     * Gets the "endpointKey" element
     */
    java.lang.String getEndpointKey();

    /**
     * Gets (as xml) the "endpointKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetEndpointKey();

    /**
     * True if has "endpointKey" element
     */
    boolean isSetEndpointKey();

    /**
     * Sets the "endpointKey" element
     */
    void setEndpointKey(final java.lang.String endpointKey);

    /**
     * Sets (as xml) the "endpointKey" element
     */
    void xsetEndpointKey(final com.galvofen.wsf.catalog.schema.ResourceKey endpointKey);

    /**
     * Unsets the "endpointKey" element
     */
    void unsetEndpointKey();
}
