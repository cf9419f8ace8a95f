package com.galvofen.wsf.support.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method known by name and parameter types, which many classes declare alike
 * (for example the static <code>valueOf(String)</code> of the number classes).
 * The method is looked up in the class it is invoked on.
 */
public final class CommonMethod {
  private final String _name;
  private final Class[] _parameterTypes;

  public CommonMethod(String name, Class... parameterTypes) {
    _name = name;
    _parameterTypes = parameterTypes;
  }

  /**
   * Invoke the static method of the given class.
   * @param target the class declaring the method
   * @param args the arguments
   * @return the result of the method
   * @throws InvocationTargetException if the method itself threw
   * @throws MethodAccessException if the class has no such public method, or it cannot be called
   */
  public Object invokeMethod(Class target, Object... args) throws InvocationTargetException {
    try {
      Method method = target.getMethod(_name, _parameterTypes);
      return method.invoke(null, args);
    } catch (NoSuchMethodException e) {
      throw new MethodAccessException(target, _name, e);
    } catch (IllegalAccessException e) {
      throw new MethodAccessException(target, _name, e);
    }
  }
}
