/*
 * Defines the typed XmlBeans view of a document whose root is a single application element, plus a
 * Factory that creates or parses such documents. Every Factory method gets the context type loader
 * from XmlBeans, passes it the shared type constant with the input and any XmlOptions, then casts
 * the result to ApplicationDocument. The root element itself is reached through getApplication and
 * has the Application type.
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
 * A document containing one application
 * element. This is a complex type.
 */
public interface ApplicationDocument extends XmlObject {

    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. Any Factory method triggers that, because each reads
     * ApplicationDocument.type. After that, all factory calls share the same SchemaType. The
     * handle string is passed to the generated type system unchanged.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("application3136doctype");

    /**
     * Gets the "application" element
     */
    Application getApplication();

    /**
     * Sets the "application" element
     */
    void setApplication(Application application);

    /**
     * Appends and returns a new empty "application" element
     */
    Application addNewApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Builds an empty document of this type. The null argument means no XmlOptions are
         * applied, so the loader uses its defaults.
         */
        public static ApplicationDocument newInstance() {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().newInstance(ApplicationDocument.type, null);
        }

        /**
         * Forwards the caller's options to the loader; passing null gives the same call as
         * newInstance().
         */
        public static ApplicationDocument newInstance(XmlOptions options) {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().newInstance(ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text in a string.
         */
        public static ApplicationDocument parse(String xmlAsString) throws XmlException {
          // Treats the whole string as one XML document. Malformed text is reported through the
          // declared XmlException, not through the return value.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationDocument.type, null);
        }

        /**
         * Each single-argument parse overload in this Factory is this two-argument form with null
         * options. A change to option handling therefore belongs in both forms of every pair.
         */
        public static ApplicationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text in a file.
         */
        public static ApplicationDocument parse(File file) throws XmlException, IOException {
          // The loader opens and reads the file itself. IOException covers failures to open or
          // read it, while XmlException covers content that does not parse.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(file, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(file, ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text at a URL.
         */
        public static ApplicationDocument parse(URL url) throws XmlException, IOException {
          // The loader opens the URL's stream itself, so failures to reach or read the resource
          // arrive as IOException.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(url, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(url, ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text in a byte stream.
         */
        public static ApplicationDocument parse(InputStream inputStream) throws XmlException, IOException {
          // Byte input leaves character decoding to the parser, which can take the encoding from
          // the XML declaration.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationDocument parse(Reader reader) throws XmlException, IOException {
          // A Reader delivers characters that are already decoded, so an encoding named in the XML
          // declaration does not change how this input is read.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(reader, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(reader, ApplicationDocument.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationDocument.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         */
        public static ApplicationDocument parse(Node node) throws XmlException {
          // Builds the typed document from an existing DOM tree instead of text. No raw input is
          // read, so only XmlException is declared.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(node, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(node, ApplicationDocument.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static ApplicationDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, so the XMLStreamException declared here comes
          // from org.apache.xmlbeans.xml.stream, not from javax.xml.stream.
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationDocument.type, null);
        }

        public static ApplicationDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return (ApplicationDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationDocument.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // Returns a stream wrapped around the given one rather than a parsed document. Nothing
          // is built here, and the caller keeps reading from the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationDocument.type, options);
        }

        /**
         * Together with the final modifier, the private constructor leaves Factory as a holder of
         * static methods only: it cannot be instantiated from outside or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
