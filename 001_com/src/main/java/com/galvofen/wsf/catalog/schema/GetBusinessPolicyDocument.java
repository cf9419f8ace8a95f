/*
 * Wraps one GetBusinessPolicy request element as a typed XML document backed by Apache XmlBeans.
 * The document type comes from TypeSystemHolder through the type field. Factory passes that type
 * to the context type loader to create or parse documents. A caller gets a document from Factory
 * and then works on its single child through the three accessors.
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

public interface GetBusinessPolicyDocument extends XmlObject {

  /**
   * Resolved once when the interface is initialised; all Factory methods below use it as the
   * target type.
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getbusinesspolicy4cbedoctype");

  /**
   * Returns the document's one GetBusinessPolicy child.
   */
  GetBusinessPolicy getGetBusinessPolicy();

  /**
   * Replaces that child with the given request value.
   */
  void setGetBusinessPolicy(GetBusinessPolicy getBusinessPolicy);

  /**
   * Creates the child element and returns it. When building from Factory.newInstance, call this
   * before adding policy keys through the returned GetBusinessPolicy.
   */
  GetBusinessPolicy addNewGetBusinessPolicy();

  /**
   * Holds only static methods: each one gives its input and type to the thread's context type
   * loader and casts what comes back. Each source has a form with default options and a form that
   * takes XmlOptions.
   */
  public static final class Factory {

    /**
     * Creates an empty document with default options; its child must still be added.
     */
    public static GetBusinessPolicyDocument newInstance() {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance(GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument newInstance(XmlOptions options) {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().newInstance(GetBusinessPolicyDocument.type, options);
    }

    /**
     * Parses XML text, and throws XmlException when it cannot be parsed.
     */
    public static GetBusinessPolicyDocument parse(String s) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(s, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(String s, XmlOptions options) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(s, GetBusinessPolicyDocument.type, options);
    }

    /**
     * The File and URL overloads open and read the source, so they also declare IOException.
     */
    public static GetBusinessPolicyDocument parse(File file) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(file, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(file, GetBusinessPolicyDocument.type, options);
    }

    public static GetBusinessPolicyDocument parse(URL url) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(url, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(url, GetBusinessPolicyDocument.type, options);
    }

    /**
     * The Stream and Reader overloads also declare IOException, for read failures.
     */
    public static GetBusinessPolicyDocument parse(InputStream stream) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(stream, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(stream, GetBusinessPolicyDocument.type, options);
    }

    public static GetBusinessPolicyDocument parse(Reader reader) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicyDocument.type, options);
    }

    /**
     * Reads from a StAX reader that the caller supplies; only XmlException is declared here.
     */
    public static GetBusinessPolicyDocument parse(XMLStreamReader reader) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicyDocument.type, options);
    }

    /**
     * Binds DOM content that already exists rather than parsing text.
     */
    public static GetBusinessPolicyDocument parse(Node node) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(node, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(Node node, XmlOptions options) throws XmlException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(node, GetBusinessPolicyDocument.type, options);
    }

    /**
     * Takes XmlBeans event-stream input, adding that API's XMLStreamException to the declared
     * exceptions.
     */
    public static GetBusinessPolicyDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(xis, GetBusinessPolicyDocument.type, null);
    }

    public static GetBusinessPolicyDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (GetBusinessPolicyDocument) XmlBeans.getContextTypeLoader().parse(xis, GetBusinessPolicyDocument.type, options);
    }

    /**
     * Returns the given stream wrapped so its events are checked against the document type as it
     * is read, not a parsed document.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetBusinessPolicyDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetBusinessPolicyDocument.type, options);
    }

    /**
     * The private constructor means Factory is never instantiated.
     */
    private Factory() {
    } // No instance
  }
}
