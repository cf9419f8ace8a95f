/*
 * Models a repeating sequence of ApplicationSuite elements as one typed XmlBeans object. Its
 * accessors read, replace, insert and remove entries by zero-based index, and
 * sizeOfApplicationSuiteArray gives the bound for those indexes. ApplicationSuitesDocument returns
 * this type from its root getter, which is the usual way to reach it. The nested Factory can also
 * create an instance on its own or parse one, binding it to the schema type resolved in the static
 * type field.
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

public interface ApplicationSuites extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved by handle from the same TypeSystemHolder that the sibling catalog schema types use.
   * The Factory passes this value to the loader on every call, so the handle must exist in that
   * type system.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("applicationsuites15abtype");

  /**
   * Returns every suite at once in document order, which is convenient for a for-each loop. An
   * empty sequence gives an array of length zero.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuite[] getApplicationSuiteArray();

  /**
   * Reads one suite by position. Valid indexes run from 0 to sizeOfApplicationSuiteArray() minus
   * 1.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuite getApplicationSuiteArray(final int index);

  /**
   * Count of suite entries. Use it as the loop bound with the indexed getter and setter.
   */
  public int sizeOfApplicationSuiteArray();

  /**
   * Replaces the whole sequence with the given suites, so the new size equals the array's length.
   */
  public void setApplicationSuiteArray(final com.galvofen.wsf.catalog.schema.ApplicationSuite[] applicationSuiteArray);

  /**
   * Overwrites the single entry at index. The count stays the same and the other entries keep
   * their positions.
   */
  public void setApplicationSuiteArray(final int index, final com.galvofen.wsf.catalog.schema.ApplicationSuite application);

  /**
   * Creates an empty suite at index and shifts the later entries up by one. For example, with A,
   * B, C, a call with index 1 gives A, new, B, C, and the size becomes 4.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuite insertNewApplicationSuite(final int index);

  /**
   * Appends an empty suite after the last entry and returns it for filling in. On an empty
   * sequence, it becomes index 0.
   */
  public com.galvofen.wsf.catalog.schema.ApplicationSuite addNewApplicationSuite();

  /**
   * Deletes the entry at index and shifts the later ones down. For example, removing index 0 from
   * A, B, C leaves B, C, with B now at index 0. Indexes held from before the call are off by one
   * afterwards.
   */
  public void removeApplicationSuite(final int index);

  /**
   * Holds no state. Each overload passes its input and its options (null when none are given) to
   * the context type loader and casts the result to ApplicationSuites.
   */
  public static final class Factory {
    /**
     * Creates an empty suite sequence with default options, resolved through the thread's context
     * class loader.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites newInstance() { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    /**
     * Passes the caller's options to the loader instead of null.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites newInstance(final XmlOptions options) { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().newInstance(com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /** @param xmlAsString the string value to parse */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final String xmlAsString) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    /**
     * Parses in-memory XML text. Malformed input is reported as XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /** @param file the file from which to load an xml document */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final File file) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    /**
     * A file source adds IOException for failures while reading.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final File file, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(file, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Opens and reads the URL before parsing, so access failures arrive as IOException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final URL u) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(u, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Leaves byte-to-character decoding to the XML parser.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final InputStream is) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(is, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Takes already-decoded characters, so the reader's own decoding applies instead of any
     * encoding given in the XML declaration.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final Reader r) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(r, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Builds the value from StAX reader events and declares only XmlException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final XMLStreamReader sr) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(sr, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Builds the value from an existing DOM node.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final Node node) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final Node node, final XmlOptions options) throws XmlException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(node, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Reads the XmlBeans event stream, which can also fail with XMLStreamException.
     */
    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static com.galvofen.wsf.catalog.schema.ApplicationSuites parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (com.galvofen.wsf.catalog.schema.ApplicationSuites) XmlBeans.getContextTypeLoader().parse(xis, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    /**
     * Returns a stream that checks the passing events against this type without building an
     * object.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, null); }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.galvofen.wsf.catalog.schema.ApplicationSuites.type, options); }

    private Factory() { } // No instance of this class allowed
  }
}
