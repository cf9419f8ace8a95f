/*
 * Describes the document form that holds one saveApplicationSuite element as its root, with
 * accessors that get, set or create that single element. The nested Factory builds empty documents
 * or parses XML into this type. Every static Factory method asks the context type loader to do the
 * work and passes this document's own type handle, not the handle of the element's complex type.
 * Each one-argument overload sends null options, so the loader's defaults apply. Results are cast
 * to this interface, which relies on the loader producing an object of this document type.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/** A document containing one saveApplicationSuite element.
 *
 * This is a XML document type.
 */
public interface SaveApplicationSuiteDocument extends XmlObject {
    /**
     * Type object for the document form, resolved by its handle from the TypeSystemHolder type
     * system when the interface initialises. It is implicitly public static final, so every caller
     * shares one value. The Factory passes it so the loader treats input as a whole document with
     * saveApplicationSuite at the root.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("saveapplicationsuitedc6fdoctype");    /** Get the saveApplicationSuite element. */


    /**
     * Returns the root saveApplicationSuite element, and setSaveApplicationSuite replaces it with
     * the given value. A document from Factory.newInstance starts with no root element, so
     * addNewSaveApplicationSuite is used to create an empty root and return it for the caller to
     * fill with applicationSuite children.
     */
    com.galvofen.wsf.catalog.schema.SaveApplicationSuite getSaveApplicationSuite();    /** Set the saveApplicationSuite element.
     *
     */
    void setSaveApplicationSuite(com.galvofen.wsf.catalog.schema.SaveApplicationSuite saveApplicationSuite);    /** Append new element.
     *
     * @return new SaveApplicationSuite element appended.
     */
    com.galvofen.wsf.catalog.schema.SaveApplicationSuite addNewSaveApplicationSuite();


    /** A factory class with static methods for creating instances
        of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no root element yet, using the loader's default options.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument newInstance() {
          // The cast holds because the loader is asked for an instance of exactly this document
          // type.
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
        }

        /**
         * Same as newInstance(), with caller options handed to the loader. Null here matches the
         * no-argument form, since that form passes null itself.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument newInstance(XmlOptions options) {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a full document of this type. Malformed XML is reported through
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
        }

        /**
         * String parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.File file) throws XmlException, IOException {
        // The loader opens and reads the file itself. A read failure comes back as IOException and
        // bad XML as XmlException.
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * File parse with caller options. Null options act like the one-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * The loader retrieves the URL content itself, so a failure to open or read it surfaces as
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.net.URL u) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * URL parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * Reads bytes from the stream's current position. Read errors propagate as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.InputStream is) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * Byte-stream parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * Parses already-decoded characters from the reader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.Reader r) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * Reader parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * Builds the document from a StAX reader the caller supplies. Only XmlException is
         * declared, because nothing is opened here.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * StAX-reader parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * Interprets an existing DOM node as this document type without re-reading text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(org.w3c.dom.Node node) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
      }

        /**
         * DOM-node parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
      }

        /**
         * Parses from an XmlBeans XMLInputStream. Stream errors arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
        }

        /**
         * XMLInputStream parse with caller options passed to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
        }

        /**
         * Returns a wrapping stream that checks each event against the document type as it is
         * read, rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, null );
        }

        /**
         * Validating-stream variant with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
