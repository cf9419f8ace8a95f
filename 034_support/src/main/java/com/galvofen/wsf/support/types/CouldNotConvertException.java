/*
 * Signals that a value could not be converted to a target type, keeping the source value, the
 * target and the underlying cause, with a message built from both objects' string forms.
 */
package com.galvofen.wsf.support.types;

/**
 * Thrown when a value cannot be converted to a target type.
 *
 */
public class CouldNotConvertException extends RuntimeException {
  private final Object _fromInstance;
  private final Object _targetType;

  public CouldNotConvertException(Object fromInstance, Object targetType, Throwable cause) {
    super(formatMessage(fromInstance, targetType), cause);
    _fromInstance = fromInstance;
    _targetType = targetType;
  }

  /**
   * A null value or type appears as "null" because StringBuffer.append renders null that way.
   */
  private static String formatMessage(Object fromInstance, Object toType) {
    return new StringBuffer("Could not convert ").append(fromInstance)
      .append(" to ").append(toType).toString();
  }

  public Object getFromInstance() {
    return _fromInstance;
  }

  public Object getTargetType() {
    return _targetType;
  }
}
