/*
 * Declares the typed XML form of the resourceKey simple type, a string-based value that Resource
 * exposes through xgetResourceKey and xsetResourceKey, while getResourceKey and setResourceKey use
 * a plain String. Because it extends XmlString, the string accessors come from that base interface
 * and this interface adds no members of its own. The nested Factory has one extra entry point,
 * newValue, which turns a Java object into a value of this type. The other Factory methods either
 * create an empty instance or parse one from a source, each by passing the shared schema type to
 * the XmlBeans context type loader and casting the result back.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML resourceKey.
 */
public interface ResourceKey extends XmlString {
    /**
     * Resolved once, at interface initialization, from the same compiled type system as the other
     * catalog types. newValue and every loader call in Factory depend on this field to know which
     * schema type they produce.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.
            resolveHandle("resourcekeyc885type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds a value directly from a Java object, without going through the type loader.
         * Resource.xsetResourceKey can then take the returned object.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey newValue(Object obj) {
          // Delegates to the schema type's own newValue, so the rules of the resourceKey type
          // govern which objects it accepts.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) type.newValue( obj ); }

        /**
         * Creates an empty ResourceKey with default options, which the caller can then set through
         * the XmlString setters.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey newInstance() {
          // Uses the loader bound to the current thread's context class loader, where a null
          // options argument means the defaults.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey newInstance(XmlOptions options) {
          // Same as the no-argument form, but with options that control how the new instance is
          // created.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML and types its content as ResourceKey. Malformed input raises
          // XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String variant with caller-supplied options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it. Read failures raise IOException, and parse failures
          // raise XmlException.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.net.URL u) throws XmlException, IOException {
          // The loader opens the URL itself, so network or access failures surface as IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param is the inputstream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a byte stream the caller has opened.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param r the reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from a character stream whose text is already decoded.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param sr the stream reader from which to read the xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a StAX reader at its current position. Only XmlException is declared for
          // this form.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * @param node the DOM node from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(Node node) throws XmlException {
          // Builds the typed value from an existing DOM node.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XmlBeans streaming API, where stream problems come back as
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.ResourceKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Streaming-API variant with options.
          return (com.galvofen.wsf.catalog.schema.ResourceKey) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are validated against ResourceKey.type while
          // the caller reads them, instead of returning a parsed value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceKey.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ResourceKey.type, options);
        }

        /**
         * The private constructor prevents instances, because Factory serves only as a namespace
         * for static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
