package com.ibm.ws.fabric.da.sca.util;

import java.util.HashMap;

/**
 * A map that creates the value of a key on first request.
 */
public abstract class AutoMap<K, V> extends HashMap<K, V> {

  private static final long serialVersionUID = 5219375826461931287L;

  /**
   * @return the value for a key that has none yet
   */
  public abstract V create(K key);

  /**
   * @return the value of the key, created and put first when there is none
   */
  public V getOrCreate(K key) {
    V value = get(key);
    if (null == value) {
      value = create(key);
      put(key, value);
    }
    return value;
  }
}
