/*
 * Defines the XmlBeans binding for a type carrying three integer values: includeCount,
 * excludeCount and listHead. Each value has a plain int getter and setter, plus an xget/xset pair
 * that works with XmlInt, the XML object form of the value rather than a Java int. None of the
 * three has an isSet or unset method, unlike the optional values of PolicyAssertion, so this
 * interface offers no way to test for or remove them. The nested Factory creates or parses
 * instances by handing the `type` constant to the thread's context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML ListDescription.
 */
public interface ListDescription extends XmlObject
{
    /**
     * Resolved from the TypeSystemHolder's type system on first access, which also happens
     * implicitly the first time any Factory method runs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("listdescriptionbe38type");

    /**
     * Gets &quot;includeCount&quot;
     */
    int getIncludeCount();

    /**
     * Gets (as xml) &quot;includeCount&quot;
     */
    org.apache.xmlbeans.XmlInt xgetIncludeCount();

    /**
     * Sets &quot;includeCount&quot;
     */
    void setIncludeCount(int includeCount);

    /**
     * Sets (as xml) &quot;includeCount&quot;
     */
    void xsetIncludeCount(org.apache.xmlbeans.XmlInt includeCount);

    /**
     * Gets &quot;excludeCount&quot;
     */
    int getExcludeCount();

    /**
     * Gets (as xml) &quot;excludeCount&quot;
     */
    org.apache.xmlbeans.XmlInt xgetExcludeCount();

    /**
     * Sets &quot;excludeCount&quot;
     */
    void setExcludeCount(int excludeCount);

    /**
     * Sets (as xml) &quot;excludeCount&quot;
     */
    void xsetExcludeCount(org.apache.xmlbeans.XmlInt excludeCount);

    /**
     * Gets &quot;listHead&quot;
     */
    int getListHead();

    /**
     * Gets (as xml) &quot;listHead&quot;
     */
    org.apache.xmlbeans.XmlInt xgetListHead();

    /**
     * Sets &quot;listHead&quot;
     */
    void setListHead(int listHead);

    /**
     * Sets (as xml) &quot;listHead&quot;
     */
    void xsetListHead(org.apache.xmlbeans.XmlInt listHead);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A fresh instance has none of the three values written yet. Each appears in the XML only
         * once its setter or xsetter has been called.
         */
        public static com.galvofen.wsf.catalog.schema.ListDescription newInstance() {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        /**
         * Forwards the caller's options unchanged; null matches the no-argument overload.
         */
        public static com.galvofen.wsf.catalog.schema.ListDescription newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text. The loader returns a general XmlObject, hence the cast to this
          // interface.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options form of the string parse. The remaining sources follow the same pairing of a
          // null-options call and an options call.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file via the loader; a read failure is an IOException and a parse failure an
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with caller options; otherwise it reads and reports errors like the overload
          // above.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader retrieves the URL content itself, so retrieval errors come back as
          // IOException.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with caller options, forwarded to the same loader call.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input, which the parser decodes according to the document's declared encoding.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character input that is already decoded, so the declared encoding does not affect
          // reading.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads StAX events from the reader's current position; no IOException is declared for
          // this source.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from a DOM node instead of serialized text.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans library's own event stream; stream errors are declared as
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.ListDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ListDescription) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream in one that validates its events against `type`; no ListDescription
          // object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ListDescription.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ListDescription.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
