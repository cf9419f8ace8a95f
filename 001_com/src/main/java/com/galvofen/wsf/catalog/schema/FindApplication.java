/*
 * Describes an XML content type that carries an optional suiteKey element on top of whatever
 * FindType supplies, together with static factory methods that create or parse instances of it.
 * Each factory method hands the shared schema type constant and the caller's input to the thread
 * context type loader from XmlBeans, then casts the returned object to this interface. Once an
 * instance exists, suiteKey can be read or written either as a plain String or as a typed
 * ResourceKey XML object, and its presence can be tested for or removed.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface FindApplication extends FindType
{
    /**
     * Fields of an interface are implicitly public static final, so this lookup runs once, when
     * the interface is initialized, for example on the first Factory call that reads it. The
     * handle string goes to resolveHandle on the holder's type system as written. The result is
     * cast to SchemaType because every Factory call below passes it as the target type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle(
            "findapplication1f7ftype");

    /**
     * Gets the "suiteKey" element
     */
    java.lang.String getSuiteKey();

    /**
     * Gets (as xml) the "suiteKey" element
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetSuiteKey();

    /**
     * True if has "suiteKey" element
     */
    boolean isSetSuiteKey();

    /**
     * Sets the "suiteKey" element
     */
    void setSuiteKey(java.lang.String suiteKey);

    /**
     * Sets (as xml) the "suiteKey" element
     */
    void xsetSuiteKey(com.galvofen.wsf.catalog.schema.ResourceKey suiteKey);

    /**
     * Unsets the "suiteKey" element
     */
    void unsetSuiteKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Passing null leaves every creation option unset, and the new instance starts with no
         * suiteKey element.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication newInstance() {
            // The context type loader returns a plain XmlObject, so this cast is what gives
            // callers the suiteKey accessors. It would throw ClassCastException if the object did
            // not implement this interface.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Forwards the caller's XmlOptions to the loader unchanged; the no-argument form above is
         * this same call with null.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is the XML text itself, not a path or URL, and content that cannot be
            // parsed is reported as XmlException.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Each input source below comes in this same pair: a one-argument form that passes null
         * options, and an overload like this one that forwards the caller's options to the loader.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading from disk can fail in two separate ways: IOException for access or read
            // errors on the file, and XmlException for content that does not parse.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the URL itself, so a failed connection or missing resource reaches
            // the caller as IOException.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Nothing in this method closes the stream; it only forwards it along with null
            // options.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-based counterpart of the InputStream form, where the Reader supplies
            // already decoded characters rather than raw bytes.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Unlike the File, URL, InputStream and Reader forms, the StAX XMLStreamReader forms
            // declare no IOException, so callers handle only XmlException.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the fragment.
         */
        public static com.galvofen.wsf.catalog.schema.FindApplication parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Takes content already held as a DOM node rather than as text or bytes.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLInputStream from the org.apache.xmlbeans.xml.stream package, which is
            // a different type from the javax.xml.stream reader above and adds XMLStreamException
            // to the declared failures.
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.FindApplication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.galvofen.wsf.catalog.schema.FindApplication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no object. It returns another XMLInputStream that wraps xis and checks the
            // events passing through it against this schema type, so validation happens while the
            // caller reads.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
