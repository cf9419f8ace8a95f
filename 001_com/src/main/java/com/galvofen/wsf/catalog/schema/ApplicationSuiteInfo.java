/*
 * Binds one XML schema type to the Java interface ApplicationSuiteInfo, which adds to InfoType
 * only its own SchemaType handle and a nested Factory. The static field type is looked up once
 * from the shared TypeSystemHolder when the interface is initialized. Every Factory method passes
 * that field to the context type loader, so the loader builds or parses an object of exactly this
 * schema type. The overloads come in pairs for each kind of input: one passes null options,
 * meaning library defaults, and one passes the caller's XmlOptions.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface ApplicationSuiteInfo extends InfoType {
    /**
     * Resolved from the type system held by TypeSystemHolder, and the cast assumes the handle
     * names a schema type; every Factory method below reads this field, so it must resolve when
     * the interface initializes or no instance can be made.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("applicationsuiteinfo0ceetype");

    public static final class Factory {
        public static ApplicationSuiteInfo newInstance() {
            // Creates an empty instance through the loader of the current thread's context class
            // loader; the cast relies on the loader returning an object of the requested type.
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().newInstance(ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo newInstance(XmlOptions options) {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().newInstance(ApplicationSuiteInfo.type,
                    options);
        }

        /**
         * Parses the whole string as XML bound to this type; malformed input is reported as
         * XmlException.
         */
        public static ApplicationSuiteInfo parse(String xmlAsString) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Reading from a file can also fail with IOException, which is passed to the caller
         * unchanged.
         */
        public static ApplicationSuiteInfo parse(File file) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(file,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Same as the file form, but the content is fetched from the URL, so network or access
         * failures also appear as IOException.
         */
        public static ApplicationSuiteInfo parse(URL u) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(u,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * A byte stream lets the parser work out the character encoding from the XML itself,
         * unlike the Reader form, which already supplies characters.
         */
        public static ApplicationSuiteInfo parse(InputStream is) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(is,
                    ApplicationSuiteInfo.type, options);
        }

        public static ApplicationSuiteInfo parse(Reader r) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(r,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Takes events from the caller's StAX reader; only XmlException is declared for this
         * source.
         */
        public static ApplicationSuiteInfo parse(XMLStreamReader sr) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(sr,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static ApplicationSuiteInfo parse(Node node) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(node,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Uses the XmlBeans stream API, whose read errors appear as XMLStreamException alongside
         * XmlException.
         */
        public static ApplicationSuiteInfo parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteInfo.type, null);
        }

        public static ApplicationSuiteInfo parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationSuiteInfo) XmlBeans.getContextTypeLoader().parse(xis,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * Returns a stream rather than an object: events from xis are checked against this type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteInfo.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ApplicationSuiteInfo.type, options);
        }

        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
