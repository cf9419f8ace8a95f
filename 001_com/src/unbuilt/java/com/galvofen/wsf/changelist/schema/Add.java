/*
 * Declares the typed XML view Add, which extends PredicateOperation and declares no accessors of
 * its own, together with a nested Factory that creates and parses instances. The schema type
 * constant is looked up once from a type system holder. Every Factory method passes that constant
 * to the context type loader, so the result is created or checked as that type. The overloads
 * differ only in their input source, and each comes as a pair: one passes null options and one
 * passes caller-supplied XmlOptions.
 */
package com.galvofen.wsf.changelist.schema;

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

/**
 * An XML Add.
 */
public interface Add extends PredicateOperation {
    /**
     * Resolved by its internal handle when the interface is initialised; every Factory method
     * depends on this value.
     */
    final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("addf971type");

    /**
     * Holds only static creators and no state; each method fetches the context type loader at call
     * time, so the current thread's context class loader decides which type system is consulted.
     */
    final class Factory {
        public static com.galvofen.wsf.changelist.schema.Add newInstance() {
            // Builds an empty Add instance; null options leave the loader's defaults in place.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add newInstance(XmlOptions options) {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.galvofen.wsf.changelist.schema.Add parse(String xmlAsString) throws XmlException {
            // Parses the whole string and casts the result to Add; content that cannot be parsed
            // raises XmlException.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.galvofen.wsf.changelist.schema.Add parse(File file) throws XmlException, IOException {
            // The loader reads the file itself; read failures propagate as IOException and bad XML
            // as XmlException.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(URL u) throws XmlException, IOException {
            // Loads from the URL with the same pair of declared exceptions as the file form.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(InputStream is) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(Reader r) throws XmlException, IOException {
            // Takes characters already decoded by the Reader, so an encoding declaration inside
            // the XML does not change how the input is decoded.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader variant declares only XmlException, unlike the file, URL, stream and
            // reader forms that also declare IOException.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(Node node) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(Node node, XmlOptions options) throws XmlException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // These overloads take the library's own XMLInputStream type rather than the StAX
            // reader, and may also throw that library's XMLStreamException.
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static com.galvofen.wsf.changelist.schema.Add parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.galvofen.wsf.changelist.schema.Add) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream wrapped so that reading from it validates the content against Add's
            // type, instead of building an Add object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.changelist.schema.Add.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.changelist.schema.Add.type, options);
        }

        /**
         * The private constructor prevents instances; all members are static.
         */
        private Factory() {
        } // No instance
    }
}
