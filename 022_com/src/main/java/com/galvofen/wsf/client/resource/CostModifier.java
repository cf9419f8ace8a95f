/*
 * Fixed set of cost time units built as a typesafe enumeration. Its private constructor makes the
 * seven constants the only instances, so they can be compared by reference. toString gives the
 * stored name, and toModifier maps a stored string back to its constant.
 */
package com.galvofen.wsf.client.resource;

import java.util.Arrays;
import java.util.List;

public final class CostModifier
{
  public static final CostModifier YEAR = new CostModifier("Year");
  public static final CostModifier MONTH = new CostModifier("Month");
  public static final CostModifier DAY = new CostModifier("Day");
  public static final CostModifier HOUR = new CostModifier("Hour");
  public static final CostModifier MINUTE = new CostModifier("Minute");
  public static final CostModifier SECOND = new CostModifier("Second");
  public static final CostModifier TRANSACTION = new CostModifier("Transaction");

  private static final CostModifier[] LEGAL_VALUES = new CostModifier[]{
      YEAR, MONTH, DAY, HOUR, MINUTE, SECOND, TRANSACTION,
  };

  /**
   * Fixed-size list backed by LEGAL_VALUES, in the same order.
   */
  private static final List LEGAL_VALUES_LIST = Arrays.asList(LEGAL_VALUES);


  private CostModifier(final String value) {
    _value = value;
  }

  private String _value;

  public String toString() {
    return _value;
  }

  public static CostModifier toModifier(final String value) {
    // Matching ignores case, so "month" and "MONTH" both give MONTH; null or an unknown name falls
    // through and throws IllegalArgumentException.
    for (int i = 0; i < LEGAL_VALUES.length; i++) {
      CostModifier cost = LEGAL_VALUES[i];
      if (cost.toString().equalsIgnoreCase(value)) {
        return cost;
      }
    }
    throw new IllegalArgumentException("No such modifier: " + value);
  }

  public static List getLegalValues() {
    return LEGAL_VALUES_LIST;
  }

}
