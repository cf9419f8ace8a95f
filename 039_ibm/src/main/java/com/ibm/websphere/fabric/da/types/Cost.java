package com.ibm.websphere.fabric.da.types;

/**
 * What using an endpoint costs; lower costs order first.
 */
public abstract class Cost implements Comparable {

  public abstract float getCostPerMinute();

  public int compareTo(Object other) {
    return Float.compare(getCostPerMinute(), ((Cost) other).getCostPerMinute());
  }

  public String toString() {
    return String.valueOf(getCostPerMinute());
  }
}
