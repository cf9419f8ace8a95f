/*
 * Describes a context coordinate as a dimension URI plus a multimap from property key to a list of
 * simple values. Building from a model thing takes the dimension from its declared type and stores
 * its URI under ID_KEY. It then walks every property in the thing's class metadata, flattening
 * collection values and keeping only values that coerce to a URI, String, Boolean or
 * StringEncodedValue. Equality and hashing look only at the dimension, so coordinates with
 * different values but the same dimension are equal.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A context coordinate identifies a semantic entity by its dimension and a
 * map of its property values.
 */
public final class Coordinate {
  public static final String ID_KEY = "ID";
  private static final String OWL_CLASS = "http://www.w3.org/2002/07/owl#Class";
  private static final String OWL_THING = "http://www.w3.org/2002/07/owl#Thing";
  /**
   * coerceToValidType checks for an exact class match, so subclasses of these types are not
   * accepted.
   */
  private static final List VALID_VALUE_TYPES = new ArrayList();
  static {
    VALID_VALUE_TYPES.add(URI.class);
    VALID_VALUE_TYPES.add(String.class);
    VALID_VALUE_TYPES.add(Boolean.class);
    VALID_VALUE_TYPES.add(StringEncodedValue.class);
  }

  /**
   * The map representation of this coordinate. Key = property URI; Value =
   * a collection of simpler values, such as URI.
   */
  private Map/* <String, Object> */_values = new HashMap();

  /**
   * URI of the dimension. The dimension may not be owl:Class or owl:Thing.
   */
  private String _dimension;

  /**
   * The thing must also be an IMetadataView, or addValuesFromThing fails on the cast.
   */
  public Coordinate(IThing thing) {
    this(thing.getDeclaredType().toString());
    addValue(ID_KEY, thing.getURI());
    addValuesFromThing(thing);
  }

  private void addValuesFromThing(IThing thing){
    IMetadataView metadata = (IMetadataView) thing;
    Set properties = metadata.getClassInfo().getAllProperties();
    for (Iterator i = properties.iterator(); i.hasNext();) {
      PropertyInfo property = (PropertyInfo) i.next();
      Object value = thing.getProperty(property.getTypeUri());
      // Each element of a collection is added on its own, so a property holding [a, b] gives two
      // entries under its URI key.
      if(value instanceof Collection){
        for (Iterator j = ((Collection) value).iterator(); j.hasNext(); ) {
          addValueIfCoerceable(property.getTypeUri().toString(), j.next());
        }
      } else {
        addValueIfCoerceable(property.getTypeUri().toString(), value);
      }
    }
  }

  private void addValueIfCoerceable(String key, Object value){
    Object coerced = coerceToValidType(value);
    if (null != coerced) {
      addValue(key, coerced);
    }
  }

  /**
   * Rejects only owl:Class and owl:Thing; any other string is accepted as the dimension.
   */
  public Coordinate(String dimension) {
    if (OWL_CLASS.equals(dimension) || OWL_THING.equals(dimension)) {
      throw new IllegalArgumentException("Cannot use overly broad dimension: " + dimension);
    }
    _dimension = dimension;
  }

  public String getDimension() {
    return _dimension;
  }

  /**
   * Returns the live backing map, so changes made by callers change this coordinate.
   */
  public Map asMap() {
    return _values;
  }

  /**
   * Appends rather than replaces, so repeated adds under one key keep every value, duplicates
   * included, in insertion order.
   */
  public void addValue(String key, Object value) {
    Collection existing = (Collection) _values.get(key);
    if (null == existing) {
      existing = new ArrayList();
      _values.put(key, existing);
    }
    existing.add(value);
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("Coordinate(").append(getDimension()).append("; ");
    buf.append(asMap()).append(")");
    return buf.toString();
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof Coordinate)) {
      return false;
    }
    Coordinate other = (Coordinate) obj;
    return getDimension().equals(other.getDimension());
  }

  public int hashCode() {
    return getDimension().hashCode();
  }

  /**
   * IThing values become their URI and numbers become a StringEncodedValue of their toString text
   * (42 gives "42"). Values of the exact listed types pass through unchanged, and anything else
   * becomes null, which the caller drops.
   */
  private Object coerceToValidType(Object value) {
    if (null == value) {
      return null;
    }
    Object coerced = null;
    if (value instanceof IThing) {
      coerced = ((IThing) value).getURI();
    } else if (value instanceof Number) {
      coerced = new StringEncodedValue(value.toString());
    } else if (VALID_VALUE_TYPES.contains(value.getClass())) {
      coerced = value;
    }
    return coerced;
  }
}
