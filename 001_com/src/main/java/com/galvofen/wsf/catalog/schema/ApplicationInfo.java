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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ApplicationInfo.
 *
 * This is a complex type.
 */
public interface ApplicationInfo extends InfoType {

    /**
     * The suiteKey accessors here match those on Application, but this type extends InfoType and
     * has no BusinessServices element. Every Factory method below creates or parses against this
     * handle.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationinfof898type");

    /**
     * Gets the "suiteKey" attribute
     */
    java.lang.String getSuiteKey();

    /**
     * Gets (as xml) the "suiteKey" attribute
     */
    ResourceKey xgetSuiteKey();

    /**
     * True if has "suiteKey" attribute
     */
    boolean isSetSuiteKey();

    /**
     * Sets the "suiteKey" attribute
     */
    void setSuiteKey(java.lang.String suiteKey);

    /**
     * Sets (as xml) the "suiteKey" attribute
     */
    void xsetSuiteKey(ResourceKey suiteKey);

    /**
     * Unsets the "suiteKey" attribute
     */
    void unsetSuiteKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an instance with no suiteKey attribute set, using the calling thread's context
         * type loader.
         */
        public static ApplicationInfo newInstance() {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().newInstance(ApplicationInfo.type, null);
        }

        /**
         * The no-argument form passes null, which means default options.
         */
        public static ApplicationInfo newInstance(XmlOptions options) {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().newInstance(ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text in a string.
         */
        public static ApplicationInfo parse(String xmlAsString) throws XmlException {
          // The cast from XmlObject holds only if the context loader resolves ApplicationInfo.type
          // to this interface.
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text in a file.
         */
        public static ApplicationInfo parse(File file) throws XmlException, IOException {
          // Reading from a file, URL, byte stream or reader adds IOException. XML that is
          // malformed or does not match the type is still an XmlException.
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(file, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(file, ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text at a URL.
         */
        public static ApplicationInfo parse(URL url) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(url, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(URL url, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(url, ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text in a byte stream.
         */
        public static ApplicationInfo parse(InputStream inputStream) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(inputStream, ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationInfo parse(Reader reader) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(reader, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(reader, ApplicationInfo.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static ApplicationInfo parse(XMLStreamReader xmlStreamReader) throws XmlException {
          // A javax.xml.stream reader is already open, so only XmlException is declared.
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ApplicationInfo.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         */
        public static ApplicationInfo parse(Node node) throws XmlException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(node, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(Node node, XmlOptions options) throws XmlException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(node, ApplicationInfo.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static ApplicationInfo parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // XMLStreamException in this signature comes from org.apache.xmlbeans.xml.stream, not
          // javax.xml.stream.
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationInfo.type, null);
        }

        public static ApplicationInfo parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return (ApplicationInfo) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ApplicationInfo.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // Validation against ApplicationInfo.type runs lazily, as events are pulled from the
          // returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationInfo.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ApplicationInfo.type, options);
        }

        /**
         * Static-only holder; the private constructor blocks instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
