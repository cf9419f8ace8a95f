/*
 * Presents a read-only set whose elements are computed on each iteration by passing every element
 * of a backing set through viewFor, while size comes straight from the backing set. The iterator
 * is the only path to the elements, so AbstractSet's inherited contains, equals and toString all
 * see mapped values. Every mutator, including the iterator's remove, throws
 * UnsupportedOperationException carrying the same localized message.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Abstracts the idea of a view as a new set of objects for the same underlying
 * objects in a backing set.
 */
abstract class SetView extends AbstractSet implements Set {

   private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
   
   /**
    * Held by reference rather than copied, so later changes to the backing set show through the
    * view.
    */
   private final Set _underlying;
   
   SetView(Set underlying) {
      _underlying = underlying;
   }
   
   /**
    * Maps one backing element to the element the view exposes; it runs on every next call, so
    * nothing is cached between iterations.
    */
   abstract Object viewFor(Object actual);
   
   public boolean add(Object o) {
      // The add, addAll, clear, remove, removeAll and retainAll overrides all refuse the change
      // with this one message key, so the view can never change the backing set.
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public boolean addAll(Collection c) {
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public void clear() {
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public Iterator iterator() {
      // Each call wraps a fresh iterator over the backing set; mapping happens lazily in
      // IteratorView.next.
      return new IteratorView(_underlying.iterator());
   }
   
   public boolean remove(Object o) {
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public boolean removeAll(Collection c) {
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public boolean retainAll(Collection c) {
      String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
      throw new UnsupportedOperationException(msg);
   }
   
   public int size() {
      // Counts backing elements, not distinct mapped values.
      return _underlying.size();
   }

   
   private class IteratorView implements Iterator {
      
      private final Iterator _source;
      
      IteratorView(Iterator source) {
         _source = source;
      }
      
      public boolean hasNext() {
         return _source.hasNext();
      }
      
      public Object next() {
         return viewFor(_source.next());
      }
      
      public void remove() {
         String msg = TLNS.getMLMessage("rdf.owl.alterations-non-support-for-setviews").toString();
         throw new UnsupportedOperationException(msg);
      }
   }
}
