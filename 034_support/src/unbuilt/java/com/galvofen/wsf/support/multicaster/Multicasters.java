package com.galvofen.wsf.support.multicaster;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Factory for creating multicasting implementations of commonly
 * used interface types.
 *
 */
public final class Multicasters {

  private Multicasters() {
  }

  /**
   * Create a Multicasting implementation of the specified listener
   * interface. This multicaster is delivers "void" return methods
   * to all listeners, enforcing that they are of the type specified.
   * For methods with a return values, the result of the last matching
   * element of the list will be returned.
   * @param listenerIface a type extending EventListener
   * @param listeners the listeners to publish to that match the
   * specified type as a key.
   * @return the multicaster instance.
   */
  public static Object createMethodMulticaster(Class listenerIface, List listeners) {
    // The interface must be visible from this class's loader, or newProxyInstance throws
    // IllegalArgumentException.
    return Proxy.newProxyInstance(Multicasters.class.getClassLoader(),
        new Class[]{listenerIface},
        new MethodMulticastingHandler(listenerIface, listeners));
  }

  private static class MethodMulticastingHandler implements InvocationHandler {
    private final Class _interface;
    private final List _listeners;

    MethodMulticastingHandler(Class listenerIface, List listeners) {
      _interface = listenerIface;
      _listeners = listeners;
    }

    public Object invoke(Object proxy, Method method, Object[] args)
      throws Throwable
    {
      // equals, hashCode and toString are answered by the handler itself, not forwarded to
      // listeners.
      if (method.getDeclaringClass() == Object.class) {
        if ("equals".equals(method.getName())) {
          return Boolean.valueOf(proxy == args[0]);
        }
        return method.invoke(this, args);
      }
      Object result = null;
      // The list is held, not copied, so later changes to it affect later calls. Non-implementing
      // listeners are skipped; the last match's result wins, null if none match.
      for (int i = 0; i < _listeners.size(); ++i) {
        Object listener = _listeners.get(i);
        if (_interface.isInstance(listener)) {
          try {
            result = method.invoke(listener, args);
          }
          catch (InvocationTargetException itx) {
            // Rethrowing the listener's own exception stops delivery to the remaining listeners.
            throw itx.getTargetException();
          }
        }
      }
      return result;
    }
  }
}
