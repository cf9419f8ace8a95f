/*
 * Replaces a null value from the wrapped accessor with an empty string, and keeps all other
 * values.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class NullPropertyAccessor extends PropertyAccessorSupport {
   public NullPropertyAccessor(PropertyAccessor propertyAccessor) {
      super(propertyAccessor);
   }

   public Object getValue(Object target) {
      Object value = _propertyAccessor.getValue(target);
      return value != null ? value : "";
   }
}
