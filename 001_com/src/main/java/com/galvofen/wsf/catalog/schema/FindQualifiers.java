/*
 * Declares the typed view of a container that holds an ordered list of findQualifier elements,
 * each typed as FindQualifier. Plain accessors work with Java Strings and x-prefixed accessors
 * work with FindQualifier objects. Both act on the same sequence, so a value added through one
 * form can be read through the other. Factory creates or parses instances bound to the type
 * resolved from the shared TypeSystemHolder, and the list is then read or edited in place.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML FindQualifiers.
 *
 * This is a complex type.
 */
public interface FindQualifiers extends XmlObject {
	/**
	 * Plain getters give qualifiers as Strings, either the whole list in document order or one
	 * entry by zero-based index.
	 */
	String[] getFindQualifierArray();
	String getFindQualifierArray(int index);
	/**
	 * The x-getters give the same entries as FindQualifier objects tied to the document, so
	 * changing one changes the XML.
	 */
	FindQualifier[] xgetFindQualifierArray();
	FindQualifier xgetFindQualifierArray(int index);
	/**
	 * Number of findQualifier elements, zero for an empty list, and the bound for the indexed
	 * accessors.
	 */
	int sizeOfFindQualifierArray();
	/**
	 * Array setters replace the whole list, so passing three strings where five qualifiers exist
	 * leaves exactly three.
	 */
	void setFindQualifierArray(String[] arrValue);
	void setFindQualifierArray(int index, String value);
	/**
	 * Typed array and indexed setters take FindQualifier values, for example ones built with
	 * FindQualifier.Factory.newValue.
	 */
	void xsetFindQualifierArray(FindQualifier[] arrValue);
	void xsetFindQualifierArray(int index, FindQualifier value);
	/**
	 * Insertion moves later entries up by one and add appends; with [x, y], inserting z at 0 gives
	 * [z, x, y].
	 */
	void insertFindQualifier(int index, String value);
	void addFindQualifier(String value);
	/**
	 * Creates an empty findQualifier element at the index or at the end and returns it for the
	 * caller to fill in.
	 */
	FindQualifier insertNewFindQualifier(int index);
	FindQualifier addNewFindQualifier();
	/**
	 * Removal moves later entries down by one, so when removing several entries, work from the
	 * highest index down.
	 */
	void removeFindQualifier(int index);
	/**
	 * Schema type for this interface, looked up by handle in the shared type system and passed by
	 * every Factory method below.
	 */
	public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("findqualifiers3262type");
    /**
     * Static entry points that delegate to the XmlBeans context type loader and cast the result to
     * FindQualifiers.
     */
    public static final class Factory
    {
        /**
         * Creates an empty list; the no-argument form passes null options, so the loader's
         * defaults apply.
         */
        public static FindQualifiers newInstance() { return (FindQualifiers) XmlBeans.getContextTypeLoader().newInstance(FindQualifiers.type, null); }
        public static FindQualifiers newInstance(XmlOptions options) { return (FindQualifiers) XmlBeans.getContextTypeLoader().newInstance(FindQualifiers.type, options); }
        
        /**
         * Parses from a string with null or caller options; text that cannot be parsed is reported
         * as XmlException.
         */
        public static FindQualifiers parse(String xmlAsString) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindQualifiers.type, null); }
        public static FindQualifiers parse(String xmlAsString, XmlOptions options) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindQualifiers.type, options); }
        /**
         * File, URL, InputStream and Reader overloads can also throw IOException while reading
         * their source.
         */
        public static FindQualifiers parse(File file) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(file, FindQualifiers.type, null); }
        public static FindQualifiers parse(File file, XmlOptions options) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(file, FindQualifiers.type, options); }
        public static FindQualifiers parse(URL u) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(u, FindQualifiers.type, null); }
        public static FindQualifiers parse(URL u, XmlOptions options) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(u, FindQualifiers.type, options); }
        public static FindQualifiers parse(InputStream is) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(is, FindQualifiers.type, null); }
        public static FindQualifiers parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(is, FindQualifiers.type, options); }
        public static FindQualifiers parse(Reader r) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(r, FindQualifiers.type, null); }
        public static FindQualifiers parse(Reader r, XmlOptions options) throws XmlException, IOException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(r, FindQualifiers.type, options); }
        /**
         * StAX reader, DOM Node and XMLBeans XMLInputStream sources; the XMLInputStream forms can
         * also throw XMLStreamException.
         */
        public static FindQualifiers parse(XMLStreamReader sr) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(sr, FindQualifiers.type, null); }
        public static FindQualifiers parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(sr, FindQualifiers.type, options); }
        public static FindQualifiers parse(Node node) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(node, FindQualifiers.type, null); }
        public static FindQualifiers parse(Node node, XmlOptions options) throws XmlException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(node, FindQualifiers.type, options); }
        public static FindQualifiers parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(xis, FindQualifiers.type, null); }
        public static FindQualifiers parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (FindQualifiers) XmlBeans.getContextTypeLoader().parse(xis, FindQualifiers.type, options); }
        /**
         * Wraps an XMLInputStream so its events are validated against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindQualifiers.type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindQualifiers.type, options); }
        private Factory() { } // No instance of this class allowed
    }

}
