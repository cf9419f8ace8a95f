/*
 * Describes a complex XML type carrying one deleteKey value, which can be read and set either as a
 * plain Java String or as an XmlString that keeps its XML form. The nested Factory passes the type
 * constant to the thread's context type loader from XmlBeans. The loader builds an empty instance,
 * parses one from a string, file, URL, byte or character stream, StAX reader, DOM node or
 * XMLInputStream, or wraps an XMLInputStream with validation. Overloads without options pass null
 * and otherwise match their options twins.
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
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML DeleteKeys.
 *
 * This is a complex type.
 */
public interface DeleteKeys extends XmlObject
{
    /**
     * Looked up once, at interface initialization, by handle in the TypeSystemHolder type system
     * shared with the other types of this package. The Factory refers to it as DeleteKeys.type, so
     * every creation and parse below targets this complex type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("deletekeys7b74type");

    /**
     * Gets the "deleteKey" value
     */
    String getDeleteKey();

    /**
     * Gets (as xml) the "deleteKey" value
     */
    XmlString xgetDeleteKey();

    /**
     * Sets the "deleteKey" value
     */
    void setDeleteKey(String deleteKey);

    /**
     * Sets (as xml) the "deleteKey" value
     */
    void xsetDeleteKey(XmlString deleteKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Produces a DeleteKeys with no deleteKey set; fill it with setDeleteKey for a String or
         * xsetDeleteKey for an XmlString.
         */
        public static DeleteKeys newInstance() {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteKeys.type, null);
        }

        /**
         * Forwards the caller's options to the loader; null behaves like the no-argument form.
         */
        public static DeleteKeys newInstance(XmlOptions options) {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteKeys.type, options);
        }

        private Factory() { } // No instance of this class allowed

        /**
         * Text that is not well-formed XML is reported as the checked XmlException; the cast
         * assumes the loader returns this interface for the given type.
         */
        public static DeleteKeys parse(String xmlAsString) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteKeys.type, options);
        }

        /**
         * File read failures come back as IOException, separate from XmlException for content
         * problems.
         */
        public static DeleteKeys parse(File file) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteKeys.type, options);
        }

        /**
         * The loader fetches the URL itself, so transfer failures appear as IOException.
         */
        public static DeleteKeys parse(URL u) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteKeys.type, options);
        }

        /**
         * The byte stream leaves encoding detection to the parser, while the Reader forms below
         * take characters already decoded.
         */
        public static DeleteKeys parse(InputStream is) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteKeys.type, options);
        }

        public static DeleteKeys parse(Reader r) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteKeys.type, options);
        }

        /**
         * A StAX reader supplies events, not raw input, so only XmlException is declared.
         */
        public static DeleteKeys parse(XMLStreamReader sr) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteKeys.type, options);
        }

        /**
         * Starts from an existing DOM node, so no I/O is involved and no IOException is declared.
         */
        public static DeleteKeys parse(Node node) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(Node node, XmlOptions options) throws XmlException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteKeys.type, options);
        }

        /**
         * Takes XMLBeans' own XMLInputStream and declares its XMLStreamException alongside
         * XmlException.
         */
        public static DeleteKeys parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteKeys.type, null);
        }

        public static DeleteKeys parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteKeys) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteKeys.type, options);
        }

        /**
         * Gives back a stream rather than a DeleteKeys; validation against this type happens as
         * events are pulled through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteKeys.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteKeys.type, options);
        }
    }
}
