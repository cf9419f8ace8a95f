package com.galvofen.framework.bsc.visualization;

import schemaorg_apache_xmlbeans.system.sC35BE9BD58056412F59DE21B2402C59F.TypeSystemHolder;

/**
 * The parent element, holding an optional root node.
 */
public interface ParentType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once from the TypeSystemHolder type system when the interface is initialized. The
     * root element is optional: check isSetRoot() before relying on getRoot().
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("parenttype4860type");

    /**
     * Gets the "root" element
     */
    NodeType getRoot();

    /**
     * True if has "root" element
     */
    boolean isSetRoot();

    /**
     * Sets the "root" element
     */
    void setRoot(NodeType root);

    /**
     * Appends and returns a new empty "root" element
     */
    NodeType addNewRoot();

    /**
     * Unsets the "root" element
     */
    void unsetRoot();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty ParentType with default options. The new instance has no root set.
         */
        public static ParentType newInstance() {
            // Null options means the library defaults. The context type loader looks up types
            // through the current thread's context class loader.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ParentType.type, null);
        }

        /**
         * Creates an empty ParentType using the given options.
         */
        public static ParentType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The cast assumes the loader returns an instance of ParentType.type.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ParentType.type, options);
        }

        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static ParentType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            // The string must hold one root element whose content fits ParentType; parse errors
            // are raised as XmlException.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, ParentType.type, null);
        }

        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static ParentType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(String), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, ParentType.type, options);
        }

        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static ParentType parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the file. I/O failures raise IOException and malformed
            // XML raises XmlException.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, ParentType.type, null);
        }

        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static ParentType parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(File), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, ParentType.type, options);
        }

        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static ParentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so network or access errors raise IOException.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ParentType.type, null);
        }

        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static ParentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(URL), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ParentType.type, options);
        }

        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static ParentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes. Use the Reader overload when the text is already decoded.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ParentType.type, null);
        }

        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static ParentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(InputStream), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ParentType.type, options);
        }

        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static ParentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters that are already decoded, so the encoding named in the XML
            // declaration does not drive decoding.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ParentType.type, null);
        }

        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static ParentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as parse(Reader), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ParentType.type, options);
        }

        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static ParentType parse(javax.xml.stream.XMLStreamReader r) throws org.apache.xmlbeans.XmlException {
            // Reads from the StAX reader where the caller left it. No IOException is declared;
            // read failures come back as XmlException.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ParentType.type, null);
        }

        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static ParentType parse(javax.xml.stream.XMLStreamReader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(XMLStreamReader), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ParentType.type, options);
        }

        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static ParentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the element from an existing DOM node instead of from text.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ParentType.type, null);
        }

        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static ParentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as parse(Node), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ParentType.type, options);
        }

        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static ParentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XmlBeans stream API, which also declares XMLStreamException.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ParentType.type, null);
        }

        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static ParentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as parse(XMLInputStream), with caller-supplied load options.
            return (ParentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ParentType.type, options);
        }

        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper stream; events are checked against ParentType.type as they pass
            // through it.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ParentType.type, null);
        }


        /**
         * Wraps the given XMLInputStream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one-argument form, with caller-supplied options for the validation.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ParentType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
