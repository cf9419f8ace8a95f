/*
 * Wraps an IPersisted in a dynamic proxy that implements IPersisted, IMetadataView and a requested
 * typed interface, with PersistedAsThing handling every call. mostSpecificInterfaceForProxy
 * recovers the typed interface from such a proxy.
 */
package com.galvofen.wsf.modelstore.proxy;

import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Builds dynamic proxies that expose an IPersisted through a typed interface.
 */
public class ThingProxyBuilder {

  /**
   * The proxy is cast to IThing, so iface must extend IThing; its class loader must also be able
   * to see IPersisted and IMetadataView.
   */
  public IThing createProxy(Class iface, IPersisted generic) {
    ClassLoader loader = findClassLoaderForProxy(iface);
    Class[] interfaces = expandInterfaces(iface);
    InvocationHandler handler = new PersistedAsThing(generic);
    return (IThing) Proxy.newProxyInstance(loader, interfaces, handler);
  }

  ClassLoader findClassLoaderForProxy(Class iface) {
    return iface.getClassLoader();
  }

  Class[] expandInterfaces(Class iface) {
    // The fixed interfaces come first and the typed interface comes last.
    final Class[] expansion = new Class[]{(iPersistedClass != null ? iPersistedClass : (iPersistedClass = class$("com.galvofen.wsf.model.IPersisted"))), (iMetadataViewClass != null ? iMetadataViewClass : (iMetadataViewClass = class$("com.galvofen.wsf.modelstore.metadata.IMetadataView"))), iface,};
    return expansion;
  }

  /**
   * The interfaces are scanned while skipping the two fixed ones, keeping each candidate that is a
   * subtype of the best found so far. The search starts from IThing, so a proxy whose typed
   * interface is not an IThing yields IThing itself.
   */
  public static Class mostSpecificInterfaceForProxy(IThing proxy) {
    Class[] interfaces = proxy.getClass().getInterfaces();
    Class best = iThingClass != null ? iThingClass : (iThingClass = class$("com.galvofen.wsf.model.IThing"));
    for (int i = 0; i < interfaces.length; i++) {
      Class candidate = interfaces[i];
      if ((candidate != (iPersistedClass != null ? iPersistedClass : (iPersistedClass = class$("com.galvofen.wsf.model.IPersisted")))) && (candidate != (iMetadataViewClass != null ? iMetadataViewClass : (iMetadataViewClass = class$("com.galvofen.wsf.modelstore.metadata.IMetadataView")))) && best.isAssignableFrom(candidate)) {
        best = candidate;
      }
    }
    return best;
  }

  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  static Class iPersistedClass;
  static Class iMetadataViewClass;
  static Class iThingClass;
}
