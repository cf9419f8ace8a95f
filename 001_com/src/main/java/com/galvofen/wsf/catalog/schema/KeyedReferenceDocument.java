/*
 * Defines the XmlBeans binding for a document whose root is one KeyedReference element. The nested
 * Factory can create an empty document. It can also turn a string, file, URL, byte stream, reader,
 * StAX reader, DOM node or XmlBeans input stream into a typed document. Each Factory method hands
 * the work to the thread's context type loader together with the `type` constant. The interface's
 * own accessors then get, replace or add that single root child. Every Factory overload without an
 * options argument passes null, so the loader's default options apply.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: KeyedReference
 * Java type: com.galvofen.wsf.catalog.schema.KeyedReferenceDocument
 */
public interface KeyedReferenceDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type in memory. Until setKeyedReference or
         * addNewKeyedReference is called, it has no KeyedReference root for getKeyedReference to
         * return.
         */
        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument newInstance() {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        /**
         * Forwards the caller's options to the loader unchanged; passing null gives the same
         * result as the no-argument form above, which supplies null itself.
         */
        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The loader's parse is declared to return the general XmlObject, so the cast narrows it
          // to this interface. Text that is not well-formed XML is reported as XmlException rather
          // than as a null return.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the string parse but with caller options. Every later input kind comes in this
          // same pair: one overload passes null options and one forwards the caller's.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so a missing or unreadable file surfaces
          // as IOException, while content that does not parse surfaces as XmlException.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader fetches the URL's content, so access failures arrive as IOException in
          // addition to parse errors.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the parser, which can take the encoding
          // from the XML declaration.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from the StAX reader's current position. Unlike the file, URL and stream forms,
          // this overload declares only XmlException, since no java.io source is opened here.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM tree instead of from text, so no character or
          // byte decoding takes place.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans library's own XMLInputStream event stream, whose read errors are
          // declared separately as XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, this builds no document. It returns a stream over the same
          // events that checks them against `type` while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with caller options, passed to the loader unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.KeyedReferenceDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the &quot;KeyedReference&quot; element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference getKeyedReference();

    /**
     * Sets the &quot;KeyedReference&quot; element
     */
    void setKeyedReference(com.galvofen.wsf.catalog.schema.KeyedReference keyedReference);

    /**
     * Appends and returns a new empty &quot;KeyedReference&quot; element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference addNewKeyedReference();

    /**
     * Resolved through the TypeSystemHolder's type system when the interface is first initialized,
     * which the first access to this field triggers, for instance through any Factory method.
     * Every Factory call depends on it to tell the loader which schema type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("keyedreference2427doctype");
}
