/*
 * Holds one policy rule's assertions together with its optional rule id, target type, dimension,
 * natural (row) order and priority. A rule is either created from a rule id and filled in later
 * through the setters and setAssertionsFrom, or built around a single assertion for one dimension,
 * which gives it priority 0 and natural order Integer.MAX_VALUE. updateAssertions adds each of the
 * rule's assertions to a shared map keyed by declared assertion type, so calling it for several
 * rules merges their assertions type by type. Rules sort by natural order first and by priority
 * when that ties.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.policy.IPolicy;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ApplicableRule implements Comparable {

  /**
   * The rule.id, if applicable.
   */
  private final String _ruleId;
  
  /**
	 * The target type, if applicable.
	 */
  private String _targetType;

  /**
	 * The dimension, if applicable.
	 */
  private String _dimension;

  /**
   * Tie-breaker in compareTo, where smaller values sort first; single-assertion rules start at 0.
   */
  private int _priority;

  /**
   * Primary sort key; single-assertion rules get Integer.MAX_VALUE, so they sort after any rule
   * given a smaller row order.
   */
  private int _natural;

  /**
   * Starts as an empty ArrayList that the single-assertion constructors add to; setAssertionsFrom
   * replaces the field with whatever collection the policy returns.
   */
  private Collection/* <IPolicyAssertion> */_assertions = new ArrayList();

  /**
   * Leaves dimension and target type null and the assertion list empty, and priority and natural
   * order stay 0 until the setters run.
   */
  public ApplicableRule(String ruleId) {
    _ruleId = ruleId;
  }

  /**
   * Constructs an applicable rule which represents a single, required
   * assertion on a particular context dimension, which is not locked.
   */
  public ApplicableRule(Coordinate coord, ClassInfo info) {
    this(coord, info, true);
  }

  /**
   * Constructs an applicable rule which represents a single assertion on a
   * particular context dimension (where the required flag is set as
   * specified), which is not locked.
   */
  public ApplicableRule(Coordinate coord, ClassInfo info, boolean required) {
    _ruleId = null;
    // Wraps the coordinate as an assertion so a bare context coordinate can be merged like a
    // declared assertion; locking is explicitly cleared.
    IPolicyAssertion assertion = new CoordinateAsAssertion(coord, info);
    assertion.setRequired(required);
    assertion.setLocked(false);
    constructWithSingleAssertion(coord.getDimension(), assertion);
  }

  public ApplicableRule(String dimension, IPolicyAssertion assertion) {
    _ruleId = null;
    constructWithSingleAssertion(dimension, assertion);
  }

  private void constructWithSingleAssertion(String dimension, IPolicyAssertion assertion) {
    _targetType = null;
    _dimension = dimension;
    _assertions.add(assertion);
    _priority = 0;
    _natural = Integer.MAX_VALUE;
  }

  /**
   * For each assertion, finds or creates the MergedAssertion for its declared type in the caller's
   * map and merges this rule's assertion into it. The map is changed in place, so it can collect
   * results across rules. A conflict thrown by merge stops this rule's remaining assertions, but
   * those already merged stay in the map.
   */
  void updateAssertions(Map/* <URI,MergedAssertion> */typeToAssertion)
      throws AssertionConflictException {
    for (Iterator i = getPolicyAssertions().iterator(); i.hasNext();) {
      IPolicyAssertion assertion = (IPolicyAssertion) i.next();
      URI assertType = assertion.getDeclaredType();
      MergedAssertion candidate = (MergedAssertion) typeToAssertion.get(assertType);
      if (candidate == null) {
        candidate = new MergedAssertion(assertType);
        typeToAssertion.put(assertType, candidate);
      }
      candidate.merge(this, assertion);
    }
  }

  String getRuleId() {
    return _ruleId;
  }

  public void setTargetType(String targetType) {
    _targetType = targetType;
  }

  String getTargetType() {
    return _targetType;
  }

  void setDimension(String dimension) {
    _dimension = dimension;
  }

  String getDimension() {
    return _dimension;
  }

  void setNaturalOrder(int rowOrder) {
    _natural = rowOrder;
  }

  int getNaturalOrder() {
    return _natural;
  }

  void setRulePriority(int priority) {
    _priority = priority;
  }

  void setAssertionsFrom(IPolicy policy) {
    _assertions = policy.getPolicyAssertion();
  }

  int getRulePriority() {
    return _priority;
  }

  Collection getPolicyAssertions() {
    return _assertions;
  }

  /**
   * Orders by natural order ascending, then by priority ascending. For example, rows 2 and 5 sort
   * 2 first whatever their priorities, while two single-assertion rules (both MAX_VALUE, priority
   * 0) compare equal. The cast throws ClassCastException for any other type.
   */
  public int compareTo(Object obj) {
    if (obj == this) {
      return 0;
    }
    ApplicableRule other = (ApplicableRule) obj;
    int nc = compare(getNaturalOrder(), other.getNaturalOrder());
    if (nc != 0) {
      return nc;
    }
    return compare(getRulePriority(), other.getRulePriority());
  }

  /**
   * Prints the rule id between "~~" markers, so single-assertion rules show "~~null~~".
   */
  public String toString() {
    return new StringBuffer().append("~~").append(getRuleId()).append("~~").toString();
  }

  /**
   * A three-way comparison is used instead of subtraction, which would wrap: MAX_VALUE minus -1
   * gives a negative result.
   */
  private static int compare(int i1, int i2) {
    return (i1 == i2) ? 0 : (i1 < i2 ? -1 : 1);
  }

}
