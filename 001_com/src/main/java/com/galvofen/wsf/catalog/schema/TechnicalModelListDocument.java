/*
 * Describes an XML document whose root is one TechnicalModelList element, as an XmlObject subtype
 * with a nested Factory to create or load such documents. The document is the entry point. It is
 * obtained from Factory.newInstance or a Factory.parse overload, and the list inside is then read
 * with getTechnicalModelList, replaced with setTechnicalModelList, or created with
 * addNewTechnicalModelList. The document-level schema type is resolved once from the generated
 * TypeSystemHolder at interface initialization, and every Factory method gives it to the XmlBeans
 * context type loader. Overloads lacking an XmlOptions parameter pass null.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one TechnicalModelList element.
 */
public interface TechnicalModelListDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * This handle resolves the document type, which is distinct from the TechnicalModelList element
   * type. Passing it to the loader is what makes Factory results castable to
   * TechnicalModelListDocument. The lookup runs when the interface is first initialized.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("technicalmodellistdeeadoctype");

  /**
   * Gets the "TechnicalModelList" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelList getTechnicalModelList();

  /**
   * Sets the "TechnicalModelList" element
   */
  void setTechnicalModelList(com.galvofen.wsf.catalog.schema.TechnicalModelList technicalModelList);

  /**
   * Appends and returns a new empty "TechnicalModelList" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelList addNewTechnicalModelList();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Returns an empty document. To build one in code, follow with addNewTechnicalModelList, or
     * with setTechnicalModelList on an existing list, before filling in its entries.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument newInstance() {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Builds the same empty document as above, with the caller's XmlOptions forwarded.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
      // Parses full XML text from the string. Bad text raises XmlException, and there is no
      // IOException because the input is already in memory.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * Takes the same string input as above, with options applied while loading. Null behaves like
     * the one-argument form.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File access problems come back as IOException, separately from XmlException for malformed
      // content.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * Takes the same file input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.File file,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the resource behind the URL, which may involve network I/O. Open or read failures
      // are reported as IOException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * Takes the same URL input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.net.URL u,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Hands raw bytes to the loader, leaving character decoding to the XML parser.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Takes the same byte-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The Reader has already decoded the characters, so decoding is settled before parsing
      // begins.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Takes the same character-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      // Builds the document from a StAX reader. Only XmlException is declared, since this method
      // opens no source of its own.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * Takes the same StAX input as above, with options passed to the loader.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
      // Loads from an in-memory DOM node, hence only XmlException is declared.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * Takes the same DOM input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Accepts the XmlBeans XMLInputStream type, whose stream errors are declared as
      // XMLStreamException next to XmlException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * Takes the same XMLInputStream input as above, with caller-supplied options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelListDocument)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapping stream rather than a parsed document. It validates the events from xis
      // against the document type while the caller reads them, not before this method returns.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Does the same validating wrap as above, with options forwarded to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Factory exists only for its static methods. Being final with a private sole constructor, it
     * cannot be instantiated or subclassed from outside.
     */
    private Factory() { } // No instance of this class allowed
  }
}
