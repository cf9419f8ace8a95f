/*
 * Declares the document-level wrapper whose content is a single Endpoint, read with getEndpoint,
 * replaced with setEndpoint or created empty with addNewEndpoint. It extends XmlObject and has its
 * own schema type, resolved from the shared type system and distinct from Endpoint.type. The
 * nested Factory parses whole XML inputs into this wrapper or makes an empty one, so reading a
 * complete document goes through this Factory and then through getEndpoint to reach the Endpoint
 * inside.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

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
 * Parsing into this type instead of Endpoint yields the enclosing document, from which getEndpoint
 * reaches the contained record.
 */
public interface EndpointDocument extends XmlObject {
    /**
     * Resolved by its own handle, so it names a schema type separate from Endpoint.type, and the
     * Factory below binds input to that document type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpoint467fdoctype");

    /**
     * Returns the wrapped Endpoint; setEndpoint replaces it with an existing object.
     */
    Endpoint getEndpoint();

    void setEndpoint(Endpoint endpoint);

    /**
     * Creates a fresh, empty Endpoint inside this document and returns it for the caller to fill
     * in.
     */
    Endpoint addNewEndpoint();

    /**
     * Static-only factory; every method forwards to the context type loader with
     * EndpointDocument.type.
     */
    final class Factory {
        /**
         * Produces an empty document through the thread's context type loader; its Endpoint can
         * then be added with addNewEndpoint.
         */
        public static EndpointDocument newInstance() {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(EndpointDocument.type, null);
        }

        public static EndpointDocument newInstance(XmlOptions options) {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(EndpointDocument.type, options);
        }

        private Factory() {
        } // No instance

        /**
         * Parses a string holding a whole document, and XmlException reports input that cannot be
         * read as this type.
         */
        public static EndpointDocument parse(String xmlAsString) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources may also throw IOException when reading fails.
         */
        public static EndpointDocument parse(File file) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file, EndpointDocument.type, options);
        }

        public static EndpointDocument parse(URL u) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u, EndpointDocument.type, options);
        }

        public static EndpointDocument parse(InputStream is) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is, EndpointDocument.type, options);
        }

        public static EndpointDocument parse(Reader r) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r, EndpointDocument.type, options);
        }

        /**
         * Reads from a StAX reader the caller has already positioned; only XmlException is
         * declared.
         */
        public static EndpointDocument parse(XMLStreamReader sr) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, EndpointDocument.type, options);
        }

        /**
         * Binds an existing DOM node as the document, without reading any external source.
         */
        public static EndpointDocument parse(Node node) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(Node node, XmlOptions options) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node, EndpointDocument.type, options);
        }

        /**
         * The XMLInputStream forms add XMLStreamException from that stream API.
         */
        public static EndpointDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, EndpointDocument.type, null);
        }

        public static EndpointDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, EndpointDocument.type, options);
        }

        /**
         * Wraps the stream so its content is checked against the document type while being read;
         * no bound object is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDocument.type, options);
        }

    }
}
