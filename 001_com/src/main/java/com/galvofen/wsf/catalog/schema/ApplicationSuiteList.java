/*
 * Models a list of application suites: an optional ListDescription, any number of
 * ApplicationSuiteInfo entries in order, and an optional truncated flag. Optional parts have isSet
 * and unset methods, so a missing value can be told apart from a default one. The repeated entries
 * are reached by index, and changes go through set, insert, add and remove calls on this object.
 * The Factory creates or parses lists of this schema type through the context type loader.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface ApplicationSuiteList extends XmlObject {
    /**
     * Every Factory method below depends on this handle, resolved once from TypeSystemHolder.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationsuitelist46fetype");

    /**
     * The description is optional, so callers check isSetListDescription before relying on this
     * getter.
     */
    ListDescription getListDescription();

    boolean isSetListDescription();

    void setListDescription(ListDescription listDescription);

    /**
     * Creates an empty description inside this list and returns it for filling in.
     */
    ListDescription addNewListDescription();

    /**
     * Removes the description, after which isSetListDescription reports false.
     */
    void unsetListDescription();

    /**
     * Returns all entries at once as an array, in document order.
     */
    ApplicationSuiteInfo[] getApplicationSuiteInfoArray();

    /**
     * Returns one entry; i must lie from 0 to sizeOfApplicationSuiteInfoArray() minus one.
     */
    ApplicationSuiteInfo getApplicationSuiteInfoArray(int i);

    int sizeOfApplicationSuiteInfoArray();

    /**
     * Replaces the whole sequence of entries with the given array.
     */
    void setApplicationSuiteInfoArray(ApplicationSuiteInfo[] applicationSuiteInfoArray);

    void setApplicationSuiteInfoArray(int i, ApplicationSuiteInfo applicationSuiteInfo);

    /**
     * Inserts a new empty entry at position i and returns it. For example, with three entries,
     * inserting at 1 places the new one at index 1, and the old entries 1 and 2 move to 2 and 3.
     */
    ApplicationSuiteInfo insertNewApplicationSuiteInfo(int i);

    /**
     * Appends a new empty entry, so its index equals the size before the call; for example, with
     * two entries the new one is at index 2.
     */
    ApplicationSuiteInfo addNewApplicationSuiteInfo();

    /**
     * Removes the entry at i, and later entries shift down by one.
     */
    void removeApplicationSuiteInfo(int i);

    /**
     * Gives the flag as a primitive, so it cannot by itself show whether the flag is present;
     * isSetTruncated answers that.
     */
    boolean getTruncated();

    /**
     * Returns the flag as an XmlBoolean object rather than a primitive, for callers that need the
     * XML value.
     */
    XmlBoolean xgetTruncated();

    /**
     * True only when the flag is present, which separates an absent flag from an explicit false.
     */
    boolean isSetTruncated();

    void setTruncated(boolean truncated);

    /**
     * Sets the flag from an XmlBoolean instead of a primitive.
     */
    void xsetTruncated(XmlBoolean truncated);

    /**
     * Removes the flag, after which isSetTruncated reports false.
     */
    void unsetTruncated();

    public static final class Factory {
        /**
         * Creates an empty list with default options; entries and optional parts are then added
         * through the methods above.
         */
        public static ApplicationSuiteList newInstance() {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().newInstance(ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList newInstance(XmlOptions options) {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().newInstance(ApplicationSuiteList.type,
                    options);
        }

        /**
         * Parses the string as a list of this type; invalid input raises XmlException.
         */
        public static ApplicationSuiteList parse(String xmlAsString) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteList.type, options);
        }

        /**
         * File input can also fail with IOException.
         */
        public static ApplicationSuiteList parse(File file) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteList.type, options);
        }

        public static ApplicationSuiteList parse(URL u) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteList.type, options);
        }

        /**
         * Byte input leaves decoding to the parser, unlike the Reader form.
         */
        public static ApplicationSuiteList parse(InputStream is) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteList.type, options);
        }

        public static ApplicationSuiteList parse(Reader r) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteList.type, options);
        }

        /**
         * Reads from the caller's StAX reader; only XmlException is declared.
         */
        public static ApplicationSuiteList parse(XMLStreamReader sr) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteList.type, options);
        }

        /**
         * Builds the list from an existing DOM node.
         */
        public static ApplicationSuiteList parse(Node node) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteList.type, options);
        }

        /**
         * XmlBeans stream input adds XMLStreamException for read errors.
         */
        public static ApplicationSuiteList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteList.type, null);
        }

        public static ApplicationSuiteList parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationSuiteList) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteList.type, options);
        }

        /**
         * Returns a stream that checks events against the list type as they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteList.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteList.type, options);
        }

        /**
         * The private constructor leaves only the static methods of Factory usable.
         */
        private Factory() {
        }
    }
}
