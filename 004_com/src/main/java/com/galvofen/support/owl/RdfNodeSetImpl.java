/*
 * Insertion-ordered implementation of RdfNodeSet, plus one shared empty set. bestString puts plain
 * literals into a message buffer by language and lets the buffer pick the best match for the
 * requested locale. If there is no match, it falls back to the first xsd:string literal and then
 * to the buffer's English text.
 */
package com.galvofen.support.owl;

import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.MLBuffer;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

class RdfNodeSetImpl extends LinkedHashSet<RdfNode> implements RdfNodeSet {
  private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
  
  public RdfNode getOne() {
    // Returns the first node in insertion order, or null when the set is empty.
    return isEmpty() ? null : iterator().next();
  }
  
  public RdfNode unique() {
    // Zero nodes give null and one node gives that node; more throw IllegalStateException with the
    // size in the message.
    switch (size()) {
      case 0 : return null;
      case 1 : return iterator().next();
      default : 
        MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.cannot-reduce-to-unique-value");
        mlMsg.addArgument(String.valueOf(size()));
        throw new IllegalStateException(mlMsg.toString());
    }
  }

  public String bestString(Locale locale) {
    RdfNode node;
    ULocale targetLocale;
    String backupString = null;
    if (isEmpty()) {
      return null;
    }
    // A null locale means the root locale.
    targetLocale = null == locale ?  LocaleUtils.rootULocale() : LocaleUtils.toULocale(locale);
    MLBuffer buffer = SupportRdfGlobalization.newBuffer();
    for( Iterator iterator = iterator(); iterator.hasNext();) {
      node = (RdfNode)iterator.next();
      if (node.isLiteral()) {
        if (node.isPlain()) {
          ULocale uLocale = localeForLanguage(node.getLanguage());
          buffer.set(uLocale, node.getLexical()); 
        } else {
          // Only the first typed literal of type xsd:string is kept as a fallback; other typed
          // literals and non-literals are ignored.
          if (null == backupString) {
            if ("http://www.w3.org/2001/XMLSchema#string".equals(node.getType())) {
              backupString = node.getLexical();
            }
          }
        }
      }
    }
    String localeMatch = buffer.toString(targetLocale, null);
    return localeMatch == null ? (backupString != null) ? backupString : buffer.toString(ULocale.ENGLISH, null) : localeMatch;
  }

  private ULocale localeForLanguage(String language) {
    return LocaleUtils.ulocaleForRfc3066Language(language);
  }

  /**
   * A single shared instance. AbstractSet leaves add unsupported, and one iterator serves all
   * callers because there is never an element.
   */
  private static final RdfNodeSet EMPTY = new EmptySet();
  public static RdfNodeSet emptySet() { return EMPTY; }

  private static class EmptySet extends AbstractSet<RdfNode> implements RdfNodeSet {
    private static final Iterator<RdfNode> EMPTY_ITERATOR = new EmptyIterator();
    public Iterator<RdfNode> iterator() {
      return EMPTY_ITERATOR;
    }
    public int size() {
      return 0;
    }
    public RdfNode getOne() {
      return null;
    }
    public RdfNode unique() {
      return null;
    }
    public String bestString(Locale locale) {
      return null;
    }
  }
  
  private static final class EmptyIterator implements Iterator<RdfNode> {
    public void remove() { throw new UnsupportedOperationException(); }
    public boolean hasNext() { return false; }
    public RdfNode next() { throw new UnsupportedOperationException(); }
  }
}
