package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * type infotype3bfctype.
 *
 * This is a complex type.
 */
public interface InfoType extends XmlObject {
    /**
     * All five fields of this type are optional, and each has isSet and unset methods. The handle
     * must resolve in TypeSystemHolder's type system, and that lookup runs when the interface is
     * first initialized.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("infotype3bfctype");

    /**
     * Gets the name
     */
    String getName();

    /**
     * Gets (as xml) the name
     */
    XmlString xgetName();

    /**
     * True if has name
     */
    boolean isSetName();

    /**
     * Sets the name
     */
    void setName(String name);

    /**
     * Sets (as xml) the name
     */
    void xsetName(XmlString name);

    /**
     * Unsets the name
     */
    void unsetName();

    /**
     * Gets the description
     */
    String getDescription();

    /**
     * Gets (as xml) the description
     */
    XmlString xgetDescription();

    /**
     * True if has description
     */
    boolean isSetDescription();

    /**
     * Sets the description
     */
    void setDescription(String description);

    /**
     * Sets (as xml) the description
     */
    void xsetDescription(XmlString description);

    /**
     * Unsets the description
     */
    void unsetDescription();

    /**
     * Gets the created time
     */
    Calendar getCreated();

    /**
     * Gets (as xml) the created time
     */
    XmlDateTime xgetCreated();

    /**
     * True if has created time
     */
    boolean isSetCreated();

    /**
     * Sets the created time
     */
    void setCreated(Calendar created);

    /**
     * Sets (as xml) the created time
     */
    void xsetCreated(XmlDateTime created);

    /**
     * Unsets the created time
     */
    void unsetCreated();

    /**
     * Gets the modified time
     */
    Calendar getModified();

    /**
     * Gets (as xml) the modified time
     */
    XmlDateTime xgetModified();

    /**
     * True if has modified time
     */
    boolean isSetModified();

    /**
     * Sets the modified time
     */
    void setModified(Calendar modified);

    /**
     * Sets (as xml) the modified time
     */
    void xsetModified(XmlDateTime modified);

    /**
     * Unsets the modified time
     */
    void unsetModified();

    /**
     * Gets the resource key
     */
    String getResourceKey();

    /**
     * Gets (as xml) the resource key
     */
    ResourceKey xgetResourceKey();

    /**
     * True if has resource key
     */
    boolean isSetResourceKey();

    /**
     * Sets the resource key
     */
    void setResourceKey(String resourceKey);

    /**
     * Sets (as xml) the resource key
     */
    void xsetResourceKey(ResourceKey resourceKey);

    /**
     * Unsets the resource key
     */
    void unsetResourceKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static InfoType newInstance() {
            // Every field starts unset, so isSetName(), isSetDescription(), isSetCreated(),
            // isSetModified() and isSetResourceKey() all return false on a new instance.
            return (InfoType) XmlBeans.getContextTypeLoader().newInstance(InfoType.type, null);
        }

        public static InfoType newInstance(XmlOptions options) {
            // With null options this is the same as the no-argument newInstance().
            return (InfoType) XmlBeans.getContextTypeLoader().newInstance(InfoType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static InfoType parse(String xmlAsString) throws XmlException {
            // Parsing does not run schema validation by itself. A created or modified value that
            // is not a valid xs:dateTime is only detected by validate() or when the value is read.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(xmlAsString, InfoType.type, null);
        }

        public static InfoType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(xmlAsString, InfoType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static InfoType parse(File file) throws XmlException, IOException {
            // IOException means the file could not be read, and XmlException means its content
            // could not be parsed.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(file, InfoType.type, null);
        }

        public static InfoType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(file, InfoType.type, options);
        }

        public static InfoType parse(URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so fetch errors come back as IOException.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(u, InfoType.type, null);
        }

        public static InfoType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(u, InfoType.type, options);
        }

        public static InfoType parse(InputStream is) throws XmlException, IOException {
            // The encoding of the bytes is worked out by the loader from the XML itself, not
            // supplied by the caller.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(is, InfoType.type, null);
        }

        public static InfoType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(is, InfoType.type, options);
        }

        public static InfoType parse(Reader r) throws XmlException, IOException {
            // Characters from the Reader are used as given, and the encoding in any XML
            // declaration does not change them.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(r, InfoType.type, null);
        }

        public static InfoType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(r, InfoType.type, options);
        }

        public static InfoType parse(XMLStreamReader sr) throws XmlException {
            // The signature declares only XmlException, so no checked IOException reaches the
            // caller from this form.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(sr, InfoType.type, null);
        }

        public static InfoType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(sr, InfoType.type, options);
        }

        public static InfoType parse(Node node) throws XmlException {
            // Content comes from the DOM node rather than a file or stream, hence no IOException.
            return (InfoType) XmlBeans.getContextTypeLoader().parse(node, InfoType.type, null);
        }

        public static InfoType parse(Node node, XmlOptions options) throws XmlException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(node, InfoType.type, options);
        }

        public static InfoType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(xis, InfoType.type, null);
        }

        public static InfoType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (InfoType) XmlBeans.getContextTypeLoader().parse(xis, InfoType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The returned stream checks each event against this type while it is read. Invalid
            // dateTime or key content surfaces then, not when this method returns.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InfoType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InfoType.type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance
    }
}
