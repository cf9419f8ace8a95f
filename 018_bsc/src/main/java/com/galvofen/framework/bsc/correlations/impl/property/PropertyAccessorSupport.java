/*
 * Base for decorators that wrap another PropertyAccessor: the label is passed through unchanged,
 * and subclasses define how getValue transforms the wrapped value.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public abstract class PropertyAccessorSupport implements PropertyAccessor {
   /**
    * Subclasses call this inner accessor first and then adjust its result.
    */
   protected PropertyAccessor _propertyAccessor;

   protected PropertyAccessorSupport(PropertyAccessor propertyAccessor) {
      _propertyAccessor = propertyAccessor;
   }

   public String getLabel() {
      return _propertyAccessor.getLabel();
   }

   public abstract Object getValue(Object target);
}
