/*
 * An immutable score kept as a double.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.types.Score;

public class ScoreImpl extends Score {
  
  private final double _score;

  public ScoreImpl(double score) {
    _score = score;
  }

  /**
   * Narrowing to float can lose precision; asDouble returns the value exactly.
   */
  public float getScore() {
    return (float) _score;
  }

  public double asDouble() {
    return _score;
  }
}
