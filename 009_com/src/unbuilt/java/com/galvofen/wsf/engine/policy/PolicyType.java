package com.galvofen.wsf.engine.policy;

import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.mediation.PolicyComputationType;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * An XML Type specialization for PolicyType.
 *
 */
public interface PolicyType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up by handle in the same generated type system as the other policy types. Factory
     * methods rely on it to type new and parsed objects as PolicyType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("policytypee929type");

    /**
     * Gets the "context" element
     */
    ContextTypeExt getContext();

    /**
     * Sets the "context" element
     */
    void setContext(ContextTypeExt context);

    /**
     * Appends and returns a new empty "context" element
     */
    ContextTypeExt addNewContext();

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
     * Gets the policy computation element
     */
    com.galvofen.wsf.engine.mediation.PolicyComputationType getPolicyComputation();

    /**
     * True if has the policy computation element
     */
    boolean isSetPolicyComputation();

    /**
     * Sets the policy computation element
     */
    void setPolicyComputation(PolicyComputationType policyComputation);

    /**
     * Appends and returns a new empty policy computation element
     */
    PolicyComputationType addNewPolicyComputation();

    /**
     * Unsets the policy computation element
     */
    void unsetPolicyComputation();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Returns an empty policy. Context, assertions and the optional policy computation are all
         * left unset.
         */
        public static PolicyType newInstance()
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(PolicyType.type, null);
        }

        /**
         * Options-taking variant. A null value means the loader's defaults.
         */
        public static PolicyType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(PolicyType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PolicyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses a complete policy from text. The type argument tells the loader which schema
            // type to bind the root to, and the cast relies on that binding.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyType.type, null);
        }

        /**
         * Same as the string parse, with caller-supplied parse options.
         */
        public static PolicyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PolicyType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PolicyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The whole file is one policy document. Read failures raise IOException, while
            // malformed XML raises XmlException.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PolicyType.type, null);
        }

        public static PolicyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PolicyType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static PolicyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Opens and reads the URL. Network or resource errors come back as IOException.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PolicyType.type, null);
        }

        public static PolicyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PolicyType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static PolicyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte input. The parser determines the encoding from the document itself.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PolicyType.type, null);
        }

        public static PolicyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PolicyType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static PolicyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input, so encoding is already decided by whoever built the Reader.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PolicyType.type, null);
        }

        public static PolicyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PolicyType.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load the document
         */
        public static PolicyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Starts binding at the StAX reader's current event.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PolicyType.type, null);
        }

        public static PolicyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PolicyType.type, options);
        }

        /**
         * @param node the DOM node from which to load the document
         */
        public static PolicyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Binds from an in-memory DOM node without re-serialising it.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PolicyType.type, null);
        }

        public static PolicyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PolicyType.type, options);
        }

        /**
         * @param xis a stream from which to load the document
         */
        public static PolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses XMLBeans' own XMLInputStream API. Stream-level errors are reported separately
            // as XMLStreamException.
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PolicyType.type, null);
        }

        public static PolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (PolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PolicyType.type, options);
        }

        /**
         * Returns a stream that validates events against the policy schema type while they are
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PolicyType.type, options);
        }

        /**
         * Private to prevent instances. All members are static.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
