/*
 * Wraps one GetApplicationSuite element as a typed XML document object backed by Apache XmlBeans.
 * The schema type is resolved once from the shared TypeSystemHolder into the type field. Every
 * Factory method passes that type to the context type loader, so documents created or parsed here
 * are bound to it. Callers get a document from Factory, then read, replace or create its single
 * child through the three accessors.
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

public interface GetApplicationSuiteDocument extends XmlObject {

  /**
   * Resolved when the interface is first initialised, and shared by every Factory method below as
   * the schema type to create or parse against.
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getapplicationsuitef148doctype");

  /**
   * Returns the document's one GetApplicationSuite child, the only content this interface exposes.
   */
  GetApplicationSuite getGetApplicationSuite();

  /**
   * Replaces that child with the given GetApplicationSuite value.
   */
  void setGetApplicationSuite(GetApplicationSuite getApplicationSuite);

  /**
   * Creates a new GetApplicationSuite child and returns it so its fields can be filled in. This is
   * the usual next step after Factory.newInstance when building a document from scratch.
   */
  GetApplicationSuite addNewGetApplicationSuite();

  /**
   * Holds static entry points only: each method hands its input and type to the thread's context
   * type loader and casts the result to this interface. Methods come in pairs, one passing null
   * for options and one forwarding the caller's XmlOptions.
   */
  public static final class Factory {

    /**
     * Builds an empty document of this type with default options, before any child is added.
     */
    public static GetApplicationSuiteDocument newInstance() {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().newInstance(GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument newInstance(XmlOptions options) {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().newInstance(GetApplicationSuiteDocument.type, options);
    }

    /**
     * Parses XML text held in the string, and throws XmlException when the text cannot be parsed.
     */
    public static GetApplicationSuiteDocument parse(String s) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(s, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(String s, XmlOptions options) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(s, GetApplicationSuiteDocument.type, options);
    }

    /**
     * The File and URL overloads read the content themselves, so IOException can surface alongside
     * a parse failure.
     */
    public static GetApplicationSuiteDocument parse(File file) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(file, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(file, GetApplicationSuiteDocument.type, options);
    }

    public static GetApplicationSuiteDocument parse(URL url) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(url, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(url, GetApplicationSuiteDocument.type, options);
    }

    /**
     * The byte-stream and character-stream overloads also declare IOException, for failures while
     * reading the source.
     */
    public static GetApplicationSuiteDocument parse(InputStream stream) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(stream, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(stream, GetApplicationSuiteDocument.type, options);
    }

    public static GetApplicationSuiteDocument parse(Reader reader) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(reader, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(reader, GetApplicationSuiteDocument.type, options);
    }

    /**
     * Parses from a StAX reader that the caller supplies; only XmlException is declared because no
     * source is opened here.
     */
    public static GetApplicationSuiteDocument parse(XMLStreamReader reader) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(reader, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(reader, GetApplicationSuiteDocument.type, options);
    }

    /**
     * Binds existing DOM content to this type instead of reading serialized text.
     */
    public static GetApplicationSuiteDocument parse(Node node) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(node, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(Node node, XmlOptions options) throws XmlException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(node, GetApplicationSuiteDocument.type, options);
    }

    /**
     * XMLInputStream is the XmlBeans event stream, so its XMLStreamException is declared as well.
     */
    public static GetApplicationSuiteDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(xis, GetApplicationSuiteDocument.type, null);
    }

    public static GetApplicationSuiteDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (GetApplicationSuiteDocument) XmlBeans.getContextTypeLoader().parse(xis, GetApplicationSuiteDocument.type, options);
    }

    /**
     * Returns a wrapping stream instead of a parsed document, and checks its events against this
     * document type as they pass through. The pair mirrors the parse overloads.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetApplicationSuiteDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetApplicationSuiteDocument.type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods that nobody instantiates.
     */
    private Factory() {
    } // No instance
  }
}
