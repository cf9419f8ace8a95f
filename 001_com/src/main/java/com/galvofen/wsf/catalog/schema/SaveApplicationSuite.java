/*
 * Describes a saveApplicationSuite XML value as a typed view over an XmlBeans store whose content
 * is a repeated list of ApplicationSuite elements, read and edited through indexed accessors. The
 * nested Factory creates empty instances or parses existing XML into this type. Every static
 * Factory method asks the context type loader to do the work and passes the shared type handle, so
 * that handle must resolve before any instance can exist. Each one-argument overload sends null
 * options, which leaves the loader's defaults in effect. Each result is cast to this interface,
 * which relies on the loader returning an object of this schema type.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/** An XML saveApplicationSuite type.
 *
 * This is a complex type.
 */
public interface SaveApplicationSuite extends XmlObject {
    /**
     * Schema type object for this interface, resolved by its handle in the TypeSystemHolder type
     * system when the interface is first initialised. As an interface field it is implicitly
     * public, static and final, so one value is shared by every caller. Each Factory call passes
     * it so the loader knows which type to build or to read the input as.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("saveapplicationsuite787ftype");    /** Get all applicationSuite elements. */


    /**
     * The array getter, indexed getter, size count, both setters, insert, append and remove all
     * work on the same ordered list of applicationSuite children, so an index given to one call
     * means a position counted by sizeOfApplicationSuiteArray. For example, after two
     * addNewApplicationSuite calls the size is 2; insertNewApplicationSuite(0) then puts a new
     * element first, so the two earlier ones sit at positions 1 and 2, and
     * removeApplicationSuite(1) drops the one that was added first.
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuite[] getApplicationSuiteArray();    /** Get ith occurrence of applicationSuite element.
     *
     * @param i index.
     * @return ith occurrence of applicationSuite element.
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuite getApplicationSuiteArray(int i);    /** Number of applicationSuite element.
     *
     * @return number of applicationSuite element.
     */
    int sizeOfApplicationSuiteArray();    /** Set all applicationSuite element by array
     *
     * @param applicationSuiteArray applicationSuite element array.
     */
    void setApplicationSuiteArray(com.galvofen.wsf.catalog.schema.ApplicationSuite[] applicationSuiteArray);    /** Set ith applicationSuite element.
     *
     * @param i index.
     * @param applicationSuite new applicationSuite element.
     */
    void setApplicationSuiteArray(int i, com.galvofen.wsf.catalog.schema.ApplicationSuite applicationSuite);    /** Insert new element in place (appending if i == sizeOf).
     *
     * @param i index.
     * @return new ApplicationSuite element inserted.
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuite insertNewApplicationSuite(int i);    /** Append new element.
     *
     * @return new ApplicationSuite element appended.
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuite addNewApplicationSuite();    /** Remove ith applicationSuite element.
     *
     * @param i index.
     */
    void removeApplicationSuite(int i);


    /** A factory class with static methods for creating instances
        of this type.
     */

    public static final class Factory {
        /**
         * Creates a new saveApplicationSuite with no applicationSuite children, using the loader's
         * default options.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite newInstance() {
          // The cast holds because the loader is told to build an instance of exactly this type.
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
        }

        /**
         * Same as the no-argument form, but hands the given options to the loader. Passing null
         * here behaves like newInstance(), since that form sends null itself.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite newInstance(XmlOptions options) {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string against this type. Malformed XML is reported through
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
        }

        /**
         * String parse that also passes caller options, for example to change how the loader reads
         * the text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.File file) throws XmlException, IOException {
        // The loader opens and reads the file itself. A read failure arrives as IOException and
        // bad XML as XmlException, so callers handle both.
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * File parse with caller options. A null options value matches the one-argument form
         * above.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * The loader fetches the URL's content itself, so a failure to open or read it surfaces as
         * IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.net.URL u) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * URL parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * The loader reads the byte stream, so it must be positioned at the start of the XML when
         * passed in. A read error propagates as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.InputStream is) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * Byte-stream parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * Parses from a character stream, so the characters are already decoded before the loader
         * sees them.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.Reader r) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * Reader parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * Builds the object from a StAX reader the caller already holds. Only XmlException is
         * declared, because the signature opens no file or stream.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * StAX-reader parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * Reads an existing DOM node as this type rather than parsing text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(org.w3c.dom.Node node) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
      }

        /**
         * DOM-node parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
      }

        /**
         * Parses from the XmlBeans XMLInputStream event stream. Stream errors surface as
         * XMLStreamException beside XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
        }

        /**
         * XMLInputStream parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveApplicationSuite parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveApplicationSuite) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
        }

        /**
         * Returns a wrapping stream whose events are checked against this type as they are read,
         * instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, null );
        }

        /**
         * Validating-stream variant that also passes caller options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveApplicationSuite.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
