/*
 * Immutable length of time in milliseconds; equality, hash and text all come from the one long
 * value.
 */
package com.ibm.websphere.fabric.da.types;

import java.io.Serializable;

/**
 * A length of time, in milliseconds.
 */
public class Duration implements Serializable {

  private static final long serialVersionUID = 4185377024536212011L;

  private final long _millis;

  public Duration(long millis) {
    _millis = millis;
  }

  public long getDurationInMillis() {
    return _millis;
  }

  public boolean equals(Object obj) {
    return (obj instanceof Duration) && ((Duration) obj)._millis == _millis;
  }

  public int hashCode() {
    // Folds the high 32 bits into the low ones; 5000 ms has a zero high half, so the hash is 5000.
    return (int) (_millis ^ (_millis >>> 32));
  }

  public String toString() {
    return _millis + " ms";
  }
}
