/*
 * Wraps a whole document whose root is a single GetBusinessService element, so the request can be
 * parsed from or written as complete XML, and supplies a static Factory to create or parse such
 * documents. The type constant is looked up once from the shared type system holder. Each Factory
 * method passes it to the context type loader, and the ones that return a document cast the result
 * to this interface. To reach the key list, callers go through getGetBusinessService or
 * addNewGetBusinessService to the element and then use its accessors.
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
 * Stands for the document rather than the element's content, which is why its only accessors deal
 * with the single root element.
 */
public interface GetBusinessServiceDocument extends XmlObject
{

    /**
     * Resolved from a different handle than GetBusinessService.type. Parsing with this document
     * type expects the input's root element to be the request element itself, whereas
     * GetBusinessService.type describes that element's content.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getbusinessservice8af5doctype");

    /**
     * Returns the root element, so it can be read or changed in place.
     */
    GetBusinessService getGetBusinessService();
    /**
     * Replaces the root element with the given value.
     */
    void setGetBusinessService(GetBusinessService getBusinessService);
    /**
     * Creates an empty root element and returns it. On a fresh document from newInstance(), this
     * is the step that gives the caller something to fill, for example by then calling
     * addServiceKey on the result.
     */
    GetBusinessService addNewGetBusinessService();

    /**
     * Static entry points for documents. Each hands GetBusinessServiceDocument.type to
     * XmlBeans.getContextTypeLoader(), which resolves compiled schema types through the current
     * thread's context class loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element content yet; null options means library
         * defaults.
         */
        public static GetBusinessServiceDocument newInstance() {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument newInstance(XmlOptions options) {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().newInstance( GetBusinessServiceDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetBusinessServiceDocument parse(java.lang.String xmlAsString) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetBusinessServiceDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetBusinessServiceDocument parse(File file) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( file, GetBusinessServiceDocument.type, options );
        }

        public static GetBusinessServiceDocument parse(URL u) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( u, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( u, GetBusinessServiceDocument.type, options );
        }

        public static GetBusinessServiceDocument parse(InputStream is) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( is, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( is, GetBusinessServiceDocument.type, options );
        }

        public static GetBusinessServiceDocument parse(Reader r) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( r, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( r, GetBusinessServiceDocument.type, options );
        }

        /**
         * The StAX reader and DOM Node overloads take already parsed input, so no IOException is
         * declared.
         */
        public static GetBusinessServiceDocument parse(XMLStreamReader sr) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, GetBusinessServiceDocument.type, options );
        }

        public static GetBusinessServiceDocument parse(Node node) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(Node node, XmlOptions options) throws XmlException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( node, GetBusinessServiceDocument.type, options );
        }

        /**
         * These take the library's own XMLInputStream and declare its XMLStreamException, not the
         * javax.xml.stream class.
         */
        public static GetBusinessServiceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, GetBusinessServiceDocument.type, null );
        }

        public static GetBusinessServiceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GetBusinessServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, GetBusinessServiceDocument.type, options );
        }

        /**
         * Returns a wrapping stream instead of a parsed document, and it checks the events against
         * this document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetBusinessServiceDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetBusinessServiceDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
