/*
 * Declares the typed XmlBeans view of a document whose root is one ApplicationInfo element, and a
 * Factory that creates such documents empty or parses them from many input kinds. Each Factory
 * method does the same thing: it takes the context type loader, hands it
 * ApplicationInfoDocument.type together with the input and options (or null), and casts what comes
 * back. getApplicationInfo gives access to the root, whose attributes, such as suiteKey, are read
 * and set through the ApplicationInfo interface.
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
 * A document containing one ApplicationInfo
 * element. This is a complex type.
 */
public interface ApplicationInfoDocument extends XmlObject {

    /**
     * As an interface field, this is a constant initialized once, on first initialization of the
     * interface. All Factory methods read it and so share one SchemaType. The handle string is
     * used as given to look up the type in the generated TypeSystemHolder.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationinfodea8doctype");

    /**
     * Gets the "ApplicationInfo" element
     */
    ApplicationInfo getApplicationInfo();

    /**
     * Sets the "ApplicationInfo" element
     */
    void setApplicationInfo(ApplicationInfo applicationInfo);

    /**
     * Appends and returns a new empty "ApplicationInfo" element
     */
    ApplicationInfo addNewApplicationInfo();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates a blank document of this type. A null XmlOptions argument makes the loader fall
         * back to its default options.
         */
        public static ApplicationInfoDocument newInstance() {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().newInstance(ApplicationInfoDocument.type, null);
        }

        /**
         * Same as the no-argument form, except the caller's options reach the loader. With null
         * options the two calls are identical.
         */
        public static ApplicationInfoDocument newInstance(XmlOptions options) {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().newInstance(ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text in a string.
         */
        public static ApplicationInfoDocument parse(String xmlAsString) throws XmlException {
          // The string must hold a complete XML document. Text that cannot be parsed ends in
          // XmlException.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationInfoDocument.type, null);
        }

        /**
         * The single-argument overloads each delegate to the same loader method as their
         * two-argument partner, with null in place of options. Keep each pair in step when
         * changing either one.
         */
        public static ApplicationInfoDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text in a file.
         */
        public static ApplicationInfoDocument parse(File file) throws XmlException, IOException {
          // Reading the file is done by the loader. Problems opening or reading it show up as
          // IOException, and problems with its content show up as XmlException.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(file, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(file, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text at a URL.
         */
        public static ApplicationInfoDocument parse(URL url) throws XmlException, IOException {
          // The loader fetches the URL content itself, so errors reaching or reading the resource
          // are reported as IOException.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(url, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(url, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text in a byte stream.
         */
        public static ApplicationInfoDocument parse(InputStream inputStream) throws XmlException, IOException {
          // With raw bytes, the parser decodes the characters and may use the encoding given in
          // the XML declaration.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationInfoDocument parse(Reader reader) throws XmlException, IOException {
          // Characters from a Reader are already decoded, so an encoding in the XML declaration is
          // not what decodes this input.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(reader, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(reader, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationInfoDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
          // Takes events from a StAX javax.xml.stream reader. Only XmlException is declared,
          // unlike the file, URL and stream forms.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         */
        public static ApplicationInfoDocument parse(Node node) throws XmlException {
          // The source here is an existing DOM tree, so no raw input is read and IOException is
          // not declared.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(node, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(node, ApplicationInfoDocument.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static ApplicationInfoDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // XMLInputStream belongs to the XmlBeans stream API, which is why its own
          // XMLStreamException type is declared beside XmlException.
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationInfoDocument.type, null);
        }

        public static ApplicationInfoDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return (ApplicationInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationInfoDocument.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // Produces a wrapping stream bound to ApplicationInfoDocument.type, not a parsed
          // document. The caller goes on reading from the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationInfoDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationInfoDocument.type, options);
        }

        /**
         * The private constructor, combined with final, means Factory can neither be instantiated
         * from outside nor extended. It exists only as a holder of the static creation and parsing
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
