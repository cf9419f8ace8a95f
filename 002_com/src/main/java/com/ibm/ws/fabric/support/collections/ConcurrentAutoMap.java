package com.ibm.ws.fabric.support.collections;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe {@link Map} that will automatically populate any missing data through the
 * queries performed on it through the {@link Map#get(Object)} method.
 */
public abstract class ConcurrentAutoMap<K, V> extends ConcurrentHashMap<K, V> {

  /**
   * Create a value for the given key.
   *
   * @param key the key to create the value for. Guaranteed to be non-null.
   *
   * @return the value for the given key. It is allowed for implementing methods to return nulls
   *         from this method.
   */
  public abstract V create(K key);

  /**
   * The key is cast unchecked; with a key of the wrong type, create may fail with a
   * ClassCastException.
   */
  @Override
  public V get(final Object queryKey) {
    @SuppressWarnings("unchecked") K key = (K) queryKey;
    V out = super.get(key);
    if (null != out) {
      return out;
    }
    // A null result is never stored, so the next get for this key calls create again.
    V generated = create(key);
    if (null == generated) {
      // okay - save ourselves trouble by not continuing.
      return null;
    }
    // If another thread stored a value first, its value is returned and ours is dropped; create
    // may still run more than once per key.
    V sneak = super.putIfAbsent(key, generated);
    if (null == sneak) {
      return generated;
    }
    return sneak;
  }
}
