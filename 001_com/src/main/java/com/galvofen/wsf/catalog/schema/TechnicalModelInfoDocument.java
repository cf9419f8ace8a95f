/*
 * Describes an XML document whose root is a single TechnicalModelInfo element, as an XmlObject
 * subtype with a nested Factory for creating and loading such documents. Calls go through the
 * document level first. Factory.parse or Factory.newInstance yields the document, and the element
 * inside it is then read with getTechnicalModelInfo, replaced with setTechnicalModelInfo, or
 * created with addNewTechnicalModelInfo. The document type constant is resolved once from the
 * generated TypeSystemHolder when the interface is initialized, and every Factory method passes it
 * to the XmlBeans context type loader. Overloads that lack an XmlOptions parameter pass null
 * options to the loader.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one TechnicalModelInfo element.
 */
public interface TechnicalModelInfoDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * This schema type stands for the whole document, not for the TechnicalModelInfo element type;
   * the Factory methods below rely on it so that results are typed as TechnicalModelInfoDocument.
   * It is resolved when the interface is first initialized, typically on the first Factory call.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("technicalmodelinfoa4dadoctype");

  /**
   * Gets the "TechnicalModelInfo" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo getTechnicalModelInfo();

  /**
   * Sets the "TechnicalModelInfo" element
   */
  void setTechnicalModelInfo(com.galvofen.wsf.catalog.schema.TechnicalModelInfo technicalModelInfo);

  /**
   * Appends and returns a new empty "TechnicalModelInfo" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo addNewTechnicalModelInfo();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Returns an empty document. Building one from code means calling addNewTechnicalModelInfo on
     * the result, or setTechnicalModelInfo with an existing element, to give it its root element.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument newInstance() {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Works like the no-argument form, with the caller's XmlOptions forwarded to the loader.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
      // Parses complete XML text held in the string. Problems in the text are reported as
      // XmlException, and no IOException is declared because nothing outside memory is read.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * Takes the same string input as above, with options applied during loading. A null argument
     * here matches the single-argument form.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reading the file can fail with IOException independently of whether its content is
      // well-formed XML, which is reported as XmlException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * Takes the same file input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.File file,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Resolves and reads the URL's target, which may involve network access, so open and read
      // failures are reported as IOException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * Takes the same URL input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.net.URL u,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Passes raw bytes, leaving character decoding to the XML parser.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Takes the same byte-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The Reader supplies already-decoded characters, so the text is decoded before the parser
      // sees it.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Takes the same character-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      // Builds the document from events pulled from a StAX reader. Only XmlException is declared,
      // as this method opens no source itself.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // The options travel with the StAX reader into the same loader call as the overload above.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
      // Loads from a DOM node already in memory; only XmlException is declared.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Takes the same DOM input as above, with options applied during loading.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads the XmlBeans XMLInputStream type, so errors from that stream surface as
      // XMLStreamException in addition to XmlException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Takes the same XMLInputStream input as above, with caller-supplied options.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapped stream instead of a document object. It checks the events from xis
      // against the document type, so validation takes place as the caller consumes the stream.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Does the same validating wrap as above, with options forwarded to the loader.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * All access is through the static methods. The final class with a private sole constructor
     * cannot be instantiated or extended from outside.
     */
    private Factory() { } // No instance of this class allowed
  }
}
