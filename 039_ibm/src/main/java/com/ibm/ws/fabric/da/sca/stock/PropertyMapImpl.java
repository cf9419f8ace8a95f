/*
 * Provides a property map that can be built empty, copied from another map, or promoted from the
 * com.ibm.websphere.fabric.types kind. Add, set and clear map to the base class's add-one,
 * replace-all and remove operations.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;

import java.util.Map;

public final class PropertyMapImpl extends PropertyMap {

  public PropertyMapImpl() {
    /* intentionally empty */
  }
  
  public PropertyMapImpl(PropertyMap original) {
    // Each name's value set is passed to replaceValues as it is, without being promoted.
    for (Map.Entry <String,TypedValueSet> me : original) {
      replaceValues(me.getKey(),me.getValue());
    }
  }

  public static PropertyMap promote(com.ibm.websphere.fabric.types.PropertyMap map){
    // A map that is already a da PropertyMap is returned unchanged; any other map is copied, and
    // each value set is passed through TypedValue.promoteAll.
    if (map instanceof PropertyMap) return (PropertyMap) map;
    PropertyMapImpl copy = new PropertyMapImpl();
    for (Map.Entry<String, TypedValueSet> me : map) {
      copy.replaceValues(me.getKey(),TypedValue.promoteAll(me.getValue()));
    }
    return copy;
  }
  
  /**
   * Appends one value and keeps any values already under the name.
   */
  public void addProperty (String name, TypedValue value) {
    addOneValue(name,value);
  }

  /**
   * Replaces all existing values under the name with this single value.
   */
  public void setProperty (String name, TypedValue value) {
    replaceValues(name,TypedValueSet.create(value));
  }

  public void clearProperty (String name) {
    removeValues(name);
  }
}
