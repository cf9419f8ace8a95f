/*
 * Declares the typed view of a document whose root is one applyChangeListResult element of type
 * ApplyChangeListResultType. It has accessors to read, replace or create that root, and a nested
 * Factory that makes and parses such documents. The schema type is resolved once from the type
 * system holder. Every Factory method hands that constant to the context type loader, so parsed
 * input is bound as this document type. Each input source comes in a pair: one form passes null
 * options and the other passes caller-supplied XmlOptions.
 */
package com.galvofen.wsf.changelist.schema;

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
 * A document containing one applyChangeListResult element.
 */
public interface ApplyChangeListResultDocument extends XmlObject {
    /**
     * Resolved once when the interface is initialised and shared by every Factory method below, so
     * all of them create and parse the same document type.
     */
    final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applychangelistresultfab9doctype");

    /**
     * Gets the "applyChangeListResult" element
     */
    com.galvofen.wsf.changelist.schema.ApplyChangeListResultType getApplyChangeListResult();

    /**
     * Sets the "applyChangeListResult" element
     */
    void setApplyChangeListResult(com.galvofen.wsf.changelist.schema.ApplyChangeListResultType applyChangeListResult);

    /**
     * Appends and returns a new empty "applyChangeListResult" element
     */
    com.galvofen.wsf.changelist.schema.ApplyChangeListResultType addNewApplyChangeListResult();

    /**
     * Carries only static methods and no state; each call fetches the context type loader afresh,
     * so the current thread's context class loader decides which type system answers.
     */
    final class Factory {
        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument newInstance() {
            // Creates a document with no root element yet; addNewApplyChangeListResult or
            // setApplyChangeListResult gives it one.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument newInstance(XmlOptions options) {
            // Same as the no-argument form, but the caller's options reach the loader instead of
            // null.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(String xmlAsString) throws XmlException {
            // Parses the string as a complete document and binds it as this document type;
            // malformed XML raises XmlException.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(File file) throws XmlException, IOException {
            // The loader reads the file itself; read failures surface as IOException, kept apart
            // from XmlException for bad content.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(URL u) throws XmlException, IOException {
            // Fetches and parses the resource at the URL, declaring the same two exceptions as the
            // file form.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes from the stream, unlike the Reader form, and declares IOException
            // for read failures.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(Reader r) throws XmlException, IOException {
            // Takes characters already decoded by the Reader, so an encoding declaration inside
            // the XML does not change how the input is decoded.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(XMLStreamReader sr) throws XmlException {
            // Consumes events from the StAX reader and declares only XmlException, since no file,
            // URL or byte stream is opened here.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(Node node) throws XmlException {
            // Binds an existing DOM node as this document type; the node's content must parse as
            // that document, or XmlException is raised.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the library's own XMLInputStream rather than StAX, so that library's
            // XMLStreamException may also be thrown.
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the input so that reading from the returned stream validates it against this
            // document type, without building a document object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same validating wrapper, with the caller's options passed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument.type, options);
        }

        /**
         * Private so that Factory cannot be instantiated; it only carries static methods.
         */
        private Factory() {
        } // No instance
    }
}
