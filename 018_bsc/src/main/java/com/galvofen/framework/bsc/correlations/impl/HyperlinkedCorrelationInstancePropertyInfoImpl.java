/*
 * Adds to a shown label and value a third, fixed value that the link to another thing takes as its
 * parameter; the superclass keeps the label and value.
 */
package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.HyperlinkedCorrelationInstancePropertyInfo;

public class HyperlinkedCorrelationInstancePropertyInfoImpl extends CorrelationInstancePropertyInfoImpl
   implements HyperlinkedCorrelationInstancePropertyInfo {
   private Object _linkParameterValue;

   public HyperlinkedCorrelationInstancePropertyInfoImpl(String label, Object value, Object linkParameterValue) {
      super(label, value);
      _linkParameterValue = linkParameterValue;
   }

   public Object getLinkParameterValue() {
      return _linkParameterValue;
   }
}
