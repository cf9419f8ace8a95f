/*
 * Builds a read-only Context with no children from a policy rule, so the rule can be checked with
 * the context-matching code. The constructor records the target condition's URI and turns the
 * target and each rule condition into a property mapping dimension type to coordinate URI. It also
 * collects every coordinate URI in a set. Two fixed properties are added afterwards, one holding
 * the effective time in milliseconds as text. The effective time also serves as the timestamp, and
 * the identifier is a fixed string.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;
import com.galvofen.wsf.engine.policy.PolicyCondition;
import com.galvofen.wsf.engine.policy.PolicyRule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Provides a Context view of a PolicyRule so that the context match logic can be leveraged. **/

class ContextViewOfRule extends Context implements PolicyRuleKey {
  private static final String FIXED_CONTEXT_IDENTIFIER = "generated-id";
  private static final int NO_CHILDREN = 0;
  private static final int NO_TIMEOUT = 0;

  private final Map _properties = new HashMap();
  private final Set _coordinates = new HashSet();
  private final long _effective;
  private String _targetUri;

  ContextViewOfRule(PolicyRule rule) {
    this(rule, System.currentTimeMillis());
  }
  
  ContextViewOfRule(PolicyRule rule, long effective) {
    // When not given, the effective time is the current clock reading at construction.
    _effective = effective;
    if (rule == null) {
      throw new IllegalArgumentException("Policy rule cannot be null.");
    }
    if (rule.getTarget() == null) {
      throw new IllegalArgumentException("Policy rule must have a target.");
    }
    // The target goes in before the other conditions, so a condition with the same dimension type
    // overwrites the target's coordinate in the property map, while both coordinates remain in the
    // coordinate set.
    incorporateTarget(rule.getTarget());
    for (Iterator i = rule.conditionSet().iterator(); i.hasNext();) {
      incorporate((PolicyCondition)i.next());
    }
    // Added last, so these two keys replace any condition value stored under the same type URI.
    _properties.put("http://www.zalrodex.com/context/debug", Boolean.TRUE.toString());
    _properties.put("http://www.zalrodex.com/policy/instant", Long.toString(effective));
  }

  public long getEffectiveDate() {
    return _effective;
  }

  public String getTargetUri() {
    return _targetUri;
  }

  public Set getCoordinateUris() {
    return _coordinates;
  }

  private void incorporateTarget(PolicyCondition target) {
    _targetUri = target.getTargetUri();
    incorporate(target);
  }

  /**
   * Rejects a condition that lacks a type or a target, which aborts the whole constructor.
   */
  private void incorporate(PolicyCondition condition) {
    String dimension = condition.getTypeUri();
    String coordinate = condition.getTargetUri();
    if (dimension == null) {
      throw new IllegalArgumentException("Condition " + condition + " did not have type");
    }
    if (coordinate == null) {
      throw new IllegalArgumentException("Condition " + condition + " did not have target");
    }
    _properties.put(dimension, coordinate);
    _coordinates.add(coordinate);
  }

  public Set getPropertyNameSet() {
    return _properties.keySet();
  }

  public Object getObjectProperty(String propKey) {
    return _properties.get(propKey);
  }

  /**
   * The view is immutable, so writes are refused.
   */
  public void setObjectProperty(String propKey, Object val) {
    throw new UnsupportedOperationException();
  }

  /**
   * There are no children, so every index is out of range.
   */
  public Context getChildContextAt(int index) {
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public int getChildContextCount() {
    return NO_CHILDREN;
  }

  public String getContextIdentifier() {
    return FIXED_CONTEXT_IDENTIFIER ;
  }

  public Context getParentContext() {
    return null;
  }

  public long getTimeout() {
    return NO_TIMEOUT;
  }

  public long getTimestamp() {
    return _effective;
  }

  public ContextDocument toContextDocument() {
    return ContextManagerServiceSupport.toContextDocument(this);
  }
}
