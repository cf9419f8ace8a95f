/*
 * Base for numeric property comparators. scoreConformity turns the first ideal value and the first
 * candidate value into Java objects through the resolver and settles empty and non-numeric cases
 * itself. Only then does it hand two Numbers to the subclass hooks: comparatorConditionSatisfied
 * decides pass or fail, and on a fail getRelativeScore grades the miss.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;

abstract class AbstractNumericComparator implements PropertyComparator {

  private static final double EPSILON_X_2 = 2 * 0.00005;
  protected static final double EPSILON = 0.00005;

  private static final int EPSILON_X_2_PRECISION = 4;

  protected abstract boolean comparatorConditionSatisfied(Number ideal, Number candidate);
  protected abstract Score getRelativeScore(Number ideal, Number candidate);

  /**
   * Keeps four decimal places by flooring, so values move toward negative infinity: 1.23456
   * becomes floor(12345.6)/10000 = 1.2345, while -1.23456 becomes -1.2346.
   */
  protected double truncate(double number) {
    if (0.0 == number) {
      return number;
    }
    final int leftShift = (int) Math.pow(10, EPSILON_X_2_PRECISION);
    return Math.floor(number * leftShift) / leftShift;
  }

  public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
      Collection<TypedValue> candidate, ValueResolver resolver) {
    if (null == ideal || ideal.isEmpty()) {
      return BEST_SCORE;
    }
    if (null == candidate || candidate.isEmpty()) {
      return WORST_SCORE;
    }

    // Only the first element of each collection is compared, and any further values are ignored.
    Object idealValue = resolver.toJava(ideal.iterator().next());
    Object candidateValue = resolver.toJava(candidate.iterator().next());

    Number idealNum = (idealValue instanceof Number) ? (Number) idealValue : null;
    Number candidateNum = (candidateValue instanceof Number) ? (Number) candidateValue : null;

    // a non-numeric ideal imposes no constraint
    if (null == idealNum) {
      return BEST_SCORE;
    }

    // a non-numeric candidate cannot satisfy a numeric ideal
    if (null == candidateNum) {
      return WORST_SCORE;
    }

    if (comparatorConditionSatisfied(idealNum, candidateNum)) {
      return BEST_SCORE;
    }

    return getRelativeScore(idealNum, candidateNum);
  }
}
