/*
 * Models the document whose single child element is an ApplicationSuiteInfo, with accessors to
 * read, replace or create that child. The document has its own SchemaType, separate from the
 * element's type, and its Factory parses or creates whole documents of that type. To build one
 * from scratch, callers call Factory.newInstance() and then addNewApplicationSuiteInfo(), filling
 * in the returned element. Each Factory overload hands this document type and either null
 * (default) or caller options to the context type loader.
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

public interface ApplicationSuiteInfoDocument extends XmlObject {
    /**
     * This handle differs from the one in ApplicationSuiteInfo.type. Parsing through this Factory
     * therefore treats the input as a complete document holding the element, not as the bare
     * content of the element.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationsuiteinfo70dedoctype");

    /**
     * Returns the document's single ApplicationSuiteInfo child.
     */
    ApplicationSuiteInfo getApplicationSuiteInfo();

    /**
     * Puts the given value in the place of the document's child element.
     */
    void setApplicationSuiteInfo(ApplicationSuiteInfo applicationSuiteInfo);

    /**
     * Creates a new empty child element inside this document and returns it, so the caller fills
     * it in place instead of building it separately and setting it.
     */
    ApplicationSuiteInfo addNewApplicationSuiteInfo();

    public static final class Factory {
        /**
         * Starts an empty document of this type; with null options the loader uses its defaults.
         */
        public static ApplicationSuiteInfoDocument newInstance() {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().newInstance(
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument newInstance(XmlOptions options) {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().newInstance(
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Parses a string holding the full document; XmlException signals input that cannot be
         * parsed.
         */
        public static ApplicationSuiteInfoDocument parse(String xmlAsString) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * File input adds IOException for read failures on top of parse errors.
         */
        public static ApplicationSuiteInfoDocument parse(File file) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Content is read from the URL, so access failures appear as IOException.
         */
        public static ApplicationSuiteInfoDocument parse(URL u) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Bytes are decoded by the parser, which takes the encoding from the XML content.
         */
        public static ApplicationSuiteInfoDocument parse(InputStream is) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * A Reader already supplies characters, so the encoding is settled by the caller before
         * parsing.
         */
        public static ApplicationSuiteInfoDocument parse(Reader r) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Reads from the caller's StAX stream reader; only XmlException is declared here.
         */
        public static ApplicationSuiteInfoDocument parse(XMLStreamReader sr) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of text.
         */
        public static ApplicationSuiteInfoDocument parse(Node node) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Takes the XmlBeans event stream; its read errors are reported as XMLStreamException.
         */
        public static ApplicationSuiteInfoDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static ApplicationSuiteInfoDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationSuiteInfoDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * Wraps xis in a stream that checks each event against the document type as it is read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteInfoDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteInfoDocument.type, options);
        }

        /**
         * No instances are made; all Factory members are static.
         */
        private Factory() {
        }
    }
}
