package com.galvofen.support.owl.changes;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates two iterators in order without copying their elements.
 */
class CompoundIterator implements Iterator {

   private Iterator _i1;
   private Iterator _i2;

   /** Return all elements in i1, then all of i2 */
   CompoundIterator(Iterator i1, Iterator i2) {
      _i1 = i1;
      _i2 = i2;
   }

   public boolean hasNext() {
      // When _i1 runs out, _i2 takes its place and _i2 becomes null, so the second pass ends the
      // loop. A null i1 yields nothing even if i2 has elements.
      while (null != _i1) {
         if (_i1.hasNext()) {
            return true;
         }
         _i1 = _i2;
         _i2 = null;
      }
      return false;
   }

   public Object next() {
      if (hasNext()) {
         return _i1.next();
      } else {
         throw new NoSuchElementException();
      }
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }
}
