/*
 * Holds the ordered list of context dimension keys and the set of dimensions flagged as mixed;
 * both start empty. Each setter checks that every element is a String and throws
 * ClassCastException before changing any state. A null argument resets the value to empty.
 */
package com.galvofen.wsf.engine.policy.impl;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContextDimensionList {
  
  private List _orderedDimensions = Collections.EMPTY_LIST;
  private Set _mixedDimensions = Collections.EMPTY_SET;

  public void setDimensionKeys(List keys) throws ClassCastException {
    for (int i = 0; keys != null && i < keys.size(); i++) {
      Object element = keys.get(i);
      if (!(element instanceof String)) {
        throw new ClassCastException("Got element that is not a string instance: " + element);
      }
    }
    // Keeps the caller's list itself, so later changes to it show through getDimensionKeys; the
    // mixed set is copied instead.
    _orderedDimensions = (keys != null ? keys : Collections.EMPTY_LIST);
  }

  public void setMixedDimensions(List keys) throws ClassCastException {
    for (int i = 0; keys != null && i < keys.size(); i++) {
      Object element = keys.get(i);
      if (!(element instanceof String)) {
        throw new ClassCastException("Got element that is not a string instance: " + element);
      }
    }
    _mixedDimensions = (keys != null ? new HashSet(keys) : Collections.EMPTY_SET);
  }

  public List getDimensionKeys() {
    return _orderedDimensions;
  }

  public boolean isMixedDimesion(String key) {
    return _mixedDimensions.contains(key);
  }
}
