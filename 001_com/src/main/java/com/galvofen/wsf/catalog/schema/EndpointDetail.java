/*
 * Declares the XML-bound form of one endpoint detail, with two optional values: a description kept
 * as an XmlString and a tModel key kept as a ResourceKey. Each value has a plain-string getter and
 * setter, an x-prefixed pair that works on the typed XML value, a presence test and an unset. It
 * extends XmlObject directly, and Endpoint holds these objects as its repeatable detail list.
 * Instances are made through the nested Factory, which binds new or parsed content to the type
 * resolved in the static field.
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
 * XML detail entry of an endpoint: a description and a tModel key.
 */
public interface EndpointDetail extends XmlObject {
    /**
     * Looked up by handle in the same TypeSystemHolder type system that Endpoint and the other
     * schema types use, when the interface is first initialised.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpointdetailfa3etype");

    /**
     * getDescription gives the text as a Java String, while xgetDescription gives the same value
     * as an XmlString object; a setter exists for each view.
     */
    String getDescription();

    XmlString xgetDescription();

    /**
     * Tells whether a description is present at all; unsetDescription removes it rather than
     * storing an empty value.
     */
    boolean isSetDescription();

    void setDescription(String description);

    void xsetDescription(XmlString description);

    void unsetDescription();

    /**
     * The tModel key's typed view is a ResourceKey, not an XmlString, so xsetTModelKey accepts
     * only that type while setTModelKey takes any String.
     */
    String getTModelKey();

    ResourceKey xgetTModelKey();

    boolean isSetTModelKey();

    void setTModelKey(String tModelKey);

    void xsetTModelKey(ResourceKey tModelKey);

    void unsetTModelKey();

    /**
     * Holds only static creation and parsing methods, each passing EndpointDetail.type to the
     * context type loader.
     */
    final class Factory {
        public static EndpointDetail newInstance() {
            // Builds an empty EndpointDetail with default options; the overload below passes the
            // caller's XmlOptions instead.
            return (EndpointDetail) XmlBeans.getContextTypeLoader().newInstance(EndpointDetail.type, null);
        }

        public static EndpointDetail newInstance(XmlOptions options) {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().newInstance(EndpointDetail.type, options);
        }

        private Factory() {
        } // No instance

        /**
         * Reads a string of XML as an EndpointDetail; a failure to parse surfaces as XmlException.
         */
        public static EndpointDetail parse(String xmlAsString) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDetail.type, options);
        }

        /**
         * File and URL sources add IOException for read failures on top of XmlException.
         */
        public static EndpointDetail parse(File file) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(file, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(file, EndpointDetail.type, options);
        }

        public static EndpointDetail parse(URL u) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(u, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(u, EndpointDetail.type, options);
        }

        public static EndpointDetail parse(InputStream is) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(is, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(is, EndpointDetail.type, options);
        }

        public static EndpointDetail parse(Reader r) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(r, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(r, EndpointDetail.type, options);
        }

        /**
         * An XMLStreamReader or DOM Node is already open or in memory, so these overloads declare
         * XmlException only.
         */
        public static EndpointDetail parse(XMLStreamReader sr) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(sr, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(sr, EndpointDetail.type, options);
        }

        public static EndpointDetail parse(Node node) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(node, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(Node node, XmlOptions options) throws XmlException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(node, EndpointDetail.type, options);
        }

        /**
         * The XMLInputStream forms also declare XMLStreamException from that stream API.
         */
        public static EndpointDetail parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(xis, EndpointDetail.type, null);
        }

        public static EndpointDetail parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndpointDetail) XmlBeans.getContextTypeLoader().parse(xis, EndpointDetail.type, options);
        }

        /**
         * Returns a wrapped stream that checks content against EndpointDetail.type as it is read,
         * instead of returning a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDetail.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDetail.type, options);
        }

    }
}
