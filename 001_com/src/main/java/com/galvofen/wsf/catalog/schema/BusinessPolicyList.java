/*
 * Gives typed Java access, through Apache XMLBeans, to one XML complex type. The type has an
 * optional ListDescription child, a repeatable BusinessPolicyInfo child and an optional boolean
 * truncated attribute. The repeatable child can be read or edited one index at a time or replaced
 * as a whole array. The attribute has a plain getter and setter for the Java boolean, an
 * x-prefixed pair that works on the XmlBoolean node, and isSet and unset calls that report or
 * remove its presence. Instances come from the nested Factory, whose methods all hand the static
 * type handle to the thread's context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML businesspolicylist.
 *
 * This is a complex type.
 */
public interface BusinessPolicyList extends XmlObject {
    /**
     * Resolved from the generated type system holder by its handle when the interface is first
     * initialized, then shared by every Factory method, so each instance the loader builds, parses
     * or validates is tied to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "businesspolicylist3474type" );

    /**
     * Gets the "ListDescription" element
     */
    ListDescription getListDescription();

    /**
     * Returns true if has "ListDescription" element
     */
    boolean isSetListDescription();

    /**
     * Sets the "ListDescription" element
     */
    void setListDescription(ListDescription listDescription);

    /**
     * Appends and returns a new empty "ListDescription" element
     */
    ListDescription addNewListDescription();

    /**
     * Unsets the "ListDescription" element
     */
    void unsetListDescription();

    /**
     * Gets array of all "BusinessPolicyInfo" elements
     */
    BusinessPolicyInfo[] getBusinessPolicyInfoArray();

    /**
     * Gets ith "BusinessPolicyInfo" element
     */
    BusinessPolicyInfo getBusinessPolicyInfoArray(int i);

    /**
     * Returns number of "BusinessPolicyInfo" element
     */
    int sizeOfBusinessPolicyInfoArray();

    /**
     * Sets array of all "BusinessPolicyInfo" element
     */
    void setBusinessPolicyInfoArray(BusinessPolicyInfo[] businessPolicyInfoArray);

    /**
     * Sets ith "BusinessPolicyInfo" element
     */
    void setBusinessPolicyInfoArray(int i, BusinessPolicyInfo businessPolicyInfo);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusinessPolicyInfo" element
     */
    BusinessPolicyInfo insertNewBusinessPolicyInfo(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "BusinessPolicyInfo" element
     */
    BusinessPolicyInfo addNewBusinessPolicyInfo();

    /**
     * Removes the ith "BusinessPolicyInfo" element
     */
    void removeBusinessPolicyInfo(int i);

    /**
     * Gets the "truncated" attribute
     */
    boolean getTruncated();

    /**
     * Gets (as xml) the "truncated" attribute
     */
    XmlBoolean xgetTruncated();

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
    void xsetTruncated(XmlBoolean truncated);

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
         * Creates a new, empty instance; passing null options means the loader applies its
         * defaults, and the cast holds because the loader is asked for an object of exactly this
         * type.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same creation as the no-argument form, with the caller's XmlOptions handed to the loader
         * unchanged; null options make the two forms identical.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as the XML text itself, not as a file name or URL; malformed text,
          // or text the loader cannot read as this type, ends in an XmlException.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options variant of the string parse; the options reach the loader as given, so null
         * matches the one-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Reads the file's contents and parses them; an IOException reports that the file could
          // not be read, an XmlException that its XML could not become this type.
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Opens the URL and parses what it returns, so the call can block on the network and raise
         * an IOException for a failed fetch.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.net.URL jurl) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( jurl, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.net.URL jurl, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( jurl, type, options );
        }

        /**
         * Reads raw bytes, leaving the XML parser to work out the character encoding from the
         * bytes and any XML declaration.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the object from the events of a StAX reader, advancing that reader as it consumes
         * them.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the object from an existing DOM node, for XML already held in memory as a DOM
         * tree.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * The same parse over the XMLBeans XMLInputStream interface; besides an XmlException it
         * can fail with that interface's XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessPolicyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessPolicyList) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Builds no object. It returns a stream that wraps the given one and checks the events
         * passing through against this type, so validation happens only as the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Options variant of the validating wrapper; with null options it behaves as the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // no instance
    }
}
