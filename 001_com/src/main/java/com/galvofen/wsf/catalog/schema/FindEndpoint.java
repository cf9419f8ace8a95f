/*
 * Declares the typed XMLBeans view of a find-endpoint request: a repeated tModelKey string element
 * and an optional businessServiceKey element, added to whatever FindType supplies. The static type
 * field binds the interface to a schema type resolved from the shared TypeSystemHolder when the
 * interface is initialized. Every Factory method passes that same type to the context type loader,
 * so instances created or parsed through Factory are bound to it. Callers get an instance from
 * Factory, then read or edit it through the accessors, which work on the underlying XML.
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

public interface FindEndpoint extends FindType {
	/**
	 * Accessors come in pairs: the plain forms give each tModelKey as a Java String, while the
	 * x-prefixed forms give XmlString objects tied to the elements in the document, so edits made
	 * through them change the XML.
	 */
	String[] getTModelKeyArray();
	/**
	 * Indexed forms address one tModelKey by its zero-based position, so valid indexes run from 0
	 * to sizeOfTModelKeyArray() minus one.
	 */
	String getTModelKeyArray(int index);
	XmlString[] xgetTModelKeyArray();
	XmlString xgetTModelKeyArray(int index);
	/**
	 * Number of tModelKey occurrences, zero when none are present, and the bound to use when
	 * looping over the indexed getters.
	 */
	int sizeOfTModelKeyArray();
	/**
	 * Array setters replace the whole tModelKey sequence, so passing a two-element array where
	 * five keys exist leaves exactly two.
	 */
	void setTModelKeyArray(String[] arrValue);
	void setTModelKeyArray(int index, String value);
	void xsetTModelKeyArray(XmlString[] arrValue);
	void xsetTModelKeyArray(int index, XmlString value);
	/**
	 * insertTModelKey puts the value at index and moves later entries up by one, while
	 * addTModelKey appends at the end; with keys [a, b], inserting c at 1 gives [a, c, b].
	 */
	void insertTModelKey(int index, String value);
	void addTModelKey(String value);
	/**
	 * The insertNew and addNew forms create an empty tModelKey element and return it, so the
	 * caller sets its value afterwards.
	 */
	XmlString insertNewTModelKey(int index);
	XmlString addNewTModelKey();
	/**
	 * Removal moves later entries down, so removing index 0 from [a, c, b] leaves c at index 0;
	 * when removing several, work from the highest index down.
	 */
	void removeTModelKey(int index);
	/**
	 * businessServiceKey is optional; the plain getter returns its text as a String and the
	 * x-getter returns it as the ResourceKey schema type.
	 */
	String getBusinessServiceKey();
	ResourceKey xgetBusinessServiceKey();
	/**
	 * isSet reports whether the element is present at all; after unsetBusinessServiceKey removes
	 * it, isSet stays false until a set call adds it back.
	 */
	boolean isSetBusinessServiceKey();
	void setBusinessServiceKey(String businessServiceKey);
	void xsetBusinessServiceKey(ResourceKey businessServiceKey);
	void unsetBusinessServiceKey();
	/**
	 * Schema type for this interface, looked up by handle in the shared type system; every Factory
	 * method below passes it to the loader.
	 */
	public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("findendpoint24d6type");
    /**
     * Static entry points for creating and parsing instances; each one delegates to the XmlBeans
     * context type loader and casts the result to FindEndpoint.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance; the no-argument form passes null options, so the loader's
         * defaults apply, and the other passes the caller's options.
         */
        public static FindEndpoint newInstance() { return (FindEndpoint) XmlBeans.getContextTypeLoader().newInstance(FindEndpoint.type, null); }
        public static FindEndpoint newInstance(XmlOptions options) { return (FindEndpoint) XmlBeans.getContextTypeLoader().newInstance(FindEndpoint.type, options); }
        
        /**
         * Each parse overload reads a different kind of source but takes the same path: null
         * options in the short form, caller options in the long form, and input that cannot be
         * parsed reported as XmlException.
         */
        public static FindEndpoint parse(String xmlAsString) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindEndpoint.type, null); }
        public static FindEndpoint parse(String xmlAsString, XmlOptions options) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindEndpoint.type, options); }
        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while the input
         * is read.
         */
        public static FindEndpoint parse(File file) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(file, FindEndpoint.type, null); }
        public static FindEndpoint parse(File file, XmlOptions options) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(file, FindEndpoint.type, options); }
        public static FindEndpoint parse(URL u) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(u, FindEndpoint.type, null); }
        public static FindEndpoint parse(URL u, XmlOptions options) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(u, FindEndpoint.type, options); }
        public static FindEndpoint parse(InputStream is) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(is, FindEndpoint.type, null); }
        public static FindEndpoint parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(is, FindEndpoint.type, options); }
        public static FindEndpoint parse(Reader r) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(r, FindEndpoint.type, null); }
        public static FindEndpoint parse(Reader r, XmlOptions options) throws XmlException, IOException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(r, FindEndpoint.type, options); }
        /**
         * Streaming and tree sources follow: a StAX XMLStreamReader, then a DOM Node, then the
         * XMLBeans XMLInputStream, which can also throw XMLStreamException.
         */
        public static FindEndpoint parse(XMLStreamReader sr) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(sr, FindEndpoint.type, null); }
        public static FindEndpoint parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(sr, FindEndpoint.type, options); }
        public static FindEndpoint parse(Node node) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(node, FindEndpoint.type, null); }
        public static FindEndpoint parse(Node node, XmlOptions options) throws XmlException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(node, FindEndpoint.type, options); }
        public static FindEndpoint parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(xis, FindEndpoint.type, null); }
        public static FindEndpoint parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (FindEndpoint) XmlBeans.getContextTypeLoader().parse(xis, FindEndpoint.type, options); }
        /**
         * Returns a wrapping XMLInputStream whose events are validated against this type as they
         * are read, rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindEndpoint.type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindEndpoint.type, options); }
        private Factory() { } // No instance of this class allowed
    }
}
