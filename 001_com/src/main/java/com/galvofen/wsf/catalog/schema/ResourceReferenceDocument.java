/*
 * Wraps a document whose single root is a ResourceReference element, typed by the nested
 * ResourceReference interface rather than by the top-level complex type of the same name. The
 * nested interface extends that complex type, so it inherits the KeyedReference and resourceKey
 * accessors. It has its own schema type constant and a Factory that can only create empty
 * instances. Reading XML therefore goes through the outer Factory: parse the document, then call
 * getResourceReference to reach the element. Building one goes the other way: newInstance for the
 * document, then addNewResourceReference to create its root and fill it.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one ResourceReference element.
 *
 * This is a complex type.
 */
public interface ResourceReferenceDocument extends XmlObject
{
    /**
     * Resolved once by handle from the compiled type system when the interface is initialised. It
     * is the document type, so parses through this Factory are typed as a whole document with the
     * ResourceReference element at its root.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("resourcereferenceb009doctype");

    /**
     * Gets the "ResourceReference" element
     */
    com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference getResourceReference();

    /**
     * Sets the "ResourceReference" element
     */
    void setResourceReference(com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference resourceReference);

    /**
     * Appends and returns a new empty "ResourceReference" element
     */
    com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference addNewResourceReference();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts an empty document; addNewResourceReference then creates its root element,
         * returned as the nested element type.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Same with caller-supplied XmlOptions; null reproduces the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses in-memory text as the whole document; malformed input raises XmlException. The
          // element is then reached with getResourceReference, since the nested element Factory
          // has no parse methods.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Text variant with XmlOptions, which can for instance strip whitespace while loading.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Loads and parses a file; read failures raise IOException, separate from XmlException
          // for bad content.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * File variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Parses content fetched from the URL; access failures come out as IOException.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * URL variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes and lets the parser work out the character decoding.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Byte-stream variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Reader variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a caller-supplied StAX reader; only XmlException is declared.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * StAX variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from a DOM node rather than from text.
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * DOM variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /**
         * Reads the library's own XMLInputStream, which can also raise XMLStreamException.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Event-stream variant with XmlOptions.
         */
        public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /**
         * Returns a wrapper that checks stream events against the document type as they pass,
         * without building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, null );
        }

        /**
         * Validating wrapper with XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.type, options );
        }

        /**
         * The class only groups static methods and holds no state.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML ResourceReference.
     *
     * This is a complex type.
     */
    public interface ResourceReference extends com.galvofen.wsf.catalog.schema.ResourceReference
    {
        /**
         * The element's own schema type, resolved separately from the top-level ResourceReference
         * type it extends. Inside this outer interface the simple name ResourceReference means
         * this nested type, which is why the surrounding code names both types in full.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("resourcereference8a00elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a standalone element-typed instance, outside any document. Unlike the outer
             * Factory there is no parse here, so XML is read through
             * ResourceReferenceDocument.Factory and the element is taken from
             * getResourceReference.
             */
            public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference newInstance() {
              // Passes the nested type constant, which hides the inherited top-level one, so the
              // instance is of the element type.
              return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference.type, null );
            }

            /**
             * Same with caller-supplied XmlOptions; null gives the no-argument behaviour.
             */
            public static com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference newInstance(XmlOptions options) {
              return (com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.ResourceReferenceDocument.ResourceReference.type, options );
            }

            /**
             * The two static methods above are the whole use of this holder; it is never
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
