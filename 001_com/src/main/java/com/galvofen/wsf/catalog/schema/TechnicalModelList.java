/*
 * Maps the TechnicalModelList schema type onto an XmlObject interface, plus a nested Factory that
 * creates and loads instances through the XmlBeans context type loader. A list carries an optional
 * ListDescription child, which has an isSet test and an unset call besides get, set and addNew. It
 * also carries a repeated TechnicalModelInfo child, reachable as a whole array or by index, with
 * insert, append, remove and a size count. An optional boolean truncated attribute has plain and
 * XmlBoolean forms for both reading and writing. The schema type constant is resolved once at
 * interface initialization from the generated TypeSystemHolder and passed to the loader by every
 * Factory method. Overloads without XmlOptions pass null options.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML TechnicalModelList.
 */
public interface TechnicalModelList extends org.apache.xmlbeans.XmlObject {
  /**
   * This constant identifies the list's own schema type, which is what lets Factory return
   * TechnicalModelList rather than a generic XmlObject. Initializing the interface, as the first
   * Factory call does, performs the lookup.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("technicalmodellist3efatype");

  /**
   * Gets the "ListDescription" element
   */
  com.galvofen.wsf.catalog.schema.ListDescription getListDescription();

  /**
   * True if has "ListDescription" element
   */
  boolean isSetListDescription();

  /**
   * Sets the "ListDescription" element
   */
  void setListDescription(com.galvofen.wsf.catalog.schema.ListDescription listDescription);

  /**
   * Appends and returns a new empty "ListDescription" element
   */
  com.galvofen.wsf.catalog.schema.ListDescription addNewListDescription();

  /**
   * Unsets the "ListDescription" element
   */
  void unsetListDescription();

  /**
   * Gets array of all "TechnicalModelInfo" elements
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo[] getTechnicalModelInfoArray();

  /**
   * Gets ith "TechnicalModelInfo" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo getTechnicalModelInfoArray(int i);

  /**
   * Returns number of "TechnicalModelInfo" element
   */
  int sizeOfTechnicalModelInfoArray();

  /**
   * Sets array of all "TechnicalModelInfo" element
   */
  void setTechnicalModelInfoArray(com.galvofen.wsf.catalog.schema.TechnicalModelInfo[] technicalInfoArray);

  /**
   * Sets ith "TechnicalModelInfo" element
   */
  void setTechnicalModelInfoArray(int i, com.galvofen.wsf.catalog.schema.TechnicalModelInfo technicalModelInfo);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "TechnicalModelInfo" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo insertNewTechnicalModelInfo(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "TechnicalModelInfo" element
   */
  com.galvofen.wsf.catalog.schema.TechnicalModelInfo addNewTechnicalModelInfo();

  /**
   * Removes the ith "TechnicalModelInfo" element
   */
  void removeTechnicalModelInfo(int i);

  /**
   * Gets the "truncated" attribute
   */
  boolean getTruncated();

  /**
   * Gets (as xml) the "truncated" attribute
   */
  org.apache.xmlbeans.XmlBoolean xgetTruncated();

  /**
   * True if has "truncated" attribute
   */
  boolean isSetTruncated();

  /**
   * Sets the "truncated" attribute
   */
  void setTruncated(boolean truncated);

  /**
   * Sets (as xml) the "truncated" attribute
   */
  void xsetTruncated(org.apache.xmlbeans.XmlBoolean truncated);

  /**
   * Unsets the "truncated" attribute
   */
  void unsetTruncated();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates an empty list. Its ListDescription and truncated attribute are optional, so callers
     * add or set only what they need, and TechnicalModelInfo entries are appended with
     * addNewTechnicalModelInfo or placed at a position with insertNewTechnicalModelInfo.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList newInstance() {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Creates an empty list like the form above, but with the caller's XmlOptions passed to the
     * loader.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
      // Parses complete XML text from the string. The result exposes whatever TechnicalModelInfo
      // children the text holds, readable through sizeOfTechnicalModelInfoArray and the indexed
      // getter. Malformed text raises XmlException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * Takes the same string input as above, with options used during loading. A null argument
     * matches the single-argument form.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // I/O failures on the file are reported as IOException, separate from XmlException for bad
      // content.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * Takes the same file input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.File file,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches and reads the URL's target, which may block on network access. Failures to open or
      // read it are reported as IOException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * Takes the same URL input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.net.URL u,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Passes raw bytes, so the XML parser decides how to decode them into characters.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Takes the same byte-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Characters arrive already decoded by the Reader, so decoding happens before parsing.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Takes the same character-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      // Builds the list from a StAX XMLStreamReader. Only XmlException is declared, because no
      // file or network source is opened here.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * Takes the same StAX input as above, with options forwarded to the loader.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
      // Loads from a DOM node already in memory, so only XmlException is declared.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * Takes the same DOM input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the XmlBeans XMLInputStream type as input, whose own failures are declared as
      // XMLStreamException.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * Takes the same XMLInputStream input as above, with caller-supplied options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelList)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream wrapper instead of a TechnicalModelList. It checks the events from xis
      // against the list type as they are read, so errors show up while the stream is consumed.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Does the same validating wrap as above, with options passed through to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Factory holds only static helpers. Since it is final and its sole constructor is private,
     * outside code can neither create nor extend it.
     */
    private Factory() { } // No instance of this class allowed
  }
}
