/*
 * Records the class and method name of a failed method lookup or access, holding the class only
 * weakly so the exception does not keep it reachable.
 */
package com.galvofen.wsf.support.reflection;

import java.lang.ref.WeakReference;

/**
 * Thrown when a method cannot be found or accessed.
 */
public class MethodAccessException extends RuntimeException {

  private final WeakReference /*<Class>*/ _clazz;

  private final String                _name;

  MethodAccessException(Class clazz, String name, Exception cause) {
    super("class=" + clazz.getName() + ", name=" + name, cause);
    _clazz = new WeakReference(clazz);
    _name = name;
  }

  /**
   * Returns null once the class has been garbage collected.
   */
  public Class getMethodClass() {
    return (Class) _clazz.get();
  }

  public String getMethodName() {
    return _name;
  }
}
