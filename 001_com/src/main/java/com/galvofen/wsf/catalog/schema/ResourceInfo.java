/*
 * Declares the typed XML view of the resourceInfo complex type: it inherits the members of
 * InfoType and adds an optional identifiers element of type KeyedReferences and an optional
 * resourceType element whose value is a ResourceType enum constant. Each element has a getter, an
 * isSet test, a setter and an unset, and resourceType also has xget and xset forms that work on
 * the schema-typed value. addNewIdentifiers appends an empty child and returns it so the caller
 * can fill it in place. Instances are obtained through the nested Factory, which passes the shared
 * schema type to the XmlBeans context type loader, either to build an empty instance or to parse
 * one from a source.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML resourceInfo.
 *
 * This is a complex type.
 */
public interface ResourceInfo extends InfoType {
    /**
     * Resolved once, when the interface is initialized, by looking up this handle in the compiled
     * type system held by TypeSystemHolder. Every Factory method passes this object, so the loader
     * knows which schema type to create or parse into, and the handle must match the one that type
     * system uses.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.
            resolveHandle("resourceinfo4428type");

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
     * Gets the "resourceType" element
     */
    com.galvofen.wsf.catalog.schema.ResourceType.Enum getResourceType();

    /**
     * Gets (as xml) the "resourceType" element
     */
    com.galvofen.wsf.catalog.schema.ResourceType xgetResourceType();

    /**
     * True if has "resourceType" element
     */
    boolean isSetResourceType();

    /**
     * Sets the "resourceType" element
     */
    void setResourceType(com.galvofen.wsf.catalog.schema.ResourceType.Enum resourceType);

    /**
     * Sets (as xml) the "resourceType" element
     */
    void xsetResourceType(com.galvofen.wsf.catalog.schema.ResourceType resourceType);

    /**
     * Unsets the "resourceType" element
     */
    void unsetResourceType();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds a fresh, empty instance with default settings. The caller then fills it through
         * the setters or through addNewIdentifiers.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo newInstance() {
          // The context type loader is found through the current thread's context class loader, so
          // the generated schema classes must be visible to that class loader. A null options
          // argument means the loader's defaults.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        /**
         * Same as the no-argument form, but the given options control how the new instance is
         * created.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML and returns the result typed as ResourceInfo. Malformed
          // XML is reported as XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse with caller-supplied options, for example to change how the document is
          // read.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. A failure to read it comes back as IOException, and a
          // failure to parse it as XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant that passes the given options on to the loader.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.net.URL u) throws XmlException, IOException {
          // The loader opens and reads the URL itself, so access or network failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with caller-supplied options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a byte stream the caller has already opened.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from a character stream, so the characters are already decoded before the
          // loader sees them.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param sr the stream reader from which to read the xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader the caller has already positioned. The signature declares
          // only XmlException, so no IOException reaches the caller from this form.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * @param node the DOM node from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(Node node) throws XmlException {
          // Builds the typed view from an existing DOM node instead of from text or bytes.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans streaming API. Stream errors come back as XMLStreamException,
          // separate from parse errors.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Streaming-API variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceInfo) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * Returns a wrapping stream instead of a parsed object. Events read through it are checked
         * against ResourceInfo.type, so validation runs while the caller consumes the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceInfo.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceInfo.type, options);
        }

        /**
         * The private constructor stops instantiation, because every member of Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
