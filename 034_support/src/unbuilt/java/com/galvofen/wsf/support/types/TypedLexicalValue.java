package com.galvofen.wsf.support.types;

import java.io.Serializable;

/**
 * Holds a LiteralContent value (lexical form) and it's associated
 * logical type (XML SchemaTypes URI).
 *
 */
public class TypedLexicalValue implements Serializable, Cloneable {

  /** a fake "type" used to indicate a pointer to an object */
  public static final String OBJECT_REF_TYPE = "http://www.zalrodex.com/2005/10/core#objectRef";

  private final String _type;
  private final String _lexical;

  public TypedLexicalValue(String type, String lexical) {
    // Type is required; the lexical form may be null.
    if (type == null) {
      throw new IllegalArgumentException("Type cannot be null");
    }
    _type = type;
    _lexical = lexical;
  }

  public final String getType() {
    return _type;
  }

  public final String getLexicalForm() {
    return _lexical;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof TypedLexicalValue) {
      TypedLexicalValue other = (TypedLexicalValue)obj;
      return equal(other.getType(), getType())
        && equal(other.getLexicalForm(), getLexicalForm());
    }
    else {
      return false;
    }
  }

  public final int hashCode() {
    // Hashes only the lexical form, which stays consistent with equals; values differing only in
    // type share a bucket. A null lexical form hashes to 0.
    return (_lexical == null) ? 0 : _lexical.hashCode();
  }

  /**
   * Returning this relies on every field being final.
   */
  public final Object clone() {
    // instances are immutable, so they can be shared
    return this;
  }

  public String toString() {
    return '\"' + getLexicalForm() + "\"^^" + getType();
  }

  private static boolean equal(Object a, Object b) {
    return (a == null) ? (b == null) : a.equals(b);
  }

}
