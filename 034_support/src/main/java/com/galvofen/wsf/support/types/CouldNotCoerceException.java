package com.galvofen.wsf.support.types;

/**
 * Thrown when a value cannot be coerced to a target type.
 */
public class CouldNotCoerceException extends RuntimeException {
  private final Object _fromInstance;
  private final Object _targetType;

  public CouldNotCoerceException(Object fromInstance, Object targetType) {
    // The message calls toString on both values at construction; null values print as "null".
    super("Could not coerce " + fromInstance + " to " + targetType);
    _fromInstance = fromInstance;
    _targetType = targetType;
  }

  public Object getFromInstance() {
    return _fromInstance;
  }

  public Object getTargetType() {
    return _targetType;
  }
}
