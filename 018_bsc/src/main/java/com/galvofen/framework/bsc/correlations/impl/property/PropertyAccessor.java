/*
 * Contract for a labelled value read from a target object; decorators wrap one another through it.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public interface PropertyAccessor {
   public String getLabel();
   public Object getValue(Object target);
}
