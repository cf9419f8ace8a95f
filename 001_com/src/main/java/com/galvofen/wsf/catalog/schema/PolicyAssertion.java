/*
 * Defines the XmlBeans binding for a type with five values: a string value, a tModelKey held as
 * the schema's ResourceKey type, an int preference, and two booleans, optional and locked. Each
 * value has plain get/set methods and an xget/xset pair working with its XML object form;
 * tModelKey's pair uses ResourceKey rather than XmlString. The value field has no isSet or unset
 * method, while tModelKey, preference, optional and locked each have both. Those four may
 * therefore be absent, and isSet is how absence is told apart, since a plain int or boolean getter
 * always returns some value of its Java type. The nested Factory creates or parses instances by
 * passing `type` to the thread's context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML PolicyAssertion.
 */
public interface PolicyAssertion extends XmlObject
{
    /**
     * Resolved once from the TypeSystemHolder's type system, when the interface initializes on
     * first access to this field; any Factory method performs that access.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("policyassertiond606type");

    /**
     * Gets &quot;value&quot;
     */
    java.lang.String getValue();

    /**
     * Gets (as xml) &quot;value&quot;
     */
    org.apache.xmlbeans.XmlString xgetValue();

    /**
     * Sets &quot;value&quot;
     */
    void setValue(java.lang.String value);

    /**
     * Sets (as xml) &quot;value&quot;
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Gets &quot;tModelKey&quot;
     */
    java.lang.String getTModelKey();

    /**
     * Gets (as xml) &quot;tModelKey&quot;
     */
    com.galvofen.wsf.catalog.schema.ResourceKey xgetTModelKey();

    /**
     * True if &quot;tModelKey&quot; is set
     */
    boolean isSetTModelKey();

    /**
     * Sets &quot;tModelKey&quot;
     */
    void setTModelKey(java.lang.String tModelKey);

    /**
     * Sets (as xml) &quot;tModelKey&quot;
     */
    void xsetTModelKey(com.galvofen.wsf.catalog.schema.ResourceKey tModelKey);

    /**
     * Unsets &quot;tModelKey&quot;
     */
    void unsetTModelKey();

    /**
     * Gets &quot;preference&quot;
     */
    int getPreference();

    /**
     * Gets (as xml) &quot;preference&quot;
     */
    org.apache.xmlbeans.XmlInt xgetPreference();

    /**
     * True if &quot;preference&quot; is set
     */
    boolean isSetPreference();

    /**
     * Sets &quot;preference&quot;
     */
    void setPreference(int preference);

    /**
     * Sets (as xml) &quot;preference&quot;
     */
    void xsetPreference(org.apache.xmlbeans.XmlInt preference);

    /**
     * Unsets &quot;preference&quot;
     */
    void unsetPreference();

    /**
     * Gets &quot;optional&quot;
     */
    boolean getOptional();

    /**
     * Gets (as xml) &quot;optional&quot;
     */
    org.apache.xmlbeans.XmlBoolean xgetOptional();

    /**
     * True if &quot;optional&quot; is set
     */
    boolean isSetOptional();

    /**
     * Sets &quot;optional&quot;
     */
    void setOptional(boolean optional);

    /**
     * Sets (as xml) &quot;optional&quot;
     */
    void xsetOptional(org.apache.xmlbeans.XmlBoolean optional);

    /**
     * Unsets &quot;optional&quot;
     */
    void unsetOptional();

    /**
     * Gets &quot;locked&quot;
     */
    boolean getLocked();

    /**
     * Gets (as xml) &quot;locked&quot;
     */
    org.apache.xmlbeans.XmlBoolean xgetLocked();

    /**
     * True if &quot;locked&quot; is set
     */
    boolean isSetLocked();

    /**
     * Sets &quot;locked&quot;
     */
    void setLocked(boolean locked);

    /**
     * Sets (as xml) &quot;locked&quot;
     */
    void xsetLocked(org.apache.xmlbeans.XmlBoolean locked);

    /**
     * Unsets &quot;locked&quot;
     */
    void unsetLocked();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A new instance starts with none of the values present. isSetTModelKey, isSetPreference,
         * isSetOptional and isSetLocked report false until the matching setter runs, and the unset
         * methods return a value to that state.
         */
        public static com.galvofen.wsf.catalog.schema.PolicyAssertion newInstance() {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        /**
         * Passes the caller's options through unchanged; null behaves like the overload above.
         */
        public static com.galvofen.wsf.catalog.schema.PolicyAssertion newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into this type, and the cast narrows the loader's general XmlObject
          // result. A parsed instance has each of the four optional values present only if the
          // text supplies it.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options form of the text parse. Each source below repeats this pairing of a
          // null-options overload with one that forwards options.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.File file) throws XmlException, java.io.IOException {
          // The loader reads the file itself; read failures are IOException, and content that does
          // not parse is XmlException.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with caller options; otherwise identical to the overload above.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.net.URL u) throws XmlException, java.io.IOException {
          // URL content is fetched by the loader, so fetch failures surface as IOException ahead
          // of any parse error.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input lets the parser choose the character decoding from the XML declaration.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character input is already decoded, so the declared encoding does not steer reading.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads StAX events from wherever the reader currently stands; this source declares no
          // IOException.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from an existing DOM node instead of serialized text.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans library's own event stream type, whose errors are declared as
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.PolicyAssertion parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.PolicyAssertion) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no PolicyAssertion. It returns a stream over the same events that validates
          // them against `type` as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.PolicyAssertion.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
