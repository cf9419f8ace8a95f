/*
 * Binds an XML document holding a single policyAssertion element to a typed XMLBeans interface.
 * The static type field resolves the document's SchemaType from TypeSystemHolder.typeSystem, and
 * every Factory method hands that same type to the context type loader, so whatever is created or
 * parsed comes back cast to PolicyAssertionDocument. Callers either build a fresh document with
 * Factory.newInstance and then call addNewPolicyAssertion, or load one through a Factory.parse
 * overload and read it with getPolicyAssertion. Each overload has a twin that takes XmlOptions;
 * the shorter form passes null, which leaves the loader on its default options.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one policyAssertion element.
 */
public interface PolicyAssertionDocument extends XmlObject
{
    /**
     * Looked up by handle when this interface is initialized, which the first Factory call
     * triggers because each one reads this field. resolveHandle returns a general schema
     * component, so the cast narrows it to SchemaType before the loader uses it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("policyassertionbc16doctype");

    /**
     * Gets the "policyAssertion" element.
     */
    PolicyAssertion getPolicyAssertion();

    /**
     * Sets the "policyAssertion" element.
     */
    void setPolicyAssertion(PolicyAssertion policyAssertion);

    /**
     * Appends and returns a new empty "policyAssertion" element.
     */
    PolicyAssertion addNewPolicyAssertion();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory
    {
        /**
         * Uses the type loader tied to the current thread's context class loader and returns an
         * empty document, so the policyAssertion child has to be created with
         * addNewPolicyAssertion before it can be filled in.
         */
        public static PolicyAssertionDocument newInstance() {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().newInstance( PolicyAssertionDocument.type, null );
        }

        /**
         * Same as newInstance(), except the given options reach the loader; passing null here
         * behaves like the no-argument form.
         */
        public static PolicyAssertionDocument newInstance(XmlOptions options) {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().newInstance( PolicyAssertionDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static PolicyAssertionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The whole string is read as one XML document and checked against this type; text that
          // is not well-formed XML ends in XmlException.
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PolicyAssertionDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static PolicyAssertionDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file itself, so a missing or unreadable file raises IOException, while
          // content that is not valid XML raises XmlException.
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( file, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( file, PolicyAssertionDocument.type, options );
        }

        /**
         * The loader opens the URL on its own, so connection or protocol failures surface as
         * IOException from this call.
         */
        public static PolicyAssertionDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( u, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( u, PolicyAssertionDocument.type, options );
        }

        /**
         * Reads bytes from the stream's current position onward, leaving the character decoding to
         * the XML parser.
         */
        public static PolicyAssertionDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( is, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( is, PolicyAssertionDocument.type, options );
        }

        /**
         * Unlike the InputStream form, the Reader already supplies characters, so the Reader's
         * decoding is used rather than the parser's.
         */
        public static PolicyAssertionDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( r, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( r, PolicyAssertionDocument.type, options );
        }

        /**
         * Builds the document from the StAX events pulled out of sr; this form declares only
         * XmlException, with no IOException.
         */
        public static PolicyAssertionDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( sr, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( sr, PolicyAssertionDocument.type, options );
        }

        /**
         * Builds a typed document from an existing DOM node instead of from serialized text.
         */
        public static PolicyAssertionDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( node, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( node, PolicyAssertionDocument.type, options );
        }

        /**
         * Takes the XMLBeans XMLInputStream, so failures in that stream can surface as
         * XMLStreamException alongside XmlException.
         */
        public static PolicyAssertionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( xis, PolicyAssertionDocument.type, null );
        }

        public static PolicyAssertionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PolicyAssertionDocument) XmlBeans.getContextTypeLoader().parse( xis, PolicyAssertionDocument.type, options );
        }

        /**
         * Does not build a document: it wraps xis in a stream that checks the events it hands on
         * against this type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PolicyAssertionDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PolicyAssertionDocument.type, options );
        }

        /**
         * Factory holds only static methods, so its private constructor means no Factory object is
         * ever needed or made.
         */
        private Factory() { } // No instance
    }
}
