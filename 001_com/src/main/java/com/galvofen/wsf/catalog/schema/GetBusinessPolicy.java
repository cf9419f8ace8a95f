/*
 * Represents a request element that holds an ordered list of policy keys, on top of Apache
 * XmlBeans. The list can be handled as plain strings or, through the x-prefixed methods, as
 * ResourceKey objects. Factory creates or parses instances bound to the type resolved from
 * TypeSystemHolder. The accessors then read, replace, insert, append and remove keys by position.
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

public interface GetBusinessPolicy extends XmlObject {

  /**
   * The schema type is resolved once at interface initialisation, and every Factory method passes
   * it to the loader.
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("getbusinesspolicyaaaetype");

  /**
   * The String forms work with the text of each key; the x-prefixed forms return ResourceKey
   * objects for the same positions.
   */
  String[] getPolicyKeyArray();

  String getPolicyKeyArray(int i);

  ResourceKey[] xgetPolicyKeyArray();

  ResourceKey xgetPolicyKeyArray(int i);

  /**
   * Gives the number of keys held. For indexed get, set and remove, valid positions run from 0 to
   * this count minus one, so 0 to 2 for three keys.
   */
  int sizeOfPolicyKeyArray();

  /**
   * The array setters replace the whole list at once, so the new size equals the array's length.
   */
  void setPolicyKeyArray(String[] policyKeyArray);

  void setPolicyKeyArray(int i, String policyKey);

  void xsetPolicyKeyArray(ResourceKey[] policyKeyArray);

  void xsetPolicyKeyArray(int i, ResourceKey policyKey);

  /**
   * Inserts at position i and shifts later keys up: with keys A, B, C, insertPolicyKey(1, X) gives
   * A, X, B, C.
   */
  void insertPolicyKey(int i, String policyKey);

  /**
   * Appends after the last key, growing the count by one.
   */
  void addPolicyKey(String policyKey);

  /**
   * The insertNew and addNew variants create a ResourceKey entry at that position and return it
   * for the caller to set.
   */
  ResourceKey insertNewPolicyKey(int i);

  ResourceKey addNewPolicyKey();

  /**
   * After a removal, later keys move down one position. A loop that removes several keys should
   * therefore run from the highest index to the lowest.
   */
  void removePolicyKey(int i);

  /**
   * Provides static creation and parsing methods, each forwarding its input and type to the
   * thread's context type loader and casting the result. Every source comes in a default-options
   * form and an XmlOptions form.
   */
  public static final class Factory {

    /**
     * Creates an empty instance with default options and no policy keys yet.
     */
    public static GetBusinessPolicy newInstance() {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().newInstance(GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy newInstance(XmlOptions options) {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().newInstance(GetBusinessPolicy.type, options);
    }

    /**
     * Parses XML text, and throws XmlException when the text cannot be parsed.
     */
    public static GetBusinessPolicy parse(String s) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(s, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(String s, XmlOptions options) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(s, GetBusinessPolicy.type, options);
    }

    /**
     * File and URL sources are opened and read here, which is why IOException is also declared.
     */
    public static GetBusinessPolicy parse(File file) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(file, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(File file, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(file, GetBusinessPolicy.type, options);
    }

    public static GetBusinessPolicy parse(URL url) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(url, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(url, GetBusinessPolicy.type, options);
    }

    /**
     * Stream and Reader sources can also fail while reading, with IOException.
     */
    public static GetBusinessPolicy parse(InputStream stream) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(stream, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(stream, GetBusinessPolicy.type, options);
    }

    public static GetBusinessPolicy parse(Reader reader) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicy.type, options);
    }

    /**
     * Takes StAX input supplied by the caller and does no reading of its own, so only XmlException
     * is declared.
     */
    public static GetBusinessPolicy parse(XMLStreamReader reader) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(reader, GetBusinessPolicy.type, options);
    }

    /**
     * Binds existing DOM content instead of serialized text.
     */
    public static GetBusinessPolicy parse(Node node) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(node, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(Node node, XmlOptions options) throws XmlException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(node, GetBusinessPolicy.type, options);
    }

    /**
     * Takes the XmlBeans event stream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static GetBusinessPolicy parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(xis, GetBusinessPolicy.type, null);
    }

    public static GetBusinessPolicy parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (GetBusinessPolicy) XmlBeans.getContextTypeLoader().parse(xis, GetBusinessPolicy.type, options);
    }

    /**
     * Wraps the stream so its events are validated against this type as they are read, and returns
     * a stream instead of a parsed instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetBusinessPolicy.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetBusinessPolicy.type, options);
    }

    /**
     * The private constructor means Factory is never instantiated.
     */
    private Factory() {
    } // No instance
  }
}
