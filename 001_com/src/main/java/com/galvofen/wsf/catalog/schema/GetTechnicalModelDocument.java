/*
 * Binds one XML document type to Java through XMLBeans; the document holds a single
 * GetTechnicalModel element, which carries the repeated TModelKey values. Callers reach it through
 * the static Factory, which either creates an empty document or parses existing XML, and each
 * Factory method passes the interface's resolved schema type to the context type loader. After
 * that, getGetTechnicalModel, setGetTechnicalModel and addNewGetTechnicalModel read or replace the
 * wrapped element.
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
 * A document of type gettechnicalmodel8a44doctype.
 *
 * This is a complex type.
 */
public interface GetTechnicalModelDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by looking up the handle in the
     * shared type system holder; every Factory method below passes this value, so the loader
     * builds or checks instances against this document type and not a plain XmlObject.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("gettechnicalmodel8a44doctype");

    /**
     * Gets the GetTechnicalModel element
     */
    GetTechnicalModel getGetTechnicalModel();

    /**
     * Sets the GetTechnicalModel element
     */
    void setGetTechnicalModel(GetTechnicalModel getTechnicalModel);

    /**
     * Appends and returns a new empty GetTechnicalModel element
     */
    GetTechnicalModel addNewGetTechnicalModel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an empty document through the loader for the current thread's context class
         * loader; the caller then fills it, for example with addNewGetTechnicalModel.
         */
        public static GetTechnicalModelDocument newInstance() {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance(GetTechnicalModelDocument.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options reach the loader; the
         * no-argument form passes null, which means default options.
         */
        public static GetTechnicalModelDocument newInstance(XmlOptions options) {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().newInstance(GetTechnicalModelDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static GetTechnicalModelDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as XML with default options; malformed input surfaces as
            // XmlException, and the result is cast to this interface.
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetTechnicalModelDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static GetTechnicalModelDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the file's contents, so both I/O failures (IOException) and XML
            // failures (XmlException) can escape to the caller.
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(file, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(file, GetTechnicalModelDocument.type, options);
        }

        /**
         * Fetches the document from the URL before parsing it, so network or file errors arrive as
         * IOException.
         */
        public static GetTechnicalModelDocument parse(URL u) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(u, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(u, GetTechnicalModelDocument.type, options);
        }

        /**
         * Parses from a stream that stays open and owned by the caller.
         */
        public static GetTechnicalModelDocument parse(InputStream is) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(is, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(is, GetTechnicalModelDocument.type, options);
        }

        /**
         * Character-based source, so the reader rather than the parser settles the text encoding.
         */
        public static GetTechnicalModelDocument parse(Reader r) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(r, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(r, GetTechnicalModelDocument.type, options);
        }

        /**
         * Parses from a StAX reader, which is why only XmlException is declared and no
         * IOException.
         */
        public static GetTechnicalModelDocument parse(XMLStreamReader sr) throws XmlException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(sr, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(sr, GetTechnicalModelDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from serialized text.
         */
        public static GetTechnicalModelDocument parse(Node node) throws XmlException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(node, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(node, GetTechnicalModelDocument.type, options);
        }

        /**
         * Uses the XMLBeans event stream, whose read errors come through XMLStreamException.
         */
        public static GetTechnicalModelDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(xis, GetTechnicalModelDocument.type, null);
        }

        public static GetTechnicalModelDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GetTechnicalModelDocument) XmlBeans.getContextTypeLoader().parse(xis, GetTechnicalModelDocument.type, options);
        }

        /**
         * Does not parse; it asks the loader for a stream that is tied to this document type and
         * validates the events read through it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetTechnicalModelDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetTechnicalModelDocument.type, options);
        }

        /**
         * The private constructor keeps the Factory from being instantiated, so its static methods
         * are the only way in.
         */
        private Factory() {
        } // No instance
    }
}
