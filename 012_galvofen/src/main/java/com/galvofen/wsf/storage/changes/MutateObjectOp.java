/*
 * Records pending changes for one object: per-property value sets to overwrite, per-property value
 * sets to append, and a list of removals. Each map goes from property URI to a HashSet. The
 * get-or-make helpers create an empty set on first access, so addOverwriteValue and both
 * PropertyValues views can add keys as a side effect. Instances are created only through forId.
 */
package com.galvofen.wsf.storage.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MutateObjectOp extends BaseObjectOp {
  public static MutateObjectOp forId(CUri id) {
    return new MutateObjectOp(id);
  }

  private final Map _overwrites = new HashMap();
  private final Map _appends = new HashMap();
  private final List _removes = new ArrayList();

  private MutateObjectOp(CUri objectId) {
    super(objectId);
  }

  public void clear() {
    _overwrites.clear();
    _appends.clear();
    _removes.clear();
  }

  public void clearOverwriteValues(CUri forProperty) {
    _overwrites.remove(forProperty);
  }

  /**
   * The map holds the caller's set itself, so later changes the caller makes to that set show up
   * in this operation.
   */
  public void setOverwriteValues(CUri forProperty, Set values) {
    _overwrites.put(forProperty, values);
  }

  public void setOverwriteValue(CUri forProperty, TypedLexicalValue value) {
    _overwrites.put(forProperty, asSet(value));
  }

  public void addOverwriteValue(CUri forProperty, TypedLexicalValue value) {
    Set intermed = internalGetOrMakeOverwriteValue(forProperty);
    intermed.add(value);
  }

  /**
   * The returned view is live. Calling getValues for an unknown property inserts an empty set, so
   * that property then appears in getKnownProperties.
   */
  public PropertyValues getOverwriteValues() {
    return new PropertyValues() {
      public Set getKnownProperties() {
        return _overwrites.keySet();
      }

      public Set getValues(CUri property) {
        return internalGetOrMakeOverwriteValue(property);
      }
    };
  }

  public PropertyValues getAppendValues() {
    return new PropertyValues() {
      public Set getKnownProperties() {
        return _appends.keySet();
      }

      public Set getValues(CUri property) {
        return internalGetOrMakeAppendValue(property);
      }
    };
  }
  /**
   * Read-only view of the live list; callers cannot add or remove entries through it.
   */
  public List getRemoveProperties() {
    return Collections.unmodifiableList(_removes);
  }

  /**
   * Prints only the object id and the overwrites; appends and removals are left out.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("MutateObjectOp(").append(getObjectId());
    buf.append(",overwrites=").append(_overwrites).append(")");
    return buf.toString();
  }

  private Set internalGetOrMakeAppendValue(CUri forProperty) {
    return internalGetOrMakeValue(_appends, forProperty);
  }

  private Set internalGetOrMakeOverwriteValue(CUri forProperty) {
    return internalGetOrMakeValue(_overwrites, forProperty);
  }

  private Set internalGetOrMakeValue(Map propertyValues, CUri forProperty) {
    Set intermed = (Set) propertyValues.get(forProperty);
    if (null == intermed) {
      intermed = new HashSet();
      propertyValues.put(forProperty, intermed);
    }
    return intermed;
  }

  /**
   * Returns Object so the result can be put straight into the raw map.
   */
  private Object asSet(Object value) {
    Set intermed = new HashSet();
    intermed.add(value);
    return intermed;
  }
}
