package com.galvofen.wsf.support.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Transformer;

/**
 * Utilities for collecting items into groupings based on some common aspect or key.
 */
public final class Groupings {

  private Groupings() {
    // Prevent construction
  }

  /**
   * Collect the elements provided into groups by element key.
   *
   * @param elements  the elements to group
   * @param keyGenerator the generator that will return keys for the elements provided from
   *     {@link Transformer#transform(Object)}.
   * @return the mapped grouping. Never null.
   */
  public static <K,V> Map<K,List<V>> groupByKey(Collection<V> elements, Transformer keyGenerator){
    HashMap<K,List<V>> grouped = new HashMap<K,List<V>>();
    for(V element : elements){
      // Keys are matched by the equals and hashCode of what the transformer returns. A null key is
      // allowed and groups its elements under null.
      @SuppressWarnings("unchecked") K key = (K) keyGenerator.transform(element);
      List<V> group = grouped.get(key);
      if(group == null){
        // Each group keeps elements in the order they were met. Empty input gives an empty map.
        group = new ArrayList<V>();
        grouped.put(key, group);
      }
      group.add(element);
    }
    return grouped;
  }
}
