/*
 * Describes a complex XML type holding an ordered, repeatable list of ResourceKey elements. Each
 * key can be handled as a Java String or as a ResourceKey XML object, either one at a time by
 * index or all at once as an array. The list can be counted, appended to, inserted into or
 * shortened by index. The nested Factory hands the type constant to the thread's context type
 * loader from XmlBeans to build an empty instance, parse one from any of the listed inputs, or
 * wrap an XMLInputStream with validation; the overloads without options pass null.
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
 * An XML DeleteResource.
 *
 * This is a complex type.
 */
public interface DeleteResource extends XmlObject
{
    /**
     * Looked up once when the interface is initialized, by handle in the same TypeSystemHolder
     * type system used by the other types of this package; every Factory method passes it as
     * DeleteResource.type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("deleteresource9e8btype");

    /**
     * Gets array of all "ResourceKey" elements
     */
    String[] getResourceKeyArray();

    /**
     * Gets ith "ResourceKey" element
     */
    String getResourceKeyArray(int i);

    /**
     * Gets (as xml) array of all "ResourceKey" elements
     */
    ResourceKey[] xgetResourceKeyArray();

    /**
     * Gets (as xml) ith "ResourceKey" element
     */
    ResourceKey xgetResourceKeyArray(int i);

    /**
     * Returns number of "ResourceKey" element
     */
    int sizeOfResourceKeyArray();

    /**
     * Sets array of all "ResourceKey" element
     */
    void setResourceKeyArray(String[] resourceKeyArray);

    /**
     * Sets ith "ResourceKey" element
     */
    void setResourceKeyArray(int i, String resourceKey);

    /**
     * Sets (as xml) array of all "ResourceKey" element
     */
    void xsetResourceKeyArray(ResourceKey[] resourceKeyArray);

    /**
     * Sets (as xml) ith "ResourceKey" element
     */
    void xsetResourceKeyArray(int i, ResourceKey resourceKey);

    /**
     * Inserts the value as the ith "ResourceKey" element
     */
    void insertResourceKey(int i, String resourceKey);

    /**
     * Appends the value as the last "ResourceKey" element
     */
    void addResourceKey(String resourceKey);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResourceKey" element
     */
    ResourceKey insertNewResourceKey(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ResourceKey" element
     */
    ResourceKey addNewResourceKey();

    /**
     * Removes the ith "ResourceKey" element
     */
    void removeResourceKey(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Starts with sizeOfResourceKeyArray() equal to 0. Indexes are zero-based: three
         * addResourceKey calls fill indexes 0, 1 and 2. A following insertResourceKey(1, k) places
         * k at index 1 and moves the keys from 1 and 2 to 2 and 3, giving a size of 4.
         */
        public static DeleteResource newInstance() {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteResource.type, null);
        }

        /**
         * Forwards the caller's options; null gives the same result as the no-argument form.
         */
        public static DeleteResource newInstance(XmlOptions options) {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .newInstance(DeleteResource.type, options);
        }

        private Factory() { } // No instance of this class allowed

        /**
         * Malformed XML is reported as the checked XmlException; the cast relies on the loader
         * returning this interface for DeleteResource.type.
         */
        public static DeleteResource parse(String xmlAsString) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteResource.type, null);
        }

        public static DeleteResource parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, DeleteResource.type, options);
        }

        /**
         * Failures reading the file are IOException, kept apart from XmlException for content
         * errors.
         */
        public static DeleteResource parse(File file) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteResource.type, null);
        }

        public static DeleteResource parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(file, DeleteResource.type, options);
        }

        /**
         * The loader opens the URL itself, so connection and transfer failures appear as
         * IOException.
         */
        public static DeleteResource parse(URL u) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteResource.type, null);
        }

        public static DeleteResource parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(u, DeleteResource.type, options);
        }

        /**
         * Raw bytes leave the character encoding for the parser to find, while the Reader
         * overloads take text already decoded.
         */
        public static DeleteResource parse(InputStream is) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteResource.type, null);
        }

        public static DeleteResource parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(is, DeleteResource.type, options);
        }

        /**
         * The Reader's own decoding decides the characters, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static DeleteResource parse(Reader r) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteResource.type, null);
        }

        public static DeleteResource parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(r, DeleteResource.type, options);
        }

        /**
         * Only XmlException is declared because the StAX reader delivers events rather than raw
         * input.
         */
        public static DeleteResource parse(XMLStreamReader sr) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteResource.type, null);
        }

        public static DeleteResource parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(sr, DeleteResource.type, options);
        }

        /**
         * Reads from a DOM node already in memory, so no IOException is declared.
         */
        public static DeleteResource parse(Node node) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteResource.type, null);
        }

        public static DeleteResource parse(Node node, XmlOptions options) throws XmlException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(node, DeleteResource.type, options);
        }

        /**
         * Accepts XMLBeans' own XMLInputStream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static DeleteResource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteResource.type, null);
        }

        public static DeleteResource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DeleteResource) XmlBeans.getContextTypeLoader()
                    .parse(xis, DeleteResource.type, options);
        }

        /**
         * Returns a wrapping stream, not a DeleteResource; events pulled through it are validated
         * against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteResource.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, DeleteResource.type, options);
        }
    }
}
