/*
 * Maps the TechnicalModelInfo schema type onto a Java interface that extends InfoType, and
 * supplies a nested Factory of static helpers that create or load instances of it. The type
 * constant is resolved once, when the interface is initialized, from the type system held by the
 * generated TypeSystemHolder. Every Factory method hands that constant to the XmlBeans context
 * type loader, which either builds an empty instance, parses XML from one of several sources, or
 * wraps a stream for validation. Created and parsed objects are cast back to this interface. Each
 * overload without an XmlOptions parameter passes null, so it behaves like its twin with the
 * library's default options.
 */
package com.galvofen.wsf.catalog.schema;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML TechnicalModelInfo.
 */
public interface TechnicalModelInfo extends InfoType {
  /**
   * This lookup runs during interface initialization, which the first Factory call triggers by
   * reading this field. It is the schema type every Factory method passes to the loader, so
   * results come back typed as TechnicalModelInfo rather than as a bare XmlObject.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("technicalmodelinfo04eatype");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * The context type loader is found through the current thread's context class loader, so the
     * generated type system must be visible from that loader when this runs.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo newInstance() {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Works like the no-argument form but forwards the caller's XmlOptions, so settings made there
     * apply to the new instance.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
      // The string must hold the whole XML text. Malformed input surfaces as XmlException, and no
      // IOException is declared because nothing is read from outside memory.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * The options are applied while the text is loaded; passing null gives the same result as the
     * single-argument parse above.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Failures to open or read the file come back as IOException, kept apart from XmlException,
      // which reports bad XML content.
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * Takes the same file input as the overload above, with the given options used during loading.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.File file,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Opens and reads whatever the URL points to, so the call may block on network or file I/O and
     * reports open or read failures as IOException.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * Takes the same URL input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.net.URL u,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Supplies raw bytes, so turning them into characters is left to the XML parser.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Takes the same byte-stream input as above, with caller-supplied load options.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * The Reader delivers characters it has already decoded, so the encoding step happens before
     * the parser sees the text.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Reads from a StAX XMLStreamReader. Only XmlException is declared, since this method opens no
     * file or network source itself.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Loads from a DOM node the caller already holds in memory, which is why only XmlException is
     * declared.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Accepts the XmlBeans XMLInputStream type, so stream-level problems arrive as
     * XMLStreamException alongside XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.galvofen.wsf.catalog.schema.TechnicalModelInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.galvofen.wsf.catalog.schema.TechnicalModelInfo)
              org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Unlike parse, this builds no object. It returns a stream that checks the events from xis
     * against this type, so validation happens as the returned stream is consumed rather than up
     * front.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                    org.apache.xmlbeans.xml.stream.XMLStreamException {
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
     * Factory only groups static helpers. Because the class is final and its only constructor is
     * private, it can neither be subclassed nor instantiated outside itself.
     */
    private Factory() { } // No instance of this class allowed
  }
}
