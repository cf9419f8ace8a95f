package com.galvofen.wsf.support.types;

/**
 * Coerces instances into a target type of a {@link TypeFamily}. Providers are
 * registered with a {@link TypeFamilySupport} and asked in sequence order.
 */
public interface CoercionProvider {

  /**
   * Returned by {@link #coerce(Object, Object)} when this provider declines, so that
   * the next provider is asked.
   */
  Object CONTINUE = new Object();

  /**
   * @param type a target type of the family
   * @return true if this provider may coerce instances into the type
   */
  boolean canTo(Object type);

  /**
   * @param fromInstance the instance to coerce
   * @param targetType the type to coerce into
   * @return the coerced instance, or {@link #CONTINUE} to pass
   */
  Object coerce(Object fromInstance, Object targetType);
}
