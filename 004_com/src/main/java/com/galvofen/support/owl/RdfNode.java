/*
 * Abstract RDF term built through static factories for URIs, strings, typed literals, plain
 * literals with a language, and blank node ids. Subclasses supply the kind tests, type, lexical
 * form, language, equality and ordering. This base class adds a class-based view check, null-aware
 * helpers for subclass equals, hashCode and compareTo, and a short text form.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.io.Serializable;

public abstract class RdfNode implements Comparable, Serializable {
  
  private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

  public static RdfNode forUri(String uri) {
    return UriNode.forUri(uri);
  }

  public static RdfNode forString(String lexical) {
    // A string becomes a literal typed xsd:string with no language.
    return new LiteralNode("http://www.w3.org/2001/XMLSchema#string", lexical, null);
  }

  public static RdfNode forLiteral(String type, String lexical) {
    return LiteralNode.createTyped(type, lexical);
  }

  public static RdfNode forPlainLiteral(String lexical, String language) {
    return LiteralNode.createPlain(lexical, language);
  }

  public static RdfNode forBlank(String nodeId) {
    return new BlankNode(nodeId);
  }


  RdfNode() {
    
  }

  public abstract boolean isBlank();

  public abstract boolean isReference();

  public abstract boolean isLiteral();

  public abstract boolean isPlain();

  public abstract String getType();

  public abstract String getLexical();

  public abstract String getLanguage();

  /**
   * Returns this same node unchanged after the check; when canAs is false it throws a localized
   * IllegalArgumentException.
   */
  public RdfNode as(Class view) {
    if (!canAs(view)) {
        String msg = TLNS.getMLMessage("rdf.owl.determine-valid-argument-with-canAs").toString();
        throw new IllegalArgumentException(msg);
    }
    return this;
  }

  public boolean canAs(Class view) {
    // True when the runtime class is the given class, a subclass of it, or an implementation of
    // it.
    return view.isAssignableFrom(getClass());
  }

  public abstract boolean equals(Object obj);

  public abstract int hashCode();

  public int compareTo(Object o) {
    // The cast means comparing with anything other than an RdfNode throws ClassCastException.
    return compareTo((RdfNode) o);
  }

  boolean equal(Object o1, Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  protected abstract int compareTo(RdfNode value);
  
  /**
   * A null sorts before any string, and two nulls compare as equal.
   */
  int compare(String a, String b) {
    if (a == null)
      return b == null ? 0 : -1;
    else if (b == null)
      return 1;
    else
      return a.compareTo(b);
  }
  
  public String toString() {
    return getLexical() + "^" + abbreviated(getType());
  }
  
  String abbreviated(String type) {
    if (null == type) {
      return "";
    }
    return type.startsWith("http://www.w3.org/2001/XMLSchema#") ? "xsd:" + type.substring("http://www.w3.org/2001/XMLSchema#".length()) : type;
  }
}
