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
 * An XML application.
 *
 * This is a complex type.
 */
public interface Application extends Resource {

    /**
     * Resolved once, when the interface is first initialized, from the compiled type system. Every
     * Factory method below passes this same value, so the handle string must match a type in that
     * type system.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationc326type");

    /**
     * Gets the "BusinessServices" element
     */
    BusinessServices getBusinessServices();

    /**
     * True if has "BusinessServices" element
     */
    boolean isSetBusinessServices();

    /**
     * Sets the "BusinessServices" element
     */
    void setBusinessServices(BusinessServices businessServices);

    /**
     * Appends and returns a new empty "BusinessServices" element
     */
    BusinessServices addNewBusinessServices();

    /**
     * Unsets the "BusinessServices" element
     */
    void unsetBusinessServices();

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
         * Starts empty, with no BusinessServices element and no suiteKey attribute set. The
         * instance is created through the type loader of the calling thread's context class
         * loader.
         */
        public static Application newInstance() {
          return (Application) XmlBeans.getContextTypeLoader().newInstance(Application.type, null);
        }

        /**
         * Same as the no-argument form, which passes null to get the library's default options.
         */
        public static Application newInstance(XmlOptions options) {
          return (Application) XmlBeans.getContextTypeLoader().newInstance(Application.type, options);
        }

        /**
         * Parses the XML text in a string.
         */
        public static Application parse(String xmlAsString) throws XmlException {
          // The loader returns an XmlObject. The cast holds only while the context loader maps
          // Application.type to this same interface.
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlAsString, Application.type, null);
        }

        public static Application parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlAsString, Application.type, options);
        }

        /**
         * Parses the XML text in a file.
         */
        public static Application parse(File file) throws XmlException, IOException {
          // File, URL, byte-stream and reader sources also throw IOException when reading fails.
          // Malformed XML, or XML that does not match the type, is reported as XmlException.
          return (Application) XmlBeans.getContextTypeLoader().parse(file, Application.type, null);
        }

        public static Application parse(File file, XmlOptions options) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(file, Application.type, options);
        }

        /**
         * Parses the XML text at a URL.
         */
        public static Application parse(URL url) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(url, Application.type, null);
        }

        public static Application parse(URL url, XmlOptions options) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(url, Application.type, options);
        }

        /**
         * Parses the XML text in a byte stream.
         */
        public static Application parse(InputStream inputStream) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(inputStream, Application.type, null);
        }

        public static Application parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(inputStream, Application.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static Application parse(Reader reader) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(reader, Application.type, null);
        }

        public static Application parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (Application) XmlBeans.getContextTypeLoader().parse(reader, Application.type, options);
        }

        /**
         * Parses the XML text in a stream.
         */
        public static Application parse(XMLStreamReader xmlStreamReader) throws XmlException {
          // Reads from a javax.xml.stream reader, so no IOException is declared.
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Application.type, null);
        }

        public static Application parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Application.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         */
        public static Application parse(Node node) throws XmlException {
          return (Application) XmlBeans.getContextTypeLoader().parse(node, Application.type, null);
        }

        public static Application parse(Node node, XmlOptions options) throws XmlException {
          return (Application) XmlBeans.getContextTypeLoader().parse(node, Application.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static Application parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // XMLStreamException here is the org.apache.xmlbeans.xml.stream class, not the
          // javax.xml.stream one.
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Application.type, null);
        }

        public static Application parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return (Application) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Application.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
          // Nothing is parsed here. Validation against Application.type happens as the caller
          // reads from the returned wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Application.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Application.type, options);
        }

        /**
         * With a private constructor in a final class, Factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
