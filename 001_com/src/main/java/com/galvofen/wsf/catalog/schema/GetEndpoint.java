/*
 * Defines a typed XMLBeans view of a request element that carries a list of endpoint keys, plus a
 * static Factory to create or parse instances. The type constant is resolved once from the shared
 * type system holder. Each Factory method hands it to the context type loader, and the
 * instance-returning ones cast the loader's result. The accessors read and change the repeated key
 * element in place, either as String text or as ResourceKey objects.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * Extending XmlObject lets instances use the library's general calls, such as validate and
 * xmlText, alongside the endpoint key accessors.
 */
public interface GetEndpoint extends XmlObject
{

    /**
     * Looked up once, at interface initialisation, from the fixed handle in the TypeSystemHolder's
     * type system. All Factory methods below depend on it to choose the schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getendpoint174btype");

    /**
     * The plain accessors work with each key's text, and the x-prefixed ones with ResourceKey
     * objects. Index i counts occurrences from zero.
     */
    String[] getEndpointKeyArray();
    String getEndpointKeyArray(int i);
    ResourceKey[] xgetEndpointKeyArray();
    ResourceKey xgetEndpointKeyArray(int i);
    /**
     * This count bounds the indexed getters, setters, inserts and removals.
     */
    int sizeOfEndpointKeyArray();
    /**
     * The array setters replace the entire list rather than adding to it.
     */
    void setEndpointKeyArray(String[] a);
    void setEndpointKeyArray(int i, String endpointKey);
    void xsetEndpointKeyArray(ResourceKey[] a);
    void xsetEndpointKeyArray(int i, ResourceKey endpointKey);
    /**
     * For example, with keys [e1, e2], insertEndpointKey(0, e3) gives [e3, e1, e2], while
     * addEndpointKey(e3) would instead give [e1, e2, e3].
     */
    void insertEndpointKey(int i, String endpointKey);
    void addEndpointKey(String endpointKey);
    /**
     * Both create an empty ResourceKey entry and return it, so its value is set afterwards through
     * the returned object.
     */
    ResourceKey insertNewEndpointKey(int i);
    ResourceKey addNewEndpointKey();
    /**
     * Later entries shift down by one, so with [e1, e2, e3], removeEndpointKey(0) leaves [e2, e3]
     * and the size becomes 2.
     */
    void removeEndpointKey(int i);

    /**
     * Static entry points only. Each passes GetEndpoint.type to XmlBeans.getContextTypeLoader(),
     * which resolves compiled types through the current thread's context class loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance tied to no input; null options selects library defaults.
         */
        public static GetEndpoint newInstance() {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().newInstance( GetEndpoint.type, null );
        }

        public static GetEndpoint newInstance(XmlOptions options) {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().newInstance( GetEndpoint.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetEndpoint parse(java.lang.String xmlAsString) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetEndpoint.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetEndpoint parse(File file) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( file, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(File file, XmlOptions options) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( file, GetEndpoint.type, options );
        }

        public static GetEndpoint parse(URL u) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( u, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( u, GetEndpoint.type, options );
        }

        public static GetEndpoint parse(InputStream is) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( is, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( is, GetEndpoint.type, options );
        }

        public static GetEndpoint parse(Reader r) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( r, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( r, GetEndpoint.type, options );
        }

        /**
         * The StAX and DOM overloads read input that is already parsed, so only XmlException is
         * declared.
         */
        public static GetEndpoint parse(XMLStreamReader sr) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( sr, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( sr, GetEndpoint.type, options );
        }

        public static GetEndpoint parse(Node node) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( node, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(Node node, XmlOptions options) throws XmlException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( node, GetEndpoint.type, options );
        }

        /**
         * These use the library's own XMLInputStream and its XMLStreamException.
         */
        public static GetEndpoint parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( xis, GetEndpoint.type, null );
        }

        public static GetEndpoint parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GetEndpoint) XmlBeans.getContextTypeLoader().parse( xis, GetEndpoint.type, options );
        }

        /**
         * Returns a wrapping stream instead of an object, and it validates the events against this
         * type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetEndpoint.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetEndpoint.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
