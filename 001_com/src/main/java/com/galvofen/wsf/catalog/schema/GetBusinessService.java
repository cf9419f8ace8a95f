/*
 * Defines a typed XMLBeans view of a request element that holds a list of service keys, plus a
 * static Factory that creates or parses instances of it. The type constant is resolved once from
 * the shared type system holder. Each Factory method passes that type to the context type loader,
 * and the ones that return an instance cast the loader's result to this interface. The list
 * accessors read and change the repeated key element in place, either as plain strings or as
 * ResourceKey objects.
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
 * Extending XmlObject gives each instance the library's general calls, such as validate and
 * xmlText, on top of the key accessors declared below.
 */
public interface GetBusinessService extends XmlObject
{

    /**
     * Resolved once, when the interface is initialised, by looking up the fixed handle string in
     * the TypeSystemHolder's type system. Every Factory method below relies on this value to tell
     * the loader which schema type to build.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getbusinessserviceeb05type");

    /**
     * The key list comes in two forms: the plain get and set methods handle each key's text as a
     * String, while the x-prefixed ones handle ResourceKey objects that keep the schema typing. An
     * index i counts occurrences from zero.
     */
    String[] getServiceKeyArray();
    String getServiceKeyArray(int i);
    ResourceKey[] xgetServiceKeyArray();
    ResourceKey xgetServiceKeyArray(int i);
    /**
     * The current count is the bound for the indexed getters and setters.
     */
    int sizeOfServiceKeyArray();
    /**
     * The array setters replace the whole list with the given entries rather than appending to it.
     */
    void setServiceKeyArray(String[] a);
    void setServiceKeyArray(int i, String serviceKey);
    void xsetServiceKeyArray(ResourceKey[] a);
    void xsetServiceKeyArray(int i, ResourceKey serviceKey);
    /**
     * insertServiceKey puts a key before position i, and addServiceKey appends one. For example,
     * with keys [k1, k2], insertServiceKey(1, k3) gives [k1, k3, k2], and sizeOfServiceKeyArray
     * then returns 3.
     */
    void insertServiceKey(int i, String serviceKey);
    void addServiceKey(String serviceKey);
    /**
     * insertNewServiceKey and addNewServiceKey create an empty ResourceKey entry in the list and
     * return it, so the caller sets its value afterwards through the returned object.
     */
    ResourceKey insertNewServiceKey(int i);
    ResourceKey addNewServiceKey();
    /**
     * Later entries move down one place, so with [k1, k2, k3], removeServiceKey(1) leaves [k1,
     * k3].
     */
    void removeServiceKey(int i);

    /**
     * Static entry points for obtaining instances. Each hands GetBusinessService.type to
     * XmlBeans.getContextTypeLoader(), which finds compiled schema types through the current
     * thread's context class loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not tied to any input; null options means the library
         * defaults apply.
         */
        public static GetBusinessService newInstance() {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().newInstance( GetBusinessService.type, null );
        }

        public static GetBusinessService newInstance(XmlOptions options) {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().newInstance( GetBusinessService.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetBusinessService parse(java.lang.String xmlAsString) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetBusinessService.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetBusinessService parse(File file) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( file, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(File file, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( file, GetBusinessService.type, options );
        }

        public static GetBusinessService parse(URL u) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( u, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( u, GetBusinessService.type, options );
        }

        public static GetBusinessService parse(InputStream is) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( is, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( is, GetBusinessService.type, options );
        }

        public static GetBusinessService parse(Reader r) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( r, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( r, GetBusinessService.type, options );
        }

        /**
         * The XMLStreamReader and DOM Node overloads read from an open StAX stream or an existing
         * DOM tree rather than raw text, so only XmlException is declared.
         */
        public static GetBusinessService parse(XMLStreamReader sr) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( sr, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( sr, GetBusinessService.type, options );
        }

        public static GetBusinessService parse(Node node) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( node, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(Node node, XmlOptions options) throws XmlException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( node, GetBusinessService.type, options );
        }

        /**
         * XMLInputStream is the library's own stream interface, so these overloads declare its
         * XMLStreamException rather than the javax.xml.stream one.
         */
        public static GetBusinessService parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( xis, GetBusinessService.type, null );
        }

        public static GetBusinessService parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GetBusinessService) XmlBeans.getContextTypeLoader().parse( xis, GetBusinessService.type, options );
        }

        /**
         * Unlike parse, this returns a wrapping stream instead of an object, and it checks the
         * events against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetBusinessService.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetBusinessService.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
