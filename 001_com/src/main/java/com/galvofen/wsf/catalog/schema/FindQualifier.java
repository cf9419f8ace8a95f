/*
 * Declares a string-valued schema type for one find qualifier, extending XmlString so its value is
 * read and written as text through the inherited string accessors. Its type field is resolved from
 * the shared TypeSystemHolder. Factory builds values in two ways: it converts a Java object
 * directly through newValue, or it creates and parses XML bound to that type. FindQualifiers uses
 * this type for each item of its qualifier list.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * Adds no methods of its own, so the text is read and written through the inherited XmlString
 * accessors.
 */
public interface FindQualifier extends XmlString {
	/**
	 * Schema type for this interface, looked up by handle in the shared type system and passed by
	 * every Factory method below.
	 */
	public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("findqualifier86c5type");
    /**
     * Creation, conversion and parsing entry points; each one casts the result to FindQualifier.
     */
    public static final class Factory
    {
        /**
         * Builds a value straight from a Java object through the schema type's newValue, with no
         * XML parsing, for cases where the caller already holds the qualifier text as a String.
         */
        public static FindQualifier newValue(Object obj) { return (FindQualifier) FindQualifier.type.newValue(obj); }
        /**
         * Creates an empty value through the context type loader; the no-argument form passes null
         * options, so the loader's defaults apply.
         */
        public static FindQualifier newInstance() { return (FindQualifier) XmlBeans.getContextTypeLoader().newInstance(FindQualifier.type, null); }
        public static FindQualifier newInstance(XmlOptions options) { return (FindQualifier) XmlBeans.getContextTypeLoader().newInstance(FindQualifier.type, options); }
        
        /**
         * Parses from a string with null or caller options; text that cannot be parsed is reported
         * as XmlException.
         */
        public static FindQualifier parse(String xmlAsString) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindQualifier.type, null); }
        public static FindQualifier parse(String xmlAsString, XmlOptions options) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindQualifier.type, options); }
        /**
         * File, URL, InputStream and Reader overloads can also throw IOException while reading
         * their source.
         */
        public static FindQualifier parse(File file) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(file, FindQualifier.type, null); }
        public static FindQualifier parse(File file, XmlOptions options) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(file, FindQualifier.type, options); }
        public static FindQualifier parse(URL u) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(u, FindQualifier.type, null); }
        public static FindQualifier parse(URL u, XmlOptions options) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(u, FindQualifier.type, options); }
        public static FindQualifier parse(InputStream is) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(is, FindQualifier.type, null); }
        public static FindQualifier parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(is, FindQualifier.type, options); }
        public static FindQualifier parse(Reader r) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(r, FindQualifier.type, null); }
        public static FindQualifier parse(Reader r, XmlOptions options) throws XmlException, IOException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(r, FindQualifier.type, options); }
        /**
         * StAX reader, DOM Node and XMLBeans XMLInputStream sources; the XMLInputStream forms can
         * also throw XMLStreamException.
         */
        public static FindQualifier parse(XMLStreamReader sr) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(sr, FindQualifier.type, null); }
        public static FindQualifier parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(sr, FindQualifier.type, options); }
        public static FindQualifier parse(Node node) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(node, FindQualifier.type, null); }
        public static FindQualifier parse(Node node, XmlOptions options) throws XmlException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(node, FindQualifier.type, options); }
        public static FindQualifier parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(xis, FindQualifier.type, null); }
        public static FindQualifier parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (FindQualifier) XmlBeans.getContextTypeLoader().parse(xis, FindQualifier.type, options); }
        /**
         * Wraps an XMLInputStream so its events are validated against the qualifier type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindQualifier.type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindQualifier.type, options); }
        private Factory() { } // No instance of this class allowed
    }

}
