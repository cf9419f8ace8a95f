/*
 * Describes a saveBusinessPolicy XML value as a typed view whose content is an ordered, repeatable
 * list of BusinessPolicy elements, read and edited through indexed accessors. The nested Factory
 * makes new empty instances or parses XML from many sources into this type. Every static Factory
 * method calls the context type loader and passes the shared type handle. Each one-argument
 * overload sends null options, so the loader's defaults apply. Each result is cast to this
 * interface, which relies on the loader returning an object of this schema type.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/** An XML saveBusinessPolicy type.
 *
 * This is a complex type.
 */
public interface SaveBusinessPolicy extends XmlObject {
    /**
     * Schema type object for this interface, resolved by its handle from the TypeSystemHolder type
     * system when the interface is first initialised. Being an interface field, it is public,
     * static and final, so all code sees one value. Factory methods pass it to tell the loader
     * which type to create or to read input as.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("savebusinesspolicy35b5type");    /** Get all businessPolicy elements. */


    /**
     * The array getter, indexed getter, size count, both setters, insert, append and remove all
     * act on one ordered list of businessPolicy children, and indexes run from 0 to
     * sizeOfBusinessPolicyArray minus one. With three policies, insertNewBusinessPolicy(3)
     * appends, because 3 equals the size. removeBusinessPolicy(0) then leaves three entries, and
     * the former second policy becomes index 0. setBusinessPolicyArray with an array replaces the
     * whole list at once.
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy[] getBusinessPolicyArray();    /** Get ith occurrence of businessPolicy element.
     *
     * @param i index.
     * @return ith occurrence of businessPolicy element.
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy getBusinessPolicyArray(int i);    /** Number of businessPolicy element.
     *
     * @return number of businessPolicy element.
     */
    int sizeOfBusinessPolicyArray();    /** Set all businessPolicy element by array
     *
     * @param businessPolicyArray businessPolicy element array.
     */
    void setBusinessPolicyArray(com.galvofen.wsf.catalog.schema.BusinessPolicy[] businessPolicyArray);    /** Set ith businessPolicy element.
     *
     * @param i index.
     * @param businessPolicy new businessPolicy element.
     */
    void setBusinessPolicyArray(int i, com.galvofen.wsf.catalog.schema.BusinessPolicy businessPolicy);    /** Insert new element in place (appending if i == sizeOf).
     *
     * @param i index.
     * @return new BusinessPolicy element inserted.
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy insertNewBusinessPolicy(int i);    /** Append new element.
     *
     * @return new BusinessPolicy element appended.
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicy addNewBusinessPolicy();    /** Remove ith businessPolicy element.
     *
     * @param i index.
     */
    void removeBusinessPolicy(int i);


    /** A factory class with static methods for creating instances
        of this type.
     */

    public static final class Factory {
        /**
         * Creates a new saveBusinessPolicy with no businessPolicy children, using the loader's
         * default options.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy newInstance() {
          // The cast holds because the loader is told to build exactly this type.
          return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
        }

        /**
         * Same as newInstance(), with caller options handed to the loader. Null here matches the
         * no-argument form, which passes null itself.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy newInstance(XmlOptions options) {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string against this type. Malformed XML is reported through
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
        }

        /**
         * String parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.File file) throws XmlException, IOException {
        // The loader opens and reads the file. A read failure surfaces as IOException and bad XML
        // as XmlException, so callers handle both.
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * File parse with caller options. Null options act like the one-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * The loader fetches the URL content itself, so a failure to reach or read it comes back
         * as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.net.URL u) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * URL parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * Reads bytes from the stream's current position. Read errors propagate as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.InputStream is) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * Byte-stream parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * Parses already-decoded characters supplied by the reader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.Reader r) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * Reader parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * Builds the object from a caller-supplied StAX reader. Only XmlException is declared,
         * because this signature opens no file or stream.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * StAX-reader parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * Reads an existing DOM node as this type instead of parsing text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(org.w3c.dom.Node node) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
      }

        /**
         * DOM-node parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
        return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
      }

        /**
         * Parses from an XmlBeans XMLInputStream. Stream errors surface as XMLStreamException next
         * to XmlException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
        }

        /**
         * XMLInputStream parse that also passes caller options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.SaveBusinessPolicy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveBusinessPolicy) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
        }

        /**
         * Returns a wrapping stream whose events are checked against this type as they pass
         * through, with no object built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, null );
        }

        /**
         * Validating-stream variant that also passes caller options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.SaveBusinessPolicy.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
