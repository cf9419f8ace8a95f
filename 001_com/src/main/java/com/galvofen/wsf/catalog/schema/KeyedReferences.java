/*
 * Defines the XmlBeans binding for a complex type that holds an ordered, repeatable list of
 * KeyedReference elements. Callers can read the list whole as an array or one entry by index, and
 * count it with sizeOfKeyedReferenceArray. They can replace the whole array or one entry, insert a
 * new empty entry at an index, append one at the end, or remove one by index. Indexes are
 * positions in document order, so inserting or removing shifts the entries after that point. The
 * nested Factory creates or parses instances by passing the `type` constant to the thread's
 * context type loader.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML KeyedReferences.
 *
 * This is a complex type.
 */
public interface KeyedReferences extends XmlObject
{
    /**
     * Declared ahead of Factory here, but the order does not matter. The constant is set when the
     * interface initializes, which the Factory's first read of it triggers.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("keyedreferencesb350type");

    /**
     * Gets array of all &quot;KeyedReference&quot; elements
     */
    com.galvofen.wsf.catalog.schema.KeyedReference[] getKeyedReferenceArray();

    /**
     * Gets ith &quot;KeyedReference&quot; element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference getKeyedReferenceArray(int i);

    /**
     * Returns number of &quot;KeyedReference&quot; element
     */
    int sizeOfKeyedReferenceArray();

    /**
     * Sets array of all &quot;KeyedReference&quot; element
     */
    void setKeyedReferenceArray(com.galvofen.wsf.catalog.schema.KeyedReference[] keyedReferenceArray);

    /**
     * Sets ith &quot;KeyedReference&quot; element
     */
    void setKeyedReferenceArray(int i, com.galvofen.wsf.catalog.schema.KeyedReference keyedReference);

    /**
     * Inserts and returns a new empty value (as xml) as the ith &quot;KeyedReference&quot; element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference insertNewKeyedReference(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last &quot;KeyedReference&quot; element
     */
    com.galvofen.wsf.catalog.schema.KeyedReference addNewKeyedReference();

    /**
     * Removes the ith &quot;KeyedReference&quot; element
     */
    void removeKeyedReference(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a fresh instance with an empty KeyedReference list, so sizeOfKeyedReferenceArray
         * starts at 0 until entries are added, inserted or set.
         */
        public static com.galvofen.wsf.catalog.schema.KeyedReferences newInstance() {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        /**
         * Passes the caller's options through; null behaves like the no-argument overload, which
         * supplies null itself.
         */
        public static com.galvofen.wsf.catalog.schema.KeyedReferences newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text into an instance of this complex type. The cast from XmlObject is needed
          // because the loader's parse is declared for any schema type.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options variant. Each later input kind repeats this pattern of a null-options overload
          // paired with one that forwards the caller's options.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file through the loader. I/O failure is declared as IOException,
          // separate from XmlException for content that does not parse.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with caller options; file reading and error reporting are as in the overload
          // above.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Loads from a URL through the loader, so fetching can fail with IOException before any
          // parsing happens.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Leaves decoding of the bytes to the parser, which can honour the encoding in the XML
          // declaration.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes already decoded characters, so an encoding named in the XML declaration has no
          // effect on reading.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes StAX events starting where the reader currently stands; only XmlException is
          // declared for this source.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from an existing DOM node rather than from serialized text.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans library's own XMLInputStream, whose failures appear as
          // XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static com.galvofen.wsf.catalog.schema.KeyedReferences parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.KeyedReferences) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against `type` as they pass, rather
          // than a parsed KeyedReferences instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.KeyedReferences.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.KeyedReferences.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
