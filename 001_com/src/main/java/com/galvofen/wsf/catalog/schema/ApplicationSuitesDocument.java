/*
 * Wraps an XML document whose root holds one ApplicationSuites sequence, giving typed access to
 * that root through XmlBeans. The document type comes from the shared TypeSystemHolder and is
 * stored in the static type field. The nested Factory passes that field to the context type loader
 * for every creation or parse. Callers usually parse a document, call getApplicationSuites, and
 * then walk the suites with the indexed accessors on ApplicationSuites. To build a new one, they
 * call newInstance followed by addNewApplicationSuites.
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

public interface ApplicationSuitesDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Document-level type resolved by handle from the generated type system. It differs from the
   * type in ApplicationSuites, which describes only the root element's content. This value is the
   * one that decides which root element parse accepts.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("applicationsuitesb7bbdoctype");

  /**
   * Returns the root sequence, on which sizeOfApplicationSuiteArray and the indexed getters then
   * operate. A document from newInstance has no root until addNewApplicationSuites is called.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuites getApplicationSuites();

  /**
   * Puts the given sequence in place as the root content, for example one built separately through
   * ApplicationSuites.Factory.newInstance.
   */
  public void setApplicationSuites(final com.galvofen.wsf.catalog.schema.ApplicationSuites applicationSuites);

  /**
   * Adds an empty root sequence to this document and returns it. Calling addNewApplicationSuite on
   * the result then fills it one suite at a time.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuites addNewApplicationSuites();

  /**
   * Each method forwards its input to the loader together with this document type and either null
   * or the caller's options, then casts the returned object to ApplicationSuitesDocument.
   */
  public static final class Factory {
    /**
     * Creates an empty document with default options through the thread's context class loader; it
     * has no root element yet.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument newInstance() { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    /**
     * Uses the given options instead of the defaults.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument newInstance(final XmlOptions options) { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final String xmlAsString) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    /**
     * Parses XML text. Malformed text, or a root element other than the one this document type
     * expects, is reported as XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final File file) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    /**
     * File input can also fail with IOException while reading.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final File file, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Reads the URL's content first, so access failures are reported as IOException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final URL u) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Reads bytes and lets the XML parser work out the character encoding.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final InputStream is) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Takes already-decoded characters, so the caller's Reader decides the decoding.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final Reader r) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Consumes StAX reader events; only XmlException is declared.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final XMLStreamReader sr) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Builds the document from a DOM node rather than from text.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final Node node) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final Node node, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Reads the XmlBeans event stream; stream errors are reported as XMLStreamException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    /**
     * Wraps the stream so that its events are validated against this document type as they are
     * read, instead of being collected into a document.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, null); }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument.type, options); }

    private Factory() { } // No instance of this class allowed
  }
}
