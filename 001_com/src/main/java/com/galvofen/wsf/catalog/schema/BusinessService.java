/*
 * Gives a typed XMLBeans view of a businessservice complex type. It extends the Resource type and
 * adds an optional Endpoints child, an optional Portlets child and an optional applicationKey
 * attribute. The attribute reads as a plain String through getApplicationKey or as a ResourceKey
 * node through xgetApplicationKey, and the matching setters write either form. isSet and unset
 * report or remove the presence of each child and of the attribute. Instances come from the nested
 * Factory, whose methods all pass this type's handle to the thread's context type loader to
 * create, parse or validate.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML businessservice.
 *
 * This is a complex type.
 */
public interface BusinessService extends Resource {
    /**
     * Resolved from the generated type system holder when the interface is first initialized;
     * writing it as BusinessService.type names the businessservice schema type specifically, which
     * is what the Factory below uses.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "businessservice1341type" );

    /**
     * Gets the "Endpoints" element
     */
    Endpoints getEndpoints();

    /**
     * True if has "Endpoints" element
     */
    boolean isSetEndpoints();

    /**
     * Sets the "Endpoints" element
     */
    void setEndpoints(Endpoints endpoints);

    /**
     * Appends and returns a new empty "Endpoints" element
     */
    Endpoints addNewEndpoints();

    /**
     * Unsets the "Endpoints" element
     */
    void unsetEndpoints();

    /**
     * Gets the "Portlets" element
     */
    Portlets getPortlets();

    /**
     * True if has "Portlets" element
     */
    boolean isSetPortlets();

    /**
     * Sets the "Portlets" element
     */
    void setPortlets(Portlets portlets);

    /**
     * Appends and returns a new empty "Portlets" element
     */
    Portlets addNewPortlets();

    /**
     * Unsets the "Portlets" element
     */
    void unsetPortlets();

    /**
     * Gets the "applicationKey" attribute
     */
    java.lang.String getApplicationKey();

    /**
     * Gets (as xml) the "applicationKey" attribute
     */
    ResourceKey xgetApplicationKey();

    /**
     * True if has "applicationKey" attribute
     */
    boolean isSetApplicationKey();

    /**
     * Sets the "applicationKey" attribute
     */
    void setApplicationKey(java.lang.String applicationKey);

    /**
     * Sets (as xml) the "applicationKey" attribute
     */
    void xsetApplicationKey(ResourceKey applicationKey);

    /**
     * Unsets the "applicationKey" attribute
     */
    void unsetApplicationKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new, empty businessservice instance with loader defaults; no child or
         * attribute is set until a caller adds one.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessService newInstance() {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Creation with caller-supplied options passed straight to the loader; null options give
         * the same result as the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.BusinessService newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the argument as XML text; an XmlException, not a return value, reports text the
          // loader cannot read as this type.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse, forwarding the options unchanged.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Reads the file and parses its contents, raising IOException if the file cannot be
          // read.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.net.URL jurl) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content at the URL before parsing, so the call may wait on the network
          // and fail with an IOException.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( jurl, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.net.URL jurl, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( jurl, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes, so the XML parser determines the encoding from the bytes and any XML
          // declaration.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes decoded characters, so the encoding named in any XML declaration does not affect
          // how the text is read.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from the StAX reader to build the object, so the reader's position moves
          // forward as it is read.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node already in memory.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the XMLBeans XMLInputStream interface, which can also fail with
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.galvofen.wsf.catalog.schema.BusinessService parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.BusinessService) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It wraps the stream so that each event read through it is checked
          // against the businessservice type, and validation proceeds only as far as the caller
          // reads.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper, forwarding the options unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor stops anyone creating a Factory; only its static methods are
         * meant to be used.
         */
        private Factory() { } // no instance
    }
}
