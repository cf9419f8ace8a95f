/*
 * Describes a full write of one object as a map from property URI to the set of values to store
 * for that property. Values can be set wholesale, replaced by a single value, or added one at a
 * time. The shared get-or-make helper creates an empty set on first use, which means reads through
 * the PropertyValues view also add keys. Instances are created only through forId.
 */
package com.galvofen.wsf.storage.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class WriteObjectOp extends BaseObjectOp {
  public static WriteObjectOp forId(CUri id) {
    return new WriteObjectOp(id);
  }

  /**
   * Property URI to HashSet of values; setOverwriteValues stores the caller's set rather than a
   * copy.
   */
  private final Map _overwrites = new HashMap();

  private WriteObjectOp(CUri objectId) {
    super(objectId);
  }

  public void clear() {
    _overwrites.clear();
  }

  public void clearOverwriteValues(CUri forProperty) {
    _overwrites.remove(forProperty);
  }

  public void setOverwriteValues(CUri forProperty, Set values) {
    _overwrites.put(forProperty, values);
  }

  public void setOverwriteValue(CUri forProperty, TypedLexicalValue value) {
    _overwrites.put(forProperty, asSet(value));
  }

  public void addOverwriteValue(CUri forProperty, TypedLexicalValue value) {
    Set intermed = internalGetOrMakePropertyValue(forProperty);
    intermed.add(value);
  }

  /**
   * The view reads the live map; asking for an absent property registers it with an empty set.
   */
  public PropertyValues getOverwriteValues() {
    return new PropertyValues() {
      public Set getKnownProperties() {
        return _overwrites.keySet();
      }

      public Set getValues(CUri property) {
        return internalGetOrMakePropertyValue(property);
      }
    };
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("WriteObjectOp(").append(getObjectId()).append(",");
    buf.append(_overwrites).append(")");
    return buf.toString();
  }

  /**
   * If forProperty has no entry yet, an empty set is stored and returned, so values added to it
   * are kept in the map.
   */
  private Set internalGetOrMakePropertyValue(CUri forProperty) {
    Set intermed = (Set) _overwrites.get(forProperty);
    if (null == intermed) {
      intermed = new HashSet();
      _overwrites.put(forProperty, intermed);
    }
    return intermed;
  }

  private Object asSet(Object value) {
    Set intermed = new HashSet();
    intermed.add(value);
    return intermed;
  }
}
