/*
 * Carries the class and field name of a failed field lookup or access. The class is held only
 * weakly, so getFieldClass returns null when it has been collected or the exception was built from
 * a name alone.
 */
package com.galvofen.wsf.support.reflection;

import java.lang.ref.WeakReference;

/**
 * Thrown when a field cannot be found or accessed.
 */
public class FieldAccessException extends RuntimeException {

  private final WeakReference /*<Class>*/ _clazz;

  private final String /*Field*/      _name;

  FieldAccessException(Class clazz, String name, Exception cause) {
    super("class=" + clazz.getName() + ", name=" + name, cause);
    _clazz = new WeakReference(clazz);
    _name = name;
  }

  /**
   * Used when only the class name is known, such as when the class itself failed to load.
   */
  FieldAccessException(String className, String name, Exception cause) {
    super("class=" + className + ", name=" + name, cause);
    _clazz = null;
    _name = name;
  }

  public Class getFieldClass() {
    return (_clazz == null) ? null : (Class)_clazz.get();
  }

  public String getFieldName() {
    return _name;
  }
}
