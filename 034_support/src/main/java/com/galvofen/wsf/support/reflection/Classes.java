package com.galvofen.wsf.support.reflection;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Basic class reflection code.
 */
public final class Classes {
  private Classes() {}

  /**
   * @return every interface the class implements, directly or through its superclasses and
   * superinterfaces, each once, nearest first; empty for null.
   */
  public static Collection getAllInterfaces(Class type) {
    Set interfaces = new LinkedHashSet();
    for (Class c = type; c != null; c = c.getSuperclass()) {
      addInterfaces(c, interfaces);
    }
    return interfaces;
  }

  private static void addInterfaces(Class type, Set interfaces) {
    Class[] direct = type.getInterfaces();
    for (int i = 0; i < direct.length; i++) {
      if (interfaces.add(direct[i])) {
        addInterfaces(direct[i], interfaces);
      }
    }
  }
}
