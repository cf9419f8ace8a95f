/*
 * Binds XML documents whose root is a single remoteSearchResponse element to Java objects through
 * XmlBeans. The inner element holds an ordered, repeatable list of result entries, each a
 * SearchResult. The list can be read as a whole with getResultArray or one entry at a time by
 * zero-based index, with sizeOfResultArray giving the count. The document and inner element types
 * are resolved once by handle from the shared TypeSystemHolder, and the two Factory classes pass
 * them to the thread's context type loader to create or parse bound objects. A reply is built with
 * newInstance and addNewRemoteSearchResponse, then one addNewResult per hit, filling each returned
 * entry in place.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one remoteSearchResponse element.
 *
 * This is a complex type.
 */
public interface RemoteSearchResponseDocument extends XmlObject
{

    /**
     * This is an XML Document.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotesearchresponse77f4doctype");

    /**
     * Gets the "remoteSearchResponse" element
     */
    com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse getRemoteSearchResponse();

    /**
     * Sets the "remoteSearchResponse" element
     */
    void setRemoteSearchResponse(com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse remoteSearchResponse);

    /**
     * Appends and returns a new empty "remoteSearchResponse" element
     */
    com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse addNewRemoteSearchResponse();

    /**
     * An XML remoteSearchResponse.
     *
     * This is a complex type.
     */
    public interface RemoteSearchResponse extends XmlObject
    {

        /**
         * Type of the inner element, shared with the inner Factory. Its list methods work by
         * position: with three results at indexes 0 to 2, insertNewResult(1) puts an empty entry
         * at 1 and moves the old entries 1 and 2 to 2 and 3. sizeOfResultArray then returns 4, and
         * removeResult(1) would undo that shift. addNewResult always lands at the index
         * sizeOfResultArray returned before the call.
         */
        final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotesearchresponsef969elemtype");

        /**
         * Gets array of all "result" elements
         */
        com.galvofen.wsf.catalog.schema.SearchResult[] getResultArray();

        /**
         * Gets ith "result" element
         */
        com.galvofen.wsf.catalog.schema.SearchResult getResultArray(int i);

        /**
         * Returns number of "result" element
         */
        int sizeOfResultArray();

        /**
         * Sets array of all "result" element
         */
        void setResultArray(com.galvofen.wsf.catalog.schema.SearchResult[] resultArray);

        /**
         * Sets ith "result" element
         */
        void setResultArray(int i, com.galvofen.wsf.catalog.schema.SearchResult result);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "result" element
         */
        com.galvofen.wsf.catalog.schema.SearchResult insertNewResult(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "result" element
         */
        com.galvofen.wsf.catalog.schema.SearchResult addNewResult();

        /**
         * Removes the ith "result" element
         */
        void removeResult(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a lone inner element outside any document, with zero results;
             * addNewRemoteSearchResponse on a document creates one in place instead.
             */
            public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse newInstance()
            {
                // Null options mean loader defaults; the cast holds since the object is built for
                // the inner type.
                return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse.type, null);
            }

            /**
             * Caller options go to the loader unchanged.
             */
            public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse newInstance(XmlOptions options)
            {
                // Null here gives the same result as newInstance().
                return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.RemoteSearchResponse.type, options);
            }

            /**
             * Private: only the static methods are meant to be used.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts an empty document without its root element; add it with
         * addNewRemoteSearchResponse before adding any results.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument newInstance()
        {
            // The loader comes from the current thread's context class loader, which must be able
            // to see the compiled schema behind TypeSystemHolder.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        /**
         * Passing null options behaves like the no-argument form.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument newInstance(XmlOptions options)
        {
            // The document's type is given here, not the inner element's, so the result is a full
            // document with a root slot to fill.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as a whole document of this type; malformed XML or a root that
            // does not fit raises XmlException, never a null result. Parsing alone does no full
            // schema validation.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        /**
         * Same parse, with options passed straight through.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the file; read errors surface as IOException and content errors as
            // XmlException.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The whole document, with every result entry, is held in memory once this returns.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the URL's content and parses it, failing in the same two ways as the file
            // form.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Options variant of the URL parse.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes: the parser decides the character encoding from the XML content.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        /**
         * Only the options differ from the one-argument stream parse.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Already-decoded characters: an encoding named in the XML declaration does not change
            // how they are read.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Options variant of the character parse.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from the events supplied by the StAX reader.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Options variant of the StAX parse.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node, such as a Document or its root Element,
         * rather than from text.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Options variant of the DOM parse.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from an XmlBeans XMLInputStream, whose own read errors come out as
            // XMLStreamException.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Options variant of the XMLInputStream parse.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * Returns a wrapper that checks each event against this document type as the caller reads
         * it; this call itself checks nothing.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // The type argument fixes what the wrapper checks against: this whole document, root
            // element included.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Options variant of the validating wrapper.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument.type, options);
        }

        /**
         * Private constructor keeps this Factory purely static.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
