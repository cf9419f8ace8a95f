/*
 * Wraps a whole document whose root is a single GetEndpoint element, and supplies a static Factory
 * to create or parse such documents. The type constant is looked up once from the shared type
 * system holder. Each Factory method passes it to the context type loader, and those returning a
 * document cast the loader's result to this interface. Callers reach the endpoint key list through
 * getGetEndpoint or addNewGetEndpoint and then use that element's accessors.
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
 * Represents the document rather than the element's content, so its accessors deal only with the
 * single root element.
 */
public interface GetEndpointDocument extends XmlObject
{

    /**
     * Uses a different handle than GetEndpoint.type. This document type expects the input's root
     * element to be the request element itself, while GetEndpoint.type describes only that
     * element's content.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getendpoint855bdoctype");

    /**
     * Returns the root element for reading or changing it in place.
     */
    GetEndpoint getGetEndpoint();
    /**
     * Replaces the root element with the given value.
     */
    void setGetEndpoint(GetEndpoint getEndpoint);
    /**
     * Creates an empty root element and returns it. After newInstance(), this is how a caller gets
     * an element on which to call addEndpointKey.
     */
    GetEndpoint addNewGetEndpoint();

    /**
     * Static entry points for documents. Each hands GetEndpointDocument.type to
     * XmlBeans.getContextTypeLoader(), which finds compiled types through the current thread's
     * context class loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root content yet; null options means library defaults.
         */
        public static GetEndpointDocument newInstance() {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().newInstance( GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument newInstance(XmlOptions options) {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().newInstance( GetEndpointDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetEndpointDocument parse(java.lang.String xmlAsString) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetEndpointDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetEndpointDocument parse(File file) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( file, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( file, GetEndpointDocument.type, options );
        }

        public static GetEndpointDocument parse(URL u) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( u, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( u, GetEndpointDocument.type, options );
        }

        public static GetEndpointDocument parse(InputStream is) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( is, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( is, GetEndpointDocument.type, options );
        }

        public static GetEndpointDocument parse(Reader r) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( r, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( r, GetEndpointDocument.type, options );
        }

        /**
         * The StAX reader and DOM Node overloads take input that is already parsed, so no
         * IOException is declared.
         */
        public static GetEndpointDocument parse(XMLStreamReader sr) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, GetEndpointDocument.type, options );
        }

        public static GetEndpointDocument parse(Node node) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( node, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(Node node, XmlOptions options) throws XmlException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( node, GetEndpointDocument.type, options );
        }

        /**
         * These accept the library's own XMLInputStream and declare its XMLStreamException.
         */
        public static GetEndpointDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, GetEndpointDocument.type, null );
        }

        public static GetEndpointDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GetEndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, GetEndpointDocument.type, options );
        }

        /**
         * Returns a wrapping stream rather than a document, and it checks the events against this
         * document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetEndpointDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetEndpointDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
