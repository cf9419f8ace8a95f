package com.ibm.ws.fabric.support.security;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * This class provides a central mechanism for gaining access to various system resources that are
 * otherwise restricted, for example class-loader related operations that are commonly used by
 * frameworks.
 */
public final class Privileged {

  private Privileged() {

    // prevent instantiation
  }

  /**
   * Values are weak references; a cleared reference is treated as a miss and the loader is looked
   * up again. Only classes whose loader lives at least as long as this class are stored.
   */
  private static ConcurrentMap<Class, WeakReference<ClassLoader>> cache =
      new ConcurrentHashMap<Class, WeakReference<ClassLoader>>();

  public static ClassLoader getClassLoader(final Class clazz) {
    WeakReference<ClassLoader> ref = cache.get(clazz);
    // For a class whose loader is null, the cached reference is always empty, so every call looks
    // it up again.
    if (ref == null || ref.get() == null) {
      ClassLoader cl = doGetClassLoader(clazz);
      ref = new WeakReference<ClassLoader>(cl);
      if (cl == null || isOwnLoaderOrParent(cl)) {
        cache.putIfAbsent(clazz, ref); // doesn't matter if this fails
      }
    }
    return ref.get();
  }

  private static boolean isOwnLoaderOrParent(final ClassLoader cl) {
    return AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
      public Boolean run() {
        for (ClassLoader l = Privileged.class.getClassLoader(); l != null; l = l.getParent()) {
          if (l == cl) {
            return Boolean.TRUE;
          }
        }
        return Boolean.FALSE;
      }
    }).booleanValue();
  }

  private static ClassLoader doGetClassLoader(final Class clazz) {
    // Runs with this class's own permissions, so callers without the getClassLoader permission
    // still get the loader.
    return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
      public ClassLoader run() {
        return clazz.getClassLoader();
      }
    });
  }
}
