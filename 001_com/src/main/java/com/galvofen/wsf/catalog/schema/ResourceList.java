package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ResourceList.
 *
 * This is a complex type.
 */
public interface ResourceList extends XmlObject
{
    /**
     * Every Factory method below passes this type to the loader, so this handle must name a type
     * in the compiled type system that TypeSystemHolder loads. Being a static final interface
     * field, it is resolved once, when the interface is first initialized. ListDescription and
     * truncated are optional, which is why they have isSet and unset methods. ResourceInfo repeats
     * and is addressed by a zero-based index.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("resourcelist7e38type");

    /**
     * Gets the "ListDescription" element
     */
    com.galvofen.wsf.catalog.schema.ListDescription getListDescription();

    /**
     * True if has "ListDescription" element
     */
    boolean isSetListDescription();

    /**
     * Sets the "ListDescription" element
     */
    void setListDescription(com.galvofen.wsf.catalog.schema.ListDescription listDescription);

    /**
     * Appends and returns a new empty "ListDescription" element
     */
    com.galvofen.wsf.catalog.schema.ListDescription addNewListDescription();

    /**
     * Unsets the "ListDescription" element
     */
    void unsetListDescription();

    /**
     * Gets array of all "ResourceInfo" elements
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo[] getResourceInfoArray();

    /**
     * Gets ith "ResourceInfo" element
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo getResourceInfoArray(int i);

    /**
     * Returns number of "ResourceInfo" element
     */
    int sizeOfResourceInfoArray();

    /**
     * Sets array of all "ResourceInfo" element
     */
    void setResourceInfoArray(com.galvofen.wsf.catalog.schema.ResourceInfo[] resourceInfoArray);

    /**
     * Sets ith "ResourceInfo" element
     */
    void setResourceInfoArray(int i, com.galvofen.wsf.catalog.schema.ResourceInfo resourceInfo);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResourceInfo" element
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo insertNewResourceInfo(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ResourceInfo" element
     */
    com.galvofen.wsf.catalog.schema.ResourceInfo addNewResourceInfo();

    /**
     * Removes the ith "ResourceInfo" element
     */
    void removeResourceInfo(int i);

    /**
     * Gets the "truncated" attribute
     */
    boolean getTruncated();

    /**
     * Gets (as xml) the "truncated" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetTruncated();

    /**
     * True if has "truncated" attribute
     */
    boolean isSetTruncated();

    /**
     * Sets the "truncated" attribute
     */
    void setTruncated(boolean truncated);

    /**
     * Sets (as xml) the "truncated" attribute
     */
    void xsetTruncated(org.apache.xmlbeans.XmlBoolean truncated);

    /**
     * Unsets the "truncated" attribute
     */
    void unsetTruncated();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance of this type that is not attached to any document. The loader
         * comes from the current thread's context class loader, so the generated schema classes
         * must be visible from that class loader.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceList newInstance() {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        /**
         * The no-argument form passes null options, which means the loader defaults. Use this
         * overload only when creation settings need to differ.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceList newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.lang.String xmlAsString) throws XmlException {
          // The text is read as content of this complex type. The cast holds because the loader
          // builds the result as the type passed in. XML that cannot be parsed is reported as
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        /**
         * The options are handed to the loader unchanged, so load settings such as validation or
         * entity handling are decided by the caller.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading a file can fail apart from parsing, so IOException is declared alongside
          // XmlException. The same holds for the URL, InputStream and Reader forms below.
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so network failures surface as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The source here is already a stream of parser events, so there is no raw reading step
          // and only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(org.w3c.dom.Node node) throws XmlException {
          // Parsing starts from an existing DOM node. The result is built as this type, and the
          // node itself is handed to the loader unchanged.
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /**
         * This form takes the XMLBeans XMLInputStream, whose own read failures add
         * XMLStreamException to the declared exceptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ResourceList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceList) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        /**
         * Returns a stream rather than a ResourceList. Events from xis pass through and are
         * checked against this type as they are read, for callers that consume the events
         * themselves.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceList.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceList.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
