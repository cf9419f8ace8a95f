package com.galvofen.wsf.engine.policy;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * An XML Type specialization for Policy Rules.
 *
 */
public interface PolicyRuleType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the generated type system by its handle. The handle must match the
     * compiled schema. Every Factory method passes this value so that new and parsed instances are
     * typed as PolicyRuleType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("policyruletype7ac5type");

    /**
     * Gets the "target" element
     */
    PolicyConditionType getTarget();

    /**
     * Sets the "target" element
     */
    void setTarget(PolicyConditionType target);

    /**
     * Appends and returns a new empty "target" element
     */
    PolicyConditionType addNewTarget();

    /**
     * Gets array of all "condition" elements
     */
    PolicyConditionType[] getConditionArray();

    /**
     * Gets ith "condition" element
     */
    PolicyConditionType getConditionArray(int i);

    /**
     * Returns number of "condition" element
     */
    int sizeOfConditionArray();

    /**
     * Sets array of all "condition" element
     */
    void setConditionArray(PolicyConditionType[] conditionArray);

    /**
     * Sets ith "condition" element
     */
    void setConditionArray(int i, PolicyConditionType condition);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "condition" element
     */
    PolicyConditionType insertNewCondition(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "condition" element
     */
    PolicyConditionType addNewCondition();

    /**
     * Removes the ith "condition" element
     */
    void removeCondition(int i);

    /**
     * Gets array of all "assertion" elements
     */
    AssertionType[] getAssertionArray();

    /**
     * Gets ith "assertion" element
     */
    AssertionType getAssertionArray(int i);

    /**
     * Returns number of "assertion" element
     */
    int sizeOfAssertionArray();

    /**
     * Sets array of all "assertion" element
     */
    void setAssertionArray(AssertionType[] assertionArray);

    /**
     * Sets ith "assertion" element
     */
    void setAssertionArray(int i, AssertionType assertion);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "assertion" element
     */
    AssertionType insertNewAssertion(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "assertion" element
     */
    AssertionType addNewAssertion();

    /**
     * Removes the ith "assertion" element
     */
    void removeAssertion(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty rule with no target, conditions or assertions. It uses the context type
         * loader and default options.
         */
        public static PolicyRuleType newInstance()
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(PolicyRuleType.type, null);
        }

        /**
         * Same as above, but the given options are applied when the instance is created. A null
         * value means default options.
         */
        public static PolicyRuleType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(PolicyRuleType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PolicyRuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The schema type is passed so that the loader types the parsed root as a rule. The
            // cast depends on that. Input that is not well-formed XML raises XmlException.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyRuleType.type, null);
        }

        /**
         * Variant that takes parse options. Passing null behaves like the single-argument form.
         */
        public static PolicyRuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyRuleType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PolicyRuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file as one rule document. I/O failures surface as IOException,
            // separate from XML errors.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PolicyRuleType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static PolicyRuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads the document from the URL. Failures to open or read the resource raise
            // IOException.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PolicyRuleType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static PolicyRuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the rule from a byte stream. The XML parser works out the character encoding
            // from the content.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PolicyRuleType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static PolicyRuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the rule from a character stream, so no encoding detection is involved.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PolicyRuleType.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load the document
         */
        public static PolicyRuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Reads from the StAX reader's current position.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PolicyRuleType.type, options);
        }

        /**
         * @param node the DOM node from which to load the document
         */
        public static PolicyRuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Builds the rule from an existing DOM node rather than from text.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PolicyRuleType.type, options);
        }

        /**
         * @param xis a stream from which to load the document
         */
        public static PolicyRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the XMLBeans-specific XMLInputStream API. Errors from the stream itself
            // arrive as XMLStreamException.
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PolicyRuleType.type, null);
        }

        public static PolicyRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (PolicyRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PolicyRuleType.type, options);
        }

        /**
         * Wraps the stream so that events are checked against the rule schema type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyRuleType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyRuleType.type, options);
        }

        /**
         * Private so that Factory stays a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
