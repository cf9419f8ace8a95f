package com.galvofen.wsf.catalog.schema;

import java.io.IOException;
import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * XML Type:  resource
 * Java type: com.galvofen.wsf.catalog.schema.Resource
 */
public interface Resource extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the type system held by
     * TypeSystemHolder. Every Factory method passes this handle, so the handle string must stay in
     * step with that type system, or nothing here can create or parse a Resource. The elements are
     * optional: a getter returns null when its element is absent, so use the isSet methods to tell
     * absent from empty.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("resource56b6type");

    /**
     * Gets the "name" element
     */
    String getName();

    /**
     * Gets (as xml) the "name" element
     */
    XmlString xgetName();

    /**
     * True if has "name" element
     */
    boolean isSetName();

    /**
     * Sets the "name" element
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(XmlString name);

    /**
     * Unsets the "name" element
     */
    void unsetName();

    /**
     * Gets the "description" element
     */
    String getDescription();

    /**
     * Gets (as xml) the "description" element
     */
    XmlString xgetDescription();

    /**
     * True if has "description" element
     */
    boolean isSetDescription();

    /**
     * Sets the "description" element
     */
    void setDescription(String description);

    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(XmlString description);

    /**
     * Unsets the "description" element
     */
    void unsetDescription();

    /**
     * Gets the "created" element
     */
    Calendar getCreated();

    /**
     * Gets (as xml) the "created" element
     */
    XmlDateTime xgetCreated();

    /**
     * True if has "created" element
     */
    boolean isSetCreated();

    /**
     * Sets the "created" element
     */
    void setCreated(Calendar created);

    /**
     * Sets (as xml) the "created" element
     */
    void xsetCreated(XmlDateTime created);

    /**
     * Unsets the "created" element
     */
    void unsetCreated();

    /**
     * Gets the "modified" element
     */
    Calendar getModified();

    /**
     * Gets (as xml) the "modified" element
     */
    XmlDateTime xgetModified();

    /**
     * True if has "modified" element
     */
    boolean isSetModified();

    /**
     * Sets the "modified" element
     */
    void setModified(Calendar modified);

    /**
     * Sets (as xml) the "modified" element
     */
    void xsetModified(XmlDateTime modified);

    /**
     * Unsets the "modified" element
     */
    void unsetModified();

    /**
     * Gets the "resourceReferences" element
     */
    com.galvofen.wsf.catalog.schema.ResourceReferences getResourceReferences();

    /**
     * True if has "resourceReferences" element
     */
    boolean isSetResourceReferences();

    /**
     * Sets the "resourceReferences" element
     */
    void setResourceReferences(com.galvofen.wsf.catalog.schema.ResourceReferences resourceReferences);

    /**
     * Appends and returns a new empty "resourceReferences" element
     */
    com.galvofen.wsf.catalog.schema.ResourceReferences addNewResourceReferences();

    /**
     * Unsets the "resourceReferences" element
     */
    void unsetResourceReferences();

    /**
     * Gets the "categories" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReferences getCategories();

    /**
     * True if has "categories" element
     */
    boolean isSetCategories();

    /**
     * Sets the "categories" element
     */
    void setCategories(com.galvofen.wsf.catalog.schema.KeyedReferences categories);

    /**
     * Appends and returns a new empty "categories" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReferences addNewCategories();

    /**
     * Unsets the "categories" element
     */
    void unsetCategories();

    /**
     * Gets the "identifiers" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReferences getIdentifiers();

    /**
     * True if has "identifiers" element
     */
    boolean isSetIdentifiers();

    /**
     * Sets the "identifiers" element
     */
    void setIdentifiers(com.galvofen.wsf.catalog.schema.KeyedReferences identifiers);

    /**
     * Appends and returns a new empty "identifiers" element
     */
    com.galvofen.wsf.catalog.schema.KeyedReferences addNewIdentifiers();

    /**
     * Unsets the "identifiers" element
     */
    void unsetIdentifiers();

    /**
     * Gets the "resourceKey" attribute
     */
    String getResourceKey();

    /**
     * Gets (as xml) the "resourceKey" attribute
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetResourceKey();

    /**
     * True if has "resourceKey" attribute
     */
    boolean isSetResourceKey();

    /**
     * Sets the "resourceKey" attribute
     */
    void setResourceKey(String resourceKey);

    /**
     * Sets (as xml) the "resourceKey" attribute
     */
    void xsetResourceKey(com.galvofen.wsf.catalog.schema.ResourceKey resourceKey);

    /**
     * Unsets the "resourceKey" attribute
     */
    void unsetResourceKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Starts an empty Resource with no elements and no resourceKey attribute set. The loader
         * comes from the current thread's context class loader, so that loader must be able to see
         * the schema classes on whatever thread calls this.
         */
        public static com.galvofen.wsf.catalog.schema.Resource newInstance() {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        /**
         * Passing null options, as the no-argument overload does, selects the library defaults.
         */
        public static com.galvofen.wsf.catalog.schema.Resource newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing checks that the XML is well formed, not that it fits the schema. A document
          // missing expected content still loads, so call validate() on the result when that
          // matters. Malformed input raises XmlException.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        /**
         * Options tune loading, for example whitespace stripping or namespace substitution.
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.File file) throws XmlException, IOException {
          // A file that cannot be read raises IOException. Content that cannot be parsed raises
          // XmlException instead.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.net.URL u) throws XmlException, IOException {
          // The loader opens and reads the URL itself, so network or access failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.InputStream is) throws XmlException, IOException {
          // With byte input, the parser works out the character encoding from the byte order mark
          // or the XML declaration.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.Reader r) throws XmlException, IOException {
          // Reader input is already decoded text, so an encoding named in the XML declaration does
          // not change how characters are read.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param sr the stream reader from which to read the xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from StAX events rather than raw text. No IOException is declared
          // because the stream reader owns the underlying input.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * @param node the DOM node from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(Node node) throws XmlException {
          // Takes an already parsed DOM node, so only binding to the Resource type happens here,
          // with no text parsing.
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * Uses the library's own XMLInputStream interface rather than StAX. Its read errors arrive
         * as XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.Resource) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * Returns a stream that checks events against the Resource type as they pass through,
         * instead of building a Resource object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.Resource.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.Resource.type, options);
        }

        /**
         * Private, so Factory only groups static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
