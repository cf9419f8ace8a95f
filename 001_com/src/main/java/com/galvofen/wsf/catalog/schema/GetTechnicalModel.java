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
 * An XML gettechnicalmodele834type.
 *
 * This is a complex type.
 */
public interface GetTechnicalModel extends XmlObject {
    /**
     * The handle must name an entry in the type system held by TypeSystemHolder. It is resolved
     * once, when this interface is first initialized, so a handle that does not resolve breaks
     * every use of the interface, Factory included.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("gettechnicalmodele834type");

    /**
     * Gets array of all TModelKey elements
     */
    String[] getTModelKeyArray();

    /**
     * Gets ith TModelKey element
     */
    String getTModelKeyArray(int i);

    /**
     * Gets (as xml) array of all TModelKey elements
     */
    ResourceKey[] xgetTModelKeyArray();

    /**
     * Gets (as xml) ith TModelKey element
     */
    ResourceKey xgetTModelKeyArray(int i);

    /**
     * Returns number of TModelKey elements
     */
    int sizeOfTModelKeyArray();

    /**
     * Sets array of all TModelKey elements
     */
    void setTModelKeyArray(String[] tModelKeyArray);

    /**
     * Sets ith TModelKey element
     */
    void setTModelKeyArray(int i, String tModelKey);

    /**
     * Sets (as xml) array of all TModelKey elements
     */
    void xsetTModelKeyArray(ResourceKey[] tModelKeyArray);

    /**
     * Sets (as xml) ith TModelKey element
     */
    void xsetTModelKeyArray(int i, ResourceKey tModelKey);

    /**
     * Inserts the value as the ith TModelKey element
     */
    void insertTModelKey(int i, String tModelKey);

    /**
     * Appends the value as the last TModelKey element
     */
    void addTModelKey(String tModelKey);

    /**
     * Inserts and returns a new empty value (as xml) as the ith TModelKey element
     */
    ResourceKey insertNewTModelKey(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last TModelKey element
     */
    ResourceKey addNewTModelKey();

    /**
     * Removes the ith TModelKey element
     */
    void removeTModelKey(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static GetTechnicalModel newInstance() {
            // The new instance holds no TModelKey elements, so sizeOfTModelKeyArray() returns 0
            // until keys are added or inserted.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().newInstance(GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel newInstance(XmlOptions options) {
            // Null options gives exactly the no-argument form above. Every two-argument method
            // here differs from its one-argument twin only by forwarding options instead of null.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().newInstance(GetTechnicalModel.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static GetTechnicalModel parse(String xmlAsString) throws XmlException {
            // Malformed XML in the string is reported as XmlException. Nothing is read from
            // outside, so no IOException is declared.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetTechnicalModel.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static GetTechnicalModel parse(File file) throws XmlException, IOException {
            // Failure to open or read the file surfaces as IOException, while content that cannot
            // be parsed surfaces as XmlException.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(file, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(file, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(URL u) throws XmlException, IOException {
            // The loader opens and reads the URL itself, so network and access failures arrive as
            // IOException.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(u, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(u, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(InputStream is) throws XmlException, IOException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(is, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(is, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(Reader r) throws XmlException, IOException {
            // A Reader already supplies characters, so any encoding named in the XML declaration
            // plays no part in decoding them.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(r, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(r, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared here, so read problems in the stream reader cannot
            // reach the caller as a checked IOException.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(sr, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(sr, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(Node node) throws XmlException {
            // The DOM node is the source of the content; no file or stream is touched, hence no
            // IOException.
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(node, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(Node node, XmlOptions options) throws XmlException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(node, GetTechnicalModel.type, options);
        }

        public static GetTechnicalModel parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(xis, GetTechnicalModel.type, null);
        }

        public static GetTechnicalModel parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GetTechnicalModel) XmlBeans.getContextTypeLoader().parse(xis, GetTechnicalModel.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so that events are checked against this type as they are pulled. A
            // mismatch shows up while the caller reads the returned stream, not when this method
            // returns.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetTechnicalModel.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetTechnicalModel.type, options);
        }

        /**
         * Private so Factory stays a holder of static methods with no instances.
         */
        private Factory() {
        } // No instance
    }
}
