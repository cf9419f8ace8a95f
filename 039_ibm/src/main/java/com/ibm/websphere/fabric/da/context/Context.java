package com.ibm.websphere.fabric.da.context;

import com.ibm.websphere.fabric.da.types.TypedValue;

import java.util.Collection;

/**
 * The business context of an invocation: its selection properties.
 */
public interface Context extends com.ibm.websphere.fabric.types.Context {

  /**
   * @return the value of the selection property, or null
   */
  TypedValue getSelectionProperty(String name);

  void setSelectionProperty(String name, TypedValue value);

  /**
   * @return the names of the selection properties
   */
  Collection getSelectionPropertyNames();
}
