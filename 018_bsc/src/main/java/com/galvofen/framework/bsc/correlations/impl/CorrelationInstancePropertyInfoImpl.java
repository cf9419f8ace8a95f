/*
 * Holds one label and value pair shown for a related thing; both are fixed at construction, and
 * toString renders them as label=value, e.g. Name=Orders.
 */
package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.CorrelationInstancePropertyInfo;

import java.io.Serializable;

public class CorrelationInstancePropertyInfoImpl implements CorrelationInstancePropertyInfo, Serializable {
   private String _label;
   private Object _value;

   public CorrelationInstancePropertyInfoImpl(String label, Object value) {
      _label = label;
      _value = value;
   }

   public String getLabel() {
      return _label;
   }

   public Object getValue() {
      return _value;
   }

   public String toString() {
      return _label + "=" + _value;
   }
}
