/*
 * Acts as the invocation handler behind typed proxies over an IPersisted. Calls declared on
 * IPersisted or IMetadataView go by reflection to the wrapped object, and Object methods are
 * answered locally. Every other call is treated as a property accessor, and its predicate URI is
 * read from an annotation on the method. Getters read through getProperty and coerce the result to
 * the method's return type, while add, remove and set calls forward their single argument.
 */
package com.galvofen.wsf.modelstore.proxy;

import com.galvofen.framework.support.collections.SingleElementCollection;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.modelstore.annotation.OntAnnotations;
import com.galvofen.wsf.support.types.TypeFamily;
import com.galvofen.wsf.support.types.javafamily.JavaTypeFamily;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Collection;

/**
 * Dynamic proxy handler that maps typed interface calls onto an IPersisted.
 */
public class PersistedAsThing implements InvocationHandler {

  private static final TypeFamily JAVA_FAMILY = JavaTypeFamily.INSTANCE;
  private final IPersisted _persisted;

  PersistedAsThing(IPersisted persisted) {
    _persisted = persisted;
  }

  /**
   * Methods are routed by the interface that declares them, compared by identity, so a method that
   * the typed interface inherits from IPersisted still counts as an IPersisted method.
   */
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    try {
      if (method.getDeclaringClass() == (iPersistedClass != null ? iPersistedClass : (iPersistedClass = class$("com.galvofen.wsf.model.IPersisted")))) {
        return method.invoke(_persisted, args);
      }
      if (method.getDeclaringClass() == (iMetadataViewClass != null ? iMetadataViewClass : (iMetadataViewClass = class$("com.galvofen.wsf.modelstore.metadata.IMetadataView")))) {
        // This reflective call only works because the wrapped object also implements
        // IMetadataView, as PersistedImpl does.
        return method.invoke(_persisted, args);
      }

      if (method.getDeclaringClass() == (objectClass != null ? objectClass : (objectClass = class$("java.lang.Object")))) {
        return handleObjectMethod(proxy, method, args);
      }
    }
    catch (InvocationTargetException itx) {
      // we don't want to preserve the reflection stuff.
      throw itx.getTargetException() != null ? itx.getTargetException() : itx;
    }
    // Anything declared elsewhere lands here, outside the try, so exceptions from property
    // handling propagate unchanged.
    return handleTypedProperty(method, args);
  }

  private Object handleObjectMethod(Object proxy, Method method, Object[] args) {
    if ("toString".equals(method.getName())) {
      return _persisted.toString();
    }
    else if ("equals".equals(method.getName())) {
      // Equality is by proxy identity; args[0] is the single parameter of equals.
      return proxy == args[0] ? Boolean.TRUE : Boolean.FALSE;
    }
    else if ("hashCode".equals(method.getName())) {
      // Each proxy gets its own handler in ThingProxyBuilder, so this hash is per proxy and agrees
      // with identity equality.
      return new Integer(this.hashCode());
    }
    // The dynamic proxy machinery routes only toString, equals and hashCode from Object to the
    // handler, so other names do not normally arrive here.
    throw new RuntimeException("Got Object.class");
  }

  private Object handleTypedProperty(Method method, Object[] args) {
    final String methodName = method.getName();
    // For no-argument methods the proxy passes a null args array, which is treated as length zero.
    final int argLength = args == null ? 0 : args.length;
    final URI propUri = OntAnnotations.getOntProperty(method);
    // A null URI means no predicate is bound to the method, so the call is refused.
    if (propUri == null) {
      throw new RuntimeException("Don't know how to handle " + methodName);
    }

    // getter
    if (argLength == 0 && methodName.startsWith("get")) {
      // For example, getName() with no arguments returns the stored value coerced to the getter's
      // return type.
      return coerce(method, propUri);
    }
    else if (argLength == 0 && methodName.startsWith("is")) {
      return coerce(method, propUri);
    }

    // adder
    else if (argLength == 1 && methodName.startsWith("add")) {
      // The prefix is checked together with the argument count, so addTag(x) adds one value and
      // setTag(null) is passed on as a null set.
      _persisted.addProperty(propUri, args[0]);
      return null;
    }
    // remover
    else if (argLength == 1 && methodName.startsWith("remove")) {
      _persisted.removeProperty(propUri, args[0]);
      return null;
    }
    // setter
    else if (argLength == 1 && methodName.startsWith("set")) {
      _persisted.setProperty(propUri, args[0]);
      return null;
    }

    // Reached for a bound method that fits none of the shapes above, such as a get method with one
    // argument.
    throw new RuntimeException("Don't know how to deal with " + methodName + " and " + argLength + " arguments " + "bound to " + propUri + " predicate");
  }

  private Object coerce(Method method, URI propUri) {
    Class type = method.getReturnType();
    Object useValue = _persisted.getProperty(propUri);
    if (useValue == null) {
      // Primitive return types cannot receive null from a proxy, so JavaTypeFamily.nullForType
      // supplies a value for that type instead.
      return type.isPrimitive() ? JavaTypeFamily.nullForType(type) : null;
    }

    if ((collectionClass != null ? collectionClass : (collectionClass = class$("java.util.Collection"))).isAssignableFrom(type)) {
      if (useValue instanceof Collection) {
        return useValue;
      }
      // A single stored value is wrapped, so that a getter declared with a Collection return type
      // still gets a collection.
      return new SingleElementCollection(useValue);
    }

    // Any other return type is converted by the Java type family.
    return JAVA_FAMILY.coerce(useValue, type);
  }

  /**
   * Resolves a class by name and caches nothing itself; a ClassNotFoundException is rethrown as
   * NoClassDefFoundError with the cause attached.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * These class caches are filled by the first call that needs them.
   */
  static Class iPersistedClass;
  static Class iMetadataViewClass;

  static Class objectClass;
  static Class collectionClass;
}
