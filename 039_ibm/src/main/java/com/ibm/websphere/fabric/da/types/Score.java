package com.ibm.websphere.fabric.da.types;

/**
 * How well an endpoint matches the selection policy.
 */
public abstract class Score {

  public abstract float getScore();

  public String toString() {
    return String.valueOf(getScore());
  }
}
