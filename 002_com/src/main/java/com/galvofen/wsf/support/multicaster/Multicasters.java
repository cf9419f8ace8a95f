package com.galvofen.wsf.support.multicaster;

import com.ibm.ws.fabric.support.security.Privileged;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Static utilities to create multicasting method invocation handlers that will dispatch
 * method invocations to an iterable collection of recipients.
 */
public final class Multicasters {

  private Multicasters(){
    // prevent construction
  }

  /**
   * Create a multicaster that will dispatch method invocations to an iterable collection
   * of recipients.
   */
  @SuppressWarnings({ "unchecked" })
  public static <L> L createMethodMulticaster(ClassLoader loader, Class<L> listenerInterface, Iterable listeners){
    Class[] interfaces = new Class[]{listenerInterface};
    InvocationHandler handler = new MethodMulticastingHandler(listenerInterface, listeners);
    // The proxy implements only listenerInterface. The loader must be able to see that interface,
    // or newProxyInstance throws IllegalArgumentException.
    return (L) Proxy.newProxyInstance(loader, interfaces, handler);
  }

  /**
   * Create a multicaster as above, using the class loader of this class for the proxy.
   */
  public static <L> L createMethodMulticaster(Class<L> listenerInterface, Iterable listeners) {
    // Uses the loader of Multicasters, fetched through a privileged call.
    ClassLoader loader = Privileged.getClassLoader(Multicasters.class);
    return createMethodMulticaster(loader, listenerInterface, listeners);
  }

  private static class MethodMulticastingHandler implements InvocationHandler {
    private final Class _interface;
    private final Iterable _listeners;

    @SuppressWarnings({ "unchecked" })
    MethodMulticastingHandler(Class listenerInterface, Iterable listeners) {
      _interface = listenerInterface;
      // The iterable is held as given and walked again on every call, so changes to it show up in
      // later dispatches.
      _listeners = listeners;
    }

    @SuppressWarnings({ "PMD.PreserveStackTrace" })
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      // equals, hashCode and toString are answered by this handler and are never forwarded to
      // listeners.
      if (method.getDeclaringClass() == Object.class) {
        if ("equals".equals(method.getName())) {
          return proxy == args[0];
        }
        return method.invoke(this, args);
      }
      Object result = null;
      for(Object listener : _listeners){
        if(_interface.isInstance(listener)){
          // only service if this listener implements the proper interface.
          try {
            // With several listeners, the last matching listener's result is returned. With none,
            // the result is null.
            result = method.invoke(listener, args);
          } catch(InvocationTargetException itx){
            // Rethrows the listener's own exception, which stops dispatch to the remaining
            // listeners.
            throw itx.getTargetException();
          }
        }
      }
      return result;
    }
  }
}
