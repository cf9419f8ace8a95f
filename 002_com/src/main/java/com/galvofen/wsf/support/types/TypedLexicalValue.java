package com.galvofen.wsf.support.types;

import com.ibm.ws.fabric.support.g11n.TextNormalizer;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;
import com.galvofen.wsf.support.uri.CUri;

import java.io.Serializable;
import java.net.URI;

import org.apache.commons.logging.Log;

/**
 * A basic value class for handling a lexical value, a value represented as
 * a string, with a string type.
 */
public class TypedLexicalValue implements Serializable, Cloneable {
  private static final Log log = LogFactory.getLog(TypedLexicalValue.class);

  private static final String XSD_ANY_URI = "http://www.w3.org/2001/XMLSchema#anyURI";
  private static final String XSD_STRING = "http://www.w3.org/2001/XMLSchema#string";
  public static final String OBJECT_REF_TYPE = "http://www.zalrodex.com/2005/10/core#objectRef";

  private final String _type;
  private final String _lexical;
  private final String _language;

  public static final TypedLexicalValue create(String type, String lexical, String language){
    return new TypedLexicalValue(type,lexical,language);
  }

  public static final TypedLexicalValue createTyped(String type, String lexical){
    return new TypedLexicalValue(type,lexical);
  }

  public static final TypedLexicalValue forUri(URI uri){
    // The URI text is normalized here because the constructor rejects text that is not in NFC.
    return new TypedLexicalValue(XSD_ANY_URI,TextNormalizer.normalize(uri.toString()));
  }

  public static final TypedLexicalValue forUri(CUri uri){
    return forUri(uri.asUri());
  }

  public static final TypedLexicalValue forString(String string){
    return new TypedLexicalValue(XSD_STRING, string);
  }

  public static final TypedLexicalValue createPlain(String plainLexical, String language){
    return new TypedLexicalValue(null,plainLexical,language);
  }

  private TypedLexicalValue(String type, String lexical, String language) {
    _type = type;
    // Characters outside the XML character range are silently dropped. For example, a tab is kept
    // but a NUL is removed.
    _lexical = clean(lexical);
    _language = LocaleUtils.toCanonicalRfc3066Language(language);

    // Checks run after cleaning, so the NFC test applies to the cleaned text.
    ensureValidState();
  }

  public TypedLexicalValue(String type, String lexical){
    this(type,lexical,null);
  }

  private String clean(String lexical){
    if(null == lexical) return null;

    StringBuilder out = new StringBuilder(lexical.length());
    for(int i=0;i<lexical.length();i++){
      char c = lexical.charAt(i);
      if(isXMLChar(c)){
        out.append(c);
      } else if(Character.isHighSurrogate(c) && i+1 < lexical.length()
          && Character.isLowSurrogate(lexical.charAt(i+1))){
        out.append(c).append(lexical.charAt(++i));
      }
    }
    return out.toString();
  }

  /**
   * Works on single UTF-16 units. Tab, line feed and carriage return are the only control
   * characters kept.
   */
  private boolean isXMLChar(char c){
    // Char	   ::=   	#x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]

    if(c < (char) 9) return false;
    if(c == (char) 9) return true;
    if(c == (char) 10) return true;
    if(c == (char) 13) return true;
    if(c < 0x20) return false;

    if(c <= (char)0xD7FF) return true;
    if(c < (char)0xE000) return false;
    if(c <= (char)0xFFFD) return true;

    return false;
  }

  private void ensureValidState(){
    // Exactly one of type and language must be set: a typed value has no language, and a plain
    // value has no type.
    if((null == _type) ^ (null == _language)){
      // these are okay
    } else {
      throw new IllegalStateException(
        "Expected one and only one of [type, language] : ["
          +_type+", "+_language
          +"] for lexical '"+_lexical+"'"
      );
    }

    // The text is checked, not converted, so callers must normalize it to NFC first, as forUri
    // does.
    if(!TextNormalizer.isNormalized(_lexical)){
      throw new IllegalStateException("Lexical value must be in Normal Form C.");
    }
  }


  /**
   * Plain values are the ones that carry a language instead of a type.
   */
  public boolean isPlain(){
    return null == _type;
  }

  /**How to interpret the lexical value.
   * @return the type URI or null if this is a plain value.
   */
  public final String getType(){
    return _type;
  }

  /**
   * A string that represents the value.
   */
  public final String getLexicalForm(){
    return _lexical;
  }

  /**
   * If this is a plain literal, the language of that text.
   * @return the language component if this is a plain literal,
   * or null if this is an xsdType value.
   */
  public final String getLanguage(){
    return _language;
  }

  /**
   * Two values are equal when their type, lexical form and language are all equal.
   */
  public final boolean equals(Object obj){
    if(obj instanceof TypedLexicalValue){
      TypedLexicalValue other = (TypedLexicalValue) obj;
      return
        equal(other.getType(),getType()) &&
        equal(other.getLexicalForm(),getLexicalForm()) &&
        equal(other.getLanguage(),getLanguage())
        ;
    }
    return false;
  }

  /**
   * Implement hashcode.  Only the lexical form is used in the hash
   * computation.
   */
  public final int hashCode(){
    // Only the lexical form is hashed. This stays consistent with equals, since equal values share
    // that form.
    return _lexical == null ? 0 : _lexical.hashCode();
  }

  public final Object clone() {
    // All fields are final strings, so the instance itself serves as its clone.
    return this; // all immutables
  }

  public String toString(){
    StringBuffer buf = new StringBuffer();
    // The output looks like "abc"^^type for a typed value or "abc" (en) for a plain one.
    buf.append("\"").append(getLexicalForm()).append("\"");
    if(null != getType()){
      buf.append("^^").append(getType());
    }
    if(null != getLanguage()){
      buf.append(" (").append(getLanguage()).append(")");
    }
    return buf.toString();
  }


  private static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
