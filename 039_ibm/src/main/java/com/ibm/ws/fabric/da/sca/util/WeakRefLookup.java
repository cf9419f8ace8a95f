package com.ibm.ws.fabric.da.sca.util;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A cache that creates the value of a key on first lookup and forgets it when the key is no longer
 * used elsewhere. A key whose value could not be created (null) is tried again on the next lookup.
 */
public abstract class WeakRefLookup<K, V> {

  private final Map<K, V> _cache = new WeakHashMap<K, V>();

  /**
   * @return the value for a key not looked up yet, or null
   */
  protected abstract V create(K key);

  public V lookup(K key) {
    synchronized (_cache) {
      V value = _cache.get(key);
      if (null == value) {
        value = create(key);
        if (null != value) {
          _cache.put(key, value);
        }
      }
      return value;
    }
  }
}
