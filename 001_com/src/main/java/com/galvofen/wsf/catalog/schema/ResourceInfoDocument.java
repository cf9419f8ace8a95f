/*
 * Declares the typed view of an XML document whose single top-level element is a resourceInfo, the
 * document-level counterpart of ResourceInfo. getResourceInfo reads that root element,
 * setResourceInfo replaces it with the given value, and addNewResourceInfo creates an empty root
 * and returns it so the caller can fill it through the ResourceInfo setters. The nested Factory
 * builds empty documents or parses whole documents from strings, files, URLs, streams, readers,
 * StAX readers, DOM nodes or the XmlBeans streaming API. Each of these calls hands the shared
 * document schema type to the XmlBeans context type loader and casts the result back to this
 * interface.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one resourceInfo element.
 *
 * This is a complex type.
 */
public interface ResourceInfoDocument extends XmlObject {
    /**
     * Looked up once, when the interface is initialized, from the same compiled type system that
     * ResourceInfo.type comes from. This is the document type, not the complex type, so parsing
     * against it treats the input as a complete document with a resourceInfo root.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.
            resolveHandle("resourceinfo9818doctype");

    /**
     * Gets the "resourceInfo" element
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo getResourceInfo();

    /**
     * Sets the "resourceInfo" element
     */
    void setResourceInfo(com.galvofen.wsf.catalog.schema.ResourceInfo resourceInfo);

    /**
     * Appends and returns a new empty "resourceInfo" element
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo addNewResourceInfo();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no root element yet. addNewResourceInfo or
         * setResourceInfo has to be called before the document holds any content.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument newInstance() {
          // The loader comes from the thread's context class loader, and a null options argument
          // selects the loader's defaults. The cast relies on the loader returning an object that
          // implements this interface for the given type.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        /**
         * Same as the no-argument form, but with options that control how the new document is
         * created.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML text. Malformed input raises XmlException, and the cast expects
          // the parsed result to be of the resourceInfo document type.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String variant with caller-supplied options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file as one document. Read failures come back as IOException, and
          // parse failures as XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.net.URL u) throws XmlException, IOException {
          // The loader fetches the URL itself, so connection or access problems surface as
          // IOException before any parsing happens.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a byte stream the caller has opened.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from already-decoded characters.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param sr the stream reader from which to read the xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes a StAX reader from its current position. Only XmlException is declared, so
          // there is no IOException path in this form.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * @param node the DOM node from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(Node node) throws XmlException {
          // Wraps content taken from an existing DOM node in the typed document view instead of
          // reparsing text.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans streaming API, whose stream errors are reported as
          // XMLStreamException, apart from parse errors.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Streaming-API variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a wrapping stream rather than a document. Events read through it are
          // validated against the document type, so a wrong root element or invalid content can be
          // detected while the caller reads.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceInfoDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
