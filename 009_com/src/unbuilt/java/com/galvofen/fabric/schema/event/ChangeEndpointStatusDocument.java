/*
 * Declares the typed XML view of a document whose single root element holds a
 * ChangeEndpointStatusType, plus a nested Factory for creating and reading such documents. The
 * schema type is looked up once from TypeSystemHolder's shared type system when the interface is
 * initialized. Every Factory method passes that same type to the XmlBeans context type loader, so
 * the result can be cast to this interface. Callers get an instance from Factory.newInstance or a
 * parse overload, then read or replace the root child through the three accessors, which
 * ChangeEndpointStatusDocumentImpl carries out.
 */
package com.galvofen.fabric.schema.event;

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

import schemaorg_apache_xmlbeans.system.s24D2C1FC56EAFD280DA79458EB862F84.TypeSystemHolder;

public interface ChangeEndpointStatusDocument extends XmlObject {
    /**
     * Resolved by handle from the shared type system when this interface is first initialized; if
     * TypeSystemHolder fails to load its type system, the initialization of this field fails too
     * and the interface cannot be used.
     */
    public static final SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    TypeSystemHolder.typeSystem.
                            resolveHandle("changeendpointstatusbf6ddoctype");

    /**
     * Returns the first ChangeEndpointStatus child, or null when the document has none yet.
     */
    ChangeEndpointStatusType getChangeEndpointStatus();
    /**
     * Copies the given value into the existing root child and creates that child first only if it
     * is absent, so calling it repeatedly does not add further children.
     */
    void setChangeEndpointStatus(ChangeEndpointStatusType changeendpointstatus);
    /**
     * Appends a fresh empty child and returns it for in-place editing; unlike the setter, it adds
     * one even when a child already exists.
     */
    ChangeEndpointStatusType addNewChangeEndpointStatus();

    /**
     * Static entry points for creating or loading documents; each one delegates to the context
     * type loader with this interface's schema type and casts the result.
     */
    public static final class Factory {
        /**
         * Creates an empty document with default options; fill in the root child afterwards with
         * addNewChangeEndpointStatus or the setter.
         */
        public static ChangeEndpointStatusDocument newInstance() {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().newInstance(ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument newInstance(XmlOptions options) {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().newInstance(ChangeEndpointStatusDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static ChangeEndpointStatusDocument parse(String xmlAsString) throws XmlException {
            // Parses the text as a whole XML document against this type; malformed input raises
            // XmlException.
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChangeEndpointStatusDocument.type, null);
        }

        /**
         * Overloads that take options pass the caller's XmlOptions through unchanged, while the
         * overloads without options pass null.
         */
        public static ChangeEndpointStatusDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChangeEndpointStatusDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static ChangeEndpointStatusDocument parse(File file) throws XmlException, IOException {
            // Reads from the file, so I/O failures surface as IOException and parse failures as
            // XmlException.
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(file, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(file, ChangeEndpointStatusDocument.type, options);
        }

        public static ChangeEndpointStatusDocument parse(URL u) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(u, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(u, ChangeEndpointStatusDocument.type, options);
        }

        public static ChangeEndpointStatusDocument parse(InputStream is) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(is, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(is, ChangeEndpointStatusDocument.type, options);
        }

        public static ChangeEndpointStatusDocument parse(Reader r) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(r, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(r, ChangeEndpointStatusDocument.type, options);
        }

        public static ChangeEndpointStatusDocument parse(XMLStreamReader sr) throws XmlException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(sr, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(sr, ChangeEndpointStatusDocument.type, options);
        }

        public static ChangeEndpointStatusDocument parse(Node node) throws XmlException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(node, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(node, ChangeEndpointStatusDocument.type, options);
        }

        /**
         * Overloads that take the XmlBeans XMLInputStream can also throw XMLStreamException from
         * that stream.
         */
        public static ChangeEndpointStatusDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(xis, ChangeEndpointStatusDocument.type, null);
        }

        public static ChangeEndpointStatusDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ChangeEndpointStatusDocument) XmlBeans.getContextTypeLoader().parse(xis, ChangeEndpointStatusDocument.type, options);
        }

        /**
         * Wraps the input stream so that the events passing through it are checked against this
         * document type; it returns a stream rather than a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChangeEndpointStatusDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChangeEndpointStatusDocument.type, options);
        }

        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance
    }
}
