package com.galvofen.framework.bsc.visualization;

import schemaorg_apache_xmlbeans.system.sC35BE9BD58056412F59DE21B2402C59F.TypeSystemHolder;

/**
 * A resultType represents a single search result.
 */
public interface ResultType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once from the TypeSystemHolder type system when the interface is initialized. A
     * result carries its identifying attributes plus a ParentType, which may in turn hold a root
     * NodeType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("resulttype50cdtype");

    /**
     * Gets the "instanceId" attribute
     */
    java.lang.String getInstanceId();

    /**
     * Gets (as xml) the "instanceId" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstanceId();

    /**
     * Sets the "instanceId" attribute
     */
    void setInstanceId(java.lang.String instanceId);

    /**
     * Sets (as xml) the "instanceId" attribute
     */
    void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId);

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "typeURI" attribute
     */
    java.lang.String getTypeURI();

    /**
     * Gets (as xml) the "typeURI" attribute
     */
    org.apache.xmlbeans.XmlString xgetTypeURI();

    /**
     * Sets the "typeURI" attribute
     */
    void setTypeURI(java.lang.String typeURI);

    /**
     * Sets (as xml) the "typeURI" attribute
     */
    void xsetTypeURI(org.apache.xmlbeans.XmlString typeURI);

    /**
     * Gets the "ancestorNamesCSV" attribute
     */
    java.lang.String getAncestorNamesCsv();

    /**
     * Gets (as xml) the "ancestorNamesCSV" attribute
     */
    org.apache.xmlbeans.XmlString xgetAncestorNamesCsv();

    /**
     * Sets the "ancestorNamesCSV" attribute
     */
    void setAncestorNamesCsv(java.lang.String ancestorNamesCsv);

    /**
     * Sets (as xml) the "ancestorNamesCSV" attribute
     */
    void xsetAncestorNamesCsv(org.apache.xmlbeans.XmlString ancestorNamesCsv);

    /**
     * Gets the "parent" element
     */
    ParentType getParent();

    /**
     * Sets the "parent" element
     */
    void setParent(ParentType parent);

    /**
     * Appends and returns a new empty "parent" element
     */
    ParentType addNewParent();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty ResultType with default options. No attributes are set and there is no
         * parent element.
         */
        public static ResultType newInstance() {
            // Null options means the library defaults. The context type loader looks up types
            // through the current thread's context class loader.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ResultType.type, null);
        }

        /**
         * Creates an empty ResultType using the given options.
         */
        public static ResultType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The cast assumes the loader returns an instance of ResultType.type.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ResultType.type, options);
        }

        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static ResultType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            // The string must hold one root element whose content fits ResultType; parse errors
            // are raised as XmlException.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, ResultType.type, null);
        }

        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static ResultType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(String), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, ResultType.type, options);
        }

        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static ResultType parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the file. I/O failures raise IOException and malformed
            // XML raises XmlException.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, ResultType.type, null);
        }

        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static ResultType parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(File), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, ResultType.type, options);
        }

        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static ResultType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so network or access errors raise IOException.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ResultType.type, null);
        }

        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static ResultType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(URL), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ResultType.type, options);
        }

        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static ResultType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes. Use the Reader overload when the text is already decoded.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ResultType.type, null);
        }

        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static ResultType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(InputStream), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ResultType.type, options);
        }

        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static ResultType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters that are already decoded, so the encoding named in the XML
            // declaration does not drive decoding.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ResultType.type, null);
        }

        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static ResultType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(Reader), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ResultType.type, options);
        }

        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static ResultType parse(javax.xml.stream.XMLStreamReader r) throws org.apache.xmlbeans.XmlException {
            // Reads from the StAX reader where the caller left it. No IOException is declared;
            // read failures come back as XmlException.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ResultType.type, null);
        }

        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static ResultType parse(javax.xml.stream.XMLStreamReader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(XMLStreamReader), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ResultType.type, options);
        }

        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static ResultType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the result from an existing DOM node instead of from text.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ResultType.type, null);
        }

        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static ResultType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(Node), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ResultType.type, options);
        }

        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static ResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XmlBeans stream API, which also declares XMLStreamException.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ResultType.type, null);
        }

        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static ResultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as parse(XMLInputStream), with caller-supplied load options.
            return (ResultType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ResultType.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper stream; events are checked against ResultType.type as they pass
            // through it.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResultType.type, null);
        }


        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one-argument form, with caller-supplied options for the validation.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ResultType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
