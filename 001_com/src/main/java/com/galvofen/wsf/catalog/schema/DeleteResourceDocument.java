/*
 * Wraps an XML document whose root is a single DeleteResource element, reached through
 * getDeleteResource, setDeleteResource and addNewDeleteResource. Content flows from this root into
 * the DeleteResource list of ResourceKey values, so building one takes a new document, then
 * addNewDeleteResource, then key calls on what that returns. The Factory passes the document type
 * constant to the thread's context type loader from XmlBeans to create, parse or validate, and the
 * shorter overloads pass null for options.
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
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document root.
 *
 * This is a document type.
 */
public interface DeleteResourceDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the handle in the shared TypeSystemHolder
     * type system. It is a document type, distinct from DeleteResource.type, so parsing with it
     * reads a whole document rooted at the DeleteResource element rather than a bare
     * DeleteResource value.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("deleteresourceb67bdoctype");

    /**
     * Gets the "DeleteResource" element
     */
    DeleteResource getDeleteResource();

    /**
     * Sets the "DeleteResource" element
     */
    void setDeleteResource(DeleteResource deleteResource);

    /**
     * Appends and returns a new empty "DeleteResource" element
     */
    DeleteResource addNewDeleteResource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * The new document has no root yet. For example, calling addNewDeleteResource() on it and
         * then making two addResourceKey calls on the returned element leaves a root whose
         * sizeOfResourceKeyArray() is 2.
         */
        public static DeleteResourceDocument newInstance() {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteResourceDocument.type, null);
        }

        /**
         * Forwards the caller's options to the loader; null matches newInstance().
         */
        public static DeleteResourceDocument newInstance(XmlOptions options) {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteResourceDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed

        /**
         * Text that is not well-formed XML raises the checked XmlException; the cast relies on the
         * loader returning this interface for the document type.
         */
        public static DeleteResourceDocument parse(String xmlAsString) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteResourceDocument.type, options);
        }

        /**
         * File read errors surface as IOException, apart from XmlException for the XML content.
         */
        public static DeleteResourceDocument parse(File file) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteResourceDocument.type, options);
        }

        /**
         * The loader opens and reads the URL, so transfer failures show up as IOException.
         */
        public static DeleteResourceDocument parse(URL u) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteResourceDocument.type, options);
        }

        /**
         * From raw bytes the parser must find the encoding itself, unlike the Reader forms that
         * receive decoded characters.
         */
        public static DeleteResourceDocument parse(InputStream is) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteResourceDocument.type, options);
        }

        /**
         * Characters are already decoded by the Reader, so its charset governs the text rather
         * than any declared encoding.
         */
        public static DeleteResourceDocument parse(Reader r) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteResourceDocument.type, options);
        }

        /**
         * The StAX reader supplies events instead of raw input, so only XmlException is declared.
         */
        public static DeleteResourceDocument parse(XMLStreamReader sr) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteResourceDocument.type, options);
        }

        /**
         * Works from a DOM node already in memory, which is why no IOException is declared.
         */
        public static DeleteResourceDocument parse(Node node) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(Node node, XmlOptions options) throws XmlException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteResourceDocument.type, options);
        }

        /**
         * Takes XMLBeans' own XMLInputStream and declares its XMLStreamException beside
         * XmlException.
         */
        public static DeleteResourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteResourceDocument.type, null);
        }

        public static DeleteResourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteResourceDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteResourceDocument.type, options);
        }

        /**
         * Yields a validating stream, not a document; each event read through it is checked
         * against this document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteResourceDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteResourceDocument.type, options);
        }
    }
}
