/*
 * Holds one named value found by an XPath search, with type checks that tell whether the value is
 * a String, a DataObject or a List.
 */
package com.ibm.websphere.fabric.da.util;

import commonj.sdo.DataObject;

import java.util.List;

public final class XPathSearchResult <T> {
  final String _name;
  final T _value;

  public XPathSearchResult(String name, T value) {
    super();
    this._name = name;
    this._value = value;
  }

  public boolean isString() {
    return _value instanceof String;
  }

  public boolean isDataObject() {
    return _value instanceof DataObject;
  }

  public boolean isList() {
    return _value instanceof List;
  }

  public T getValue() {
    return _value;
  }

  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    if (this.isString()) {
      // the value is a String
      return "Name: " + _name + ", Value: " + _value;
    }
    // the value is not a String
    return "A DataObject with value: " + _value;
  }

  /**
   * Equality looks only at the value and ignores the name, so two results with different names but
   * equal values are equal, and two results with null values are equal; hashCode follows the same
   * rule, giving 0 for a null value.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof XPathSearchResult)) {
      return false;
    }
    XPathSearchResult other = (XPathSearchResult) o;
    return this._value == null ? other._value == null : this._value.equals(other._value);
  }

  @Override
  public int hashCode() {
    return _value == null ? 0 : _value.hashCode();
  }
}
