/*
 * Models a repeating sequence of Application elements as one typed XmlBeans object. It offers the
 * same indexed read, replace, insert, append and remove accessors that ApplicationSuites offers
 * for suites. The static type field is resolved from the shared TypeSystemHolder. The nested
 * Factory uses that field with the context type loader to create empty instances or to parse them
 * from text, files, URLs, streams, readers, StAX readers or DOM nodes. Positions are zero-based,
 * and sizeOfApplicationArray gives their upper bound.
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

public interface Applications extends org.apache.xmlbeans.XmlObject {
  /**
   * Schema type looked up by handle in the generated type system. The Factory casts every loader
   * result against it, so the handle must be present in that system.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("applicationsda41type");

  /**
   * Gives all applications in document order as one array. An empty sequence yields an array of
   * length zero.
   */
  public com.galvofen.wsf.catalog.schema.Application[] getApplicationArray();

  /**
   * Reads the application at one position, from 0 up to sizeOfApplicationArray() minus 1.
   */
  public com.galvofen.wsf.catalog.schema.Application getApplicationArray(final int index);

  /**
   * Current number of Application entries. It is the bound for the indexed getter, the indexed
   * setter and removeApplication.
   */
  public int sizeOfApplicationArray();

  /**
   * Replaces the entire sequence, so afterwards the size equals the length of the supplied array.
   */
  public void setApplicationArray(final com.galvofen.wsf.catalog.schema.Application[] applicationArray);

  /**
   * Overwrites the one entry at index, leaving the count and the other positions unchanged.
   */
  public void setApplicationArray(final int index, final com.galvofen.wsf.catalog.schema.Application application);

  /**
   * Inserts an empty application at index and moves the later entries up by one. For example, with
   * X, Y, inserting at 0 gives new, X, Y, and sizeOfApplicationArray returns 3.
   */
  public com.galvofen.wsf.catalog.schema.Application insertNewApplication(final int index);

  /**
   * Appends an empty application at the end and returns it so its content can be set.
   */
  public com.galvofen.wsf.catalog.schema.Application addNewApplication();

  /**
   * Removes the entry at index and moves the later entries down by one. For example, removing
   * index 1 from X, Y, Z leaves X, Z, with Z now at index 1.
   */
  public void removeApplication(final int index);

  /**
   * Forwards each input source, together with the Applications type and either null or the
   * caller's options, to the context type loader, and casts the result.
   */
  public static final class Factory {
    /**
     * Creates an empty sequence with default options through the current thread's context class
     * loader.
     */
    public static com.galvofen.wsf.catalog.schema.Applications newInstance() { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.Applications.type, null); }

    /**
     * Hands the caller's options to the loader instead of null.
     */
    public static com.galvofen.wsf.catalog.schema.Applications newInstance(final XmlOptions options) { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final String xmlAsString) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    /**
     * Parses XML text; malformed input is reported as XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final File file) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    /**
     * Reading a file adds IOException to the possible failures.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final File file, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * Loads the URL's content before parsing, so access failures become IOException.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final URL u) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * Byte input, with character decoding left to the XML parser.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final InputStream is) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * Character input that is already decoded by the caller's Reader.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final Reader r) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * StAX reader input, declaring only XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final XMLStreamReader sr) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * Builds from an existing DOM node.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final Node node) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final Node node, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * XmlBeans event-stream input, which can also throw XMLStreamException.
     */
    public static com.galvofen.wsf.catalog.schema.Applications parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static com.galvofen.wsf.catalog.schema.Applications parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.Applications) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    /**
     * Returns a stream whose events are validated against the Applications type as they are read,
     * without creating an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.Applications.type, null); }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.Applications.type, options); }

    private Factory() { } // No instance of this class allowed
  }
}
