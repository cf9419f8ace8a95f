/*
 * Declares the XML-bound view of an endpoint record. It holds a URL string, a repeatable list of
 * EndpointDetail entries, an optional EndpointRedirector, a use-type string and a business service
 * key typed as ResourceKey, on top of what Resource supplies. Each single value has a plain Java
 * accessor and an x-prefixed one that works on the XML value object, and isSet and unset pairs
 * report and remove its presence. Instances come through the nested Factory, which passes the
 * static type to the XMLBeans context type loader so that new, parsed or stream-validated content
 * is bound to this schema type.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML endpoint schema.
 */
public interface Endpoint extends com.galvofen.wsf.catalog.schema.Resource {
    /**
     * Resolved once, when the interface is initialised, by looking up a fixed handle in the type
     * system held by TypeSystemHolder; every Factory method passes this value on so the loader
     * knows which schema type to build or check against.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("endpoint7a8ftype");

    /**
     * Plain-string view of the URL; setUrl writes the same value, and xgetUrl and xsetUrl reach it
     * as an XmlString object instead.
     */
    String getUrl();

    XmlString xgetUrl();

    /**
     * Presence test for the URL, so callers can tell an absent value from a set one; unsetUrl
     * removes it again.
     */
    boolean isSetUrl();

    void setUrl(String url);

    void xsetUrl(XmlString url);

    void unsetUrl();

    /**
     * Details are positional: the indexed forms take an index counted from 0 and below
     * sizeOfEndpointDetailArray(), so with three details the valid indices are 0, 1 and 2.
     */
    EndpointDetail[] getEndpointDetailArray();

    EndpointDetail getEndpointDetailArray(int i);

    int sizeOfEndpointDetailArray();

    void setEndpointDetailArray(EndpointDetail[] endpointDetailArray);

    void setEndpointDetailArray(int i, EndpointDetail endpointDetail);

    /**
     * Creates an empty detail at position i, where addNewEndpointDetail appends at the end; both
     * return the new child so the caller fills it in place.
     */
    EndpointDetail insertNewEndpointDetail(int i);

    EndpointDetail addNewEndpointDetail();

    void removeEndpointDetail(int i);

    /**
     * Single optional redirector: setRedirector takes an existing object, while addNewRedirector
     * creates an empty one for the caller to populate.
     */
    EndpointRedirector getRedirector();

    boolean isSetRedirector();

    void setRedirector(EndpointRedirector redirector);

    EndpointRedirector addNewRedirector();

    void unsetRedirector();

    /**
     * The use type follows the same six-method pattern as the URL, with XmlString as its typed
     * view.
     */
    String getUseType();

    XmlString xgetUseType();

    boolean isSetUseType();

    void setUseType(String useType);

    void xsetUseType(XmlString useType);

    void unsetUseType();

    String getBusinessServiceKey();

    /**
     * Unlike the other strings, the business service key's typed view is a ResourceKey, so
     * xsetBusinessServiceKey needs that type rather than an XmlString.
     */
    ResourceKey xgetBusinessServiceKey();

    boolean isSetBusinessServiceKey();

    void setBusinessServiceKey(String businessServiceKey);

    void xsetBusinessServiceKey(ResourceKey businessServiceKey);

    void unsetBusinessServiceKey();

    /**
     * Static-only entry point; each pair of overloads differs only in passing null or the caller's
     * XmlOptions to the loader.
     */
    final class Factory {
        public static Endpoint newInstance() {
            // XmlBeans.getContextTypeLoader() resolves types through the current thread's context
            // class loader, so the schema types must be visible there; the cast is needed because
            // the loader returns a generic XmlObject.
            return (Endpoint) XmlBeans.getContextTypeLoader().newInstance(Endpoint.type, null);
        }

        public static Endpoint newInstance(XmlOptions options) {
            return (Endpoint) XmlBeans.getContextTypeLoader().newInstance(Endpoint.type, options);
        }

        private Factory() {
        } // No instance

        /**
         * Reads text as an Endpoint, and input that cannot be parsed as that type surfaces as
         * XmlException.
         */
        public static Endpoint parse(String xmlAsString) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(xmlAsString, Endpoint.type, null);
        }

        public static Endpoint parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(xmlAsString, Endpoint.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms can also fail with IOException while reading
         * the source.
         */
        public static Endpoint parse(File file) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(file, Endpoint.type, null);
        }

        public static Endpoint parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(file, Endpoint.type, options);
        }

        public static Endpoint parse(URL u) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(u, Endpoint.type, null);
        }

        public static Endpoint parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(u, Endpoint.type, options);
        }

        public static Endpoint parse(InputStream is) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(is, Endpoint.type, null);
        }

        public static Endpoint parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(is, Endpoint.type, options);
        }

        public static Endpoint parse(Reader r) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(r, Endpoint.type, null);
        }

        public static Endpoint parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(r, Endpoint.type, options);
        }

        /**
         * The XMLStreamReader and Node forms read from a source that is already open or in memory,
         * so they declare only XmlException.
         */
        public static Endpoint parse(XMLStreamReader sr) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(sr, Endpoint.type, null);
        }

        public static Endpoint parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(sr, Endpoint.type, options);
        }

        public static Endpoint parse(Node node) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(node, Endpoint.type, null);
        }

        public static Endpoint parse(Node node, XmlOptions options) throws XmlException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(node, Endpoint.type, options);
        }

        public static Endpoint parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(xis, Endpoint.type, null);
        }

        public static Endpoint parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Endpoint) XmlBeans.getContextTypeLoader().parse(xis, Endpoint.type, options);
        }

        /**
         * Rather than building an object, wraps the given stream so that reading through it checks
         * the content against Endpoint.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Endpoint.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Endpoint.type, options);
        }

    }
}
