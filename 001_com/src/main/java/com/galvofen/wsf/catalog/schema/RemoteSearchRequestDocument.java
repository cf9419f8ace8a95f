package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one remoteSearchRequest element.
 *
 * This is a complex type.
 */
public interface RemoteSearchRequestDocument extends XmlObject
{

    /**
     * This is an XML Document.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotesearchrequestfdd4doctype");

    /**
     * Gets the "remoteSearchRequest" element
     */
    com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest getRemoteSearchRequest();

    /**
     * Sets the "remoteSearchRequest" element
     */
    void setRemoteSearchRequest(com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest remoteSearchRequest);

    /**
     * Appends and returns a new empty "remoteSearchRequest" element
     */
    com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest addNewRemoteSearchRequest();

    /**
     * An XML remoteSearchRequest.
     *
     * This is a complex type.
     */
    public interface RemoteSearchRequest extends XmlObject
    {

        /**
         * Resolved once, when the interface initialises, and passed by the inner factory so the
         * loader builds this element type. The handle must match one known to TypeSystemHolder.
         * types is a repeated element, so indexed methods take 0 to sizeOfTypesArray() - 1.
         * insertTypes(i, v) places v at i and moves later entries up by one, while removeTypes(i)
         * moves them down. For example, with [a, b], insertTypes(1, "c") gives [a, c, b], and
         * removeTypes(0) then gives [c, b]. setTypesArray(String[]) replaces the whole list.
         * modelName and lookFor have no isSet or unset methods, which XMLBeans provides only for
         * optional elements. A request lacking one of them still parses, because parsing alone
         * does not validate.
         */
        final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem.resolveHandle("remotesearchrequestce01elemtype");

        /**
         * Gets the "modelName" element
         */
        java.lang.String getModelName();

        /**
         * Gets (as xml) the "modelName" element
         */
        org.apache.xmlbeans.XmlString xgetModelName();

        /**
         * Sets the "modelName" element
         */
        void setModelName(java.lang.String modelName);

        /**
         * Sets (as xml) the "modelName" element
         */
        void xsetModelName(org.apache.xmlbeans.XmlString modelName);

        /**
         * Gets array of all "types" elements
         */
        java.lang.String[] getTypesArray();

        /**
         * Gets ith "types" element
         */
        java.lang.String getTypesArray(int i);

        /**
         * Gets (as xml) array of all "types" elements
         */
        org.apache.xmlbeans.XmlString[] xgetTypesArray();

        /**
         * Gets (as xml) ith "types" element
         */
        org.apache.xmlbeans.XmlString xgetTypesArray(int i);

        /**
         * Returns number of "types" element
         */
        int sizeOfTypesArray();

        /**
         * Sets array of all "types" element
         */
        void setTypesArray(java.lang.String[] typesArray);

        /**
         * Sets ith "types" element
         */
        void setTypesArray(int i, java.lang.String types);

        /**
         * Sets (as xml) array of all "types" element
         */
        void xsetTypesArray(org.apache.xmlbeans.XmlString[] typesArray);

        /**
         * Sets (as xml) ith "types" element
         */
        void xsetTypesArray(int i, org.apache.xmlbeans.XmlString types);

        /**
         * Inserts the value as the ith "types" element
         */
        void insertTypes(int i, java.lang.String types);

        /**
         * Appends the value as the last "types" element
         */
        void addTypes(java.lang.String types);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "types" element
         */
        org.apache.xmlbeans.XmlString insertNewTypes(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "types" element
         */
        org.apache.xmlbeans.XmlString addNewTypes();

        /**
         * Removes the ith "types" element
         */
        void removeTypes(int i);

        /**
         * Gets the "lookFor" element
         */
        java.lang.String getLookFor();

        /**
         * Gets (as xml) the "lookFor" element
         */
        org.apache.xmlbeans.XmlString xgetLookFor();

        /**
         * Sets the "lookFor" element
         */
        void setLookFor(java.lang.String lookFor);

        /**
         * Sets (as xml) the "lookFor" element
         */
        void xsetLookFor(org.apache.xmlbeans.XmlString lookFor);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a bare element with no enclosing document element. This factory has no parse
             * methods. To send or read a complete request, use the outer Factory and then
             * addNewRemoteSearchRequest() or getRemoteSearchRequest().
             */
            public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest newInstance()
            {
                return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest.type, null);
            }

            /**
             * Null options means library defaults, so the overload above is this call with null.
             */
            public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest newInstance(XmlOptions options)
            {
                return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.RemoteSearchRequest.type, options);
            }

            /**
             * Private so that this class is only a holder for static methods.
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
         * The new document has no remoteSearchRequest root yet. Add it with
         * addNewRemoteSearchRequest() before setting modelName, types or lookFor.
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument newInstance()
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument newInstance(XmlOptions options)
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // getContextTypeLoader() looks types up through the current thread's context class
            // loader, so the schema classes must be visible to it here. Text that is not
            // well-formed XML raises XmlException. The result is not checked against the schema
            // until validate() is called on it.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // These options affect only this parse. Null is the same as the overload without
            // options.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // A failure to read the file raises IOException, kept separate from XmlException for
            // bad content.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is opened and read inside this call, so unreachable or unreadable locations
            // surface here as IOException.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Reads from an existing DOM tree, so no text decoding or I/O happens here and only
            // XmlException is declared.
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks each event against the request document type as it is
            // read, instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument.type, options);
        }

        /**
         * Private for the same reason as the inner factory: only the static methods are used.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
