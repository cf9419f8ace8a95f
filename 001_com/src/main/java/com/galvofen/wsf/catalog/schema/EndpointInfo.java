/*
 * Declares a short summary form of an endpoint that adds one optional business service key, typed
 * as ResourceKey, to what InfoType supplies. The key has a String getter and setter, an x-prefixed
 * pair on the ResourceKey value, a presence check and an unset, matching the same key on Endpoint.
 * Instances come from the nested Factory, which creates them empty or from parsed XML bound to the
 * static schema type.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * Short information about an Endpoint instance.
 */
public interface EndpointInfo extends com.galvofen.wsf.catalog.schema.InfoType {
    /**
     * Resolved by handle from the shared TypeSystemHolder type system when the interface is first
     * initialised, and passed by every Factory method to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpointinfod381type");

    /**
     * Same key as on Endpoint, so a value can be copied between the two through the String getter
     * and setter.
     */
    String getBusinessServiceKey();

    /**
     * Typed view as a ResourceKey object; xsetBusinessServiceKey needs that type, not a plain
     * string.
     */
    ResourceKey xgetBusinessServiceKey();

    /**
     * Reports whether the key is present; unsetBusinessServiceKey removes it rather than leaving
     * an empty value.
     */
    boolean isSetBusinessServiceKey();

    void setBusinessServiceKey(String businessServiceKey);

    void xsetBusinessServiceKey(ResourceKey businessServiceKey);

    void unsetBusinessServiceKey();

    /**
     * Static-only factory whose overloads differ only in passing null or the caller's XmlOptions.
     */
    final class Factory {
        /**
         * Creates an empty summary through the current thread's context type loader, so the schema
         * types must be visible to that class loader.
         */
        public static EndpointInfo newInstance() {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().newInstance(EndpointInfo.type, null);
        }

        public static EndpointInfo newInstance(XmlOptions options) {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().newInstance(EndpointInfo.type, options);
        }

        private Factory() {
        } // No instance

        /**
         * Parses XML text as an EndpointInfo; input that cannot be read as this type raises
         * XmlException.
         */
        public static EndpointInfo parse(String xmlAsString) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointInfo.type, options);
        }

        /**
         * Reading a file, like a URL or stream, can also raise IOException.
         */
        public static EndpointInfo parse(File file) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(file, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(file, EndpointInfo.type, options);
        }

        public static EndpointInfo parse(URL u) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(u, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(u, EndpointInfo.type, options);
        }

        public static EndpointInfo parse(InputStream is) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(is, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(is, EndpointInfo.type, options);
        }

        /**
         * Character input through a Reader, with the same XmlException and IOException failures as
         * the byte stream forms.
         */
        public static EndpointInfo parse(Reader r) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(r, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(r, EndpointInfo.type, options);
        }

        public static EndpointInfo parse(XMLStreamReader sr) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(sr, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(sr, EndpointInfo.type, options);
        }

        /**
         * Binds an in-memory DOM node, so only XmlException is declared.
         */
        public static EndpointInfo parse(Node node) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(node, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(Node node, XmlOptions options) throws XmlException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(node, EndpointInfo.type, options);
        }

        public static EndpointInfo parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(xis, EndpointInfo.type, null);
        }

        public static EndpointInfo parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndpointInfo) XmlBeans.getContextTypeLoader().parse(xis, EndpointInfo.type, options);
        }

        /**
         * Wraps the stream so that reading it checks content against EndpointInfo.type; nothing is
         * bound or returned beyond the wrapped stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointInfo.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointInfo.type, options);
        }

    }
}
