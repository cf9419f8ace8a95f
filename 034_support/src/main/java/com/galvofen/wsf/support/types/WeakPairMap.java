/*
 * Maps a pair of keys to a value while holding both keys only through weak references. put wraps
 * the keys in a WeakPair whose two references report to one shared queue. get probes with a
 * ConcretePair holding the keys strongly; it matches a stored WeakPair because both kinds compare
 * and hash by their current keys. Before each put or get, pairs whose references were cleared are
 * drained from the queue and their entries removed.
 */
package com.galvofen.wsf.support.types;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements a weak-keyed map, such that a pair of keys is
 * mapped to a value. If either of the keys is GCed, then the entry
 * is unmapped. Pairs of keys are compared for equality using
 * the equality of each key in turn.
 *
 */
class WeakPairMap {
  private final ReferenceQueue /*<Object>*/ _queue = new ReferenceQueue();
  private final Map /*<WeakPair, Object>*/  _storage = new HashMap();

  public Object put(Object key1, Object key2, Object value) {
    removeCleared();
    return _storage.put(new WeakPair(_queue, key1, key2), value);
  }

  private void removeCleared() {
    AugmentedReference ref;
    // Clearing either key enqueues its reference, and the augment leads back to the owning
    // WeakPair; that stored pair is found by its cached hash and by identity, even though its keys
    // now read null.
    while ((ref = (AugmentedReference)_queue.poll()) != null) {
      WeakPair pair = (WeakPair)ref.getAugment();
      _storage.remove(pair);
    }
  }

  public Object get(Object key1, Object key2) {
    removeCleared();
    // The probe pair holds the keys strongly only for the duration of this lookup.
    return _storage.get(new ConcretePair(key1, key2));
  }


  private static class AugmentedReference extends WeakReference {
    private final Object _augment;

    public AugmentedReference(Object referent, Object augment, ReferenceQueue q) {
      super(referent, q);
      _augment = augment;
    }

    public Object getAugment() {
      return _augment;
    }
  }

  private interface Pair {
    Object getFirst();
    Object getSecond();
  }

  /**
   * Provides common logic for both ConcretePair and WeakPair.
   */
  private static abstract class AbstractPair implements Pair {
    public boolean equals(Object obj) {
      if (obj == this) { return true; } // fast hits
      if (obj instanceof Pair) {
        return equal(getFirst(), ((Pair)obj).getFirst())
            && equal(getSecond(), ((Pair)obj).getSecond());
      } else {
        return false;
      }
    }

    /**
     * XOR of the two key hashes, with null counted as 0; for example, a pair (a, a) hashes to 0.
     */
    public int hashCode() {
      return hashCode(getFirst()) ^ hashCode(getSecond());
    }
    private static boolean equal(Object a, Object b) {
      return (a == null) ? (b == null) : a.equals(b);
    }
    private static int hashCode(Object o) {
      return (o == null) ? 0 : o.hashCode();
    }

  }

  private static class ConcretePair extends AbstractPair {
    private final Object _first;
    private final Object _second;

    ConcretePair(Object first, Object second) {
      _first = first;
      _second = second;
    }

    public Object getFirst() {
      return _first;
    }

    public Object getSecond() {
      return _second;
    }
  }

  private static class WeakPair extends AbstractPair {
    private final AugmentedReference _first;
    private final AugmentedReference _second;
    private final int _hashcode;

    WeakPair(ReferenceQueue queue, Object first, Object second) {
      super();
      _first = new AugmentedReference(first, this, queue);
      _second = new AugmentedReference(second, this, queue);
      // The hash is taken once, while both keys are still strongly reachable, so it stays the same
      // after the referents are cleared and the entry can still be found for removal.
      _hashcode = super.hashCode();
    }

    public Object getFirst() {
      return _first.get();
    }

    public Object getSecond() {
      return _second.get();
    }

    public int hashCode() {
      return _hashcode;
    }
  }

}
