/*
 * An immutable cost that holds one float, returned as the cost per minute.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.types.Cost;

public class CostImpl extends Cost implements Comparable {

  private final float _cost;

  public CostImpl(float cost) {
  	this._cost = cost;
  }

  public float getCostPerMinute() {
  	return _cost;
  }
}
