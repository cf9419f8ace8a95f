/*
 * Binds an XML complex type to Java through XMLBeans, exposing three string-valued parts:
 * TModelKey, key name and key value. Each part comes in a set of six methods: a plain String
 * getter and setter, an XmlString getter and setter for the XML-typed value, and isSet and unset
 * to check for the part's presence or remove it. The static Factory creates empty instances or
 * parses XML into them, always passing the schema type resolved here to the context type loader.
 * Here TModelKey's XML form is XmlString, while GetTechnicalModel uses ResourceKey for its
 * TModelKey values.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * type keyedreference0c37type.
 *
 * This is a complex type.
 */
public interface KeyedReference extends XmlObject {
    /**
     * Looked up by handle from the shared type system holder when the interface initializes; the
     * Factory relies on it, so creating or parsing always targets this complex type.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("keyedreference0c37type");

    /**
     * Gets the TModelKey
     */
    String getTModelKey();

    /**
     * Gets (as xml) the TModelKey
     */
    XmlString xgetTModelKey();

    /**
     * True if has TModelKey
     */
    boolean isSetTModelKey();

    /**
     * Sets the TModelKey
     */
    void setTModelKey(String tModelKey);

    /**
     * Sets (as xml) the TModelKey
     */
    void xsetTModelKey(XmlString tModelKey);

    /**
     * Unsets the TModelKey
     */
    void unsetTModelKey();

    /**
     * Gets the key name
     */
    String getKeyName();

    /**
     * Gets (as xml) the key name
     */
    XmlString xgetKeyName();

    /**
     * True if has key name
     */
    boolean isSetKeyName();

    /**
     * Sets the key name
     */
    void setKeyName(String keyName);

    /**
     * Sets (as xml) the key name
     */
    void xsetKeyName(XmlString keyName);

    /**
     * Unsets the key name
     */
    void unsetKeyName();

    /**
     * Gets the key value
     */
    String getKeyValue();

    /**
     * Gets (as xml) the key value
     */
    XmlString xgetKeyValue();

    /**
     * True if has key value
     */
    boolean isSetKeyValue();

    /**
     * Sets the key value
     */
    void setKeyValue(String keyValue);

    /**
     * Sets (as xml) the key value
     */
    void xsetKeyValue(XmlString keyValue);

    /**
     * Unsets the key value
     */
    void unsetKeyValue();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a new empty instance whose three parts are all unset until the caller sets them,
         * built by the loader for the current thread's context class loader.
         */
        public static KeyedReference newInstance() {
            return (KeyedReference) XmlBeans.getContextTypeLoader().newInstance(KeyedReference.type, null);
        }

        /**
         * Lets caller options reach the loader; the no-argument overload passes null to use the
         * defaults.
         */
        public static KeyedReference newInstance(XmlOptions options) {
            return (KeyedReference) XmlBeans.getContextTypeLoader().newInstance(KeyedReference.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static KeyedReference parse(String xmlAsString) throws XmlException {
            // Parses the string against this type with default options and casts the result; XML
            // errors surface as XmlException.
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyedReference.type, null);
        }

        /**
         * Same parse as above, with the caller's options applied.
         */
        public static KeyedReference parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyedReference.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static KeyedReference parse(File file) throws XmlException, IOException {
            // File input can fail in two ways: reading, through IOException, and parsing, through
            // XmlException.
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(file, KeyedReference.type, null);
        }

        /**
         * As the single-argument file parse, with the options passed through to the loader.
         */
        public static KeyedReference parse(File file, XmlOptions options) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(file, KeyedReference.type, options);
        }

        /**
         * Loads the content from the URL and then parses it; failures in fetching arrive as
         * IOException.
         */
        public static KeyedReference parse(URL u) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(u, KeyedReference.type, null);
        }

        public static KeyedReference parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(u, KeyedReference.type, options);
        }

        /**
         * Reads from the caller's byte stream; the stream belongs to the caller, who closes it.
         */
        public static KeyedReference parse(InputStream is) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(is, KeyedReference.type, null);
        }

        public static KeyedReference parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(is, KeyedReference.type, options);
        }

        /**
         * Parses characters from the reader, so the reader's own decoding decides the text.
         */
        public static KeyedReference parse(Reader r) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(r, KeyedReference.type, null);
        }

        public static KeyedReference parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(r, KeyedReference.type, options);
        }

        /**
         * Parses from a StAX cursor; only XmlException is declared because there is no separate
         * I/O step.
         */
        public static KeyedReference parse(XMLStreamReader sr) throws XmlException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(sr, KeyedReference.type, null);
        }

        public static KeyedReference parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(sr, KeyedReference.type, options);
        }

        /**
         * Builds the instance from a DOM node that already exists, with no serialized text.
         */
        public static KeyedReference parse(Node node) throws XmlException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(node, KeyedReference.type, null);
        }

        public static KeyedReference parse(Node node, XmlOptions options) throws XmlException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(node, KeyedReference.type, options);
        }

        /**
         * Reads XMLBeans stream events; errors in the stream come back as XMLStreamException.
         */
        public static KeyedReference parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(xis, KeyedReference.type, null);
        }

        public static KeyedReference parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (KeyedReference) XmlBeans.getContextTypeLoader().parse(xis, KeyedReference.type, options);
        }

        /**
         * Wraps the given stream so that the events read through it are validated against this
         * type, instead of parsing into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeyedReference.type, null);
        }

        /**
         * Validating wrapper as above, with the caller's options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeyedReference.type, options);
        }

        /**
         * The constructor is private, so the Factory is only ever used through its static methods.
         */
        private Factory() {
        } // No instance
    }
}
