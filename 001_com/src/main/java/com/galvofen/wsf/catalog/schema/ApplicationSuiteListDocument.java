/*
 * Gives typed access to an XML document whose root holds one ApplicationSuiteList, bound to a
 * compiled schema type through XmlBeans. The static type field is resolved once from the shared
 * TypeSystemHolder. Every Factory method passes that same type to the context type loader and
 * casts the result to this interface. Callers get a document in one of two ways: they call
 * newInstance and then addNewApplicationSuiteList, or they call one of the parse overloads. They
 * then read or replace the root through the getter and setter.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface ApplicationSuiteListDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Looked up by handle in the generated type system when the interface is first initialized. Each
   * Factory method depends on this value, so the handle string must name a type that the holder's
   * type system actually contains.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("applicationsuitelistaaeedoctype");

  /**
   * Returns the single root element. A document made by Factory.newInstance has no root element
   * yet, so when building from scratch, call addNewApplicationSuiteList first.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuiteList getApplicationSuiteList();

  /**
   * Puts the given list in place as the root content. Use this to bring in a list that already
   * exists; use addNewApplicationSuiteList when starting from nothing.
   */
  public void setApplicationSuiteList(final com.galvofen.wsf.catalog.schema.ApplicationSuiteList applicationSuiteList);

  /**
   * Creates an empty root element inside this document and returns it for filling in, which is the
   * usual step after Factory.newInstance.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuiteList addNewApplicationSuiteList();

  /**
   * Static entry points over the type loader. The overloads differ only in the input source and in
   * whether the caller's options replace the defaults that a null argument selects.
   */
  public static final class Factory {
    /**
     * Builds an empty document of this type with default options. It uses the loader bound to the
     * current thread's context class loader, so the generated schema classes must be visible to
     * that class loader.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument newInstance() { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    /**
     * Same as the no-argument form, but the caller's options go to the loader in place of null.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument newInstance(final XmlOptions options) { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final String xmlAsString) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    /**
     * Parses XML text held in memory. Malformed text, or a root element that does not match this
     * document type, is reported as XmlException before the cast is reached.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final File file) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    /**
     * Reading from a file adds IOException for read failures on top of the parse errors.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final File file, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Fetches the content behind the URL before parsing, so access failures surface as IOException
     * rather than XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final URL u) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Reads raw bytes, leaving character-encoding detection to the XML parser.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final InputStream is) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Takes characters that are already decoded, so any encoding named in the XML declaration
     * plays no part in decoding this input.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final Reader r) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Builds the document from the events of a StAX reader. Unlike the file, URL and stream forms,
     * it declares only XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final XMLStreamReader sr) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Builds the document from an existing DOM node instead of from text.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final Node node) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final Node node, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Accepts the XmlBeans XMLInputStream event stream, whose read errors surface as
     * XMLStreamException alongside parse errors.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    /**
     * Wraps the event stream so that its events are checked against this document type as they
     * pass through; no document object is built.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, null); }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument.type, options); }

    private Factory() { } // No instance of this class allowed
  }
}
