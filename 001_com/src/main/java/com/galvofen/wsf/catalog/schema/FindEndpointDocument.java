/*
 * Wraps a single findEndpoint element as a whole XML document, so a complete message can be
 * handled with FindEndpoint content at its root. The accessors reach that one child, and Factory
 * creates or parses documents bound to the document-level schema type resolved from the shared
 * TypeSystemHolder. To build a message, call Factory.newInstance(), then addNewFindEndpoint() to
 * create the child, then fill it through the FindEndpoint accessors. Parsing works the other way,
 * from serialized XML to a document whose getFindEndpoint() exposes the content.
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
 * A document containing one findEndpoint element.
 *
 * This is a complex type.
 */
public interface FindEndpointDocument extends XmlObject {
	/**
	 * Returns the root findEndpoint child as a FindEndpoint tied to this document, so changes made
	 * through it show up in the document.
	 */
	FindEndpoint getFindEndpoint();
	/**
	 * Replaces the findEndpoint child with the content of the given instance.
	 */
	void setFindEndpoint(FindEndpoint findEndpoint);
	/**
	 * Creates an empty findEndpoint child and returns it; a document fresh from
	 * Factory.newInstance() has no child until this or the setter adds one.
	 */
	FindEndpoint addNewFindEndpoint();
	/**
	 * Document-level schema type, separate from FindEndpoint.type: this one describes a document
	 * whose root element is findEndpoint, while FindEndpoint.type describes that element's
	 * content.
	 */
	public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("findendpoint78c6doctype");
    /**
     * Same creation and parsing entry points as FindEndpoint.Factory, but bound to the document
     * type, so the result holds the whole document and not only the element content.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document; the no-argument form passes null options, so the loader's
         * defaults apply.
         */
        public static FindEndpointDocument newInstance() { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().newInstance(FindEndpointDocument.type, null); }
        public static FindEndpointDocument newInstance(XmlOptions options) { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().newInstance(FindEndpointDocument.type, options); }
        
        /**
         * String parsing with null or caller options; text that cannot be parsed is reported as
         * XmlException.
         */
        public static FindEndpointDocument parse(String xmlAsString) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FindEndpointDocument.type, options); }
        /**
         * File, URL, InputStream and Reader overloads can also throw IOException while reading
         * their source.
         */
        public static FindEndpointDocument parse(File file) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(file, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(file, FindEndpointDocument.type, options); }
        public static FindEndpointDocument parse(URL u) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(u, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(u, FindEndpointDocument.type, options); }
        public static FindEndpointDocument parse(InputStream is) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(is, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(is, FindEndpointDocument.type, options); }
        public static FindEndpointDocument parse(Reader r) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(r, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(r, FindEndpointDocument.type, options); }
        /**
         * StAX reader, DOM Node and XMLBeans XMLInputStream sources; the XMLInputStream forms can
         * also throw XMLStreamException.
         */
        public static FindEndpointDocument parse(XMLStreamReader sr) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, FindEndpointDocument.type, options); }
        public static FindEndpointDocument parse(Node node) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(node, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(Node node, XmlOptions options) throws XmlException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(node, FindEndpointDocument.type, options); }
        public static FindEndpointDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, FindEndpointDocument.type, null); }
        public static FindEndpointDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (FindEndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, FindEndpointDocument.type, options); }
        /**
         * Wraps an XMLInputStream so its events are validated against the document type as they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindEndpointDocument.type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FindEndpointDocument.type, options); }
        private Factory() { } // No instance of this class allowed
    }

}
