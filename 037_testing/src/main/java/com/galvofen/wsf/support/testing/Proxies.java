/*
 * Builds dynamic proxies whose interface calls are forwarded to a partial implementation object,
 * so a test object need only define the members a test actually uses. For each call the handler
 * tries three things in order: a public method on the partial with the same name and parameter
 * types, then a public field read for a getter-named call, then a public field write for a
 * setter-named one-argument call. If none matches, it throws UnsupportedOperationException naming
 * the method and the partial's class. Getter and setter names are turned into field names by
 * Fields.
 */
package com.galvofen.wsf.support.testing;

import com.galvofen.wsf.support.reflection.Fields;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Static utility methods for using dynamic proxies in test code.
 *
 */
public final class Proxies {

    private Proxies() {
    }

    /**
     * Every call on any of the given interfaces goes to one DelegatingHandler, which rejects a
     * null partial with IllegalArgumentException.
     */
    public static Object implement(final ClassLoader loader,
                                   final Class[] interfaces,
                                   final Object partial) {
        return Proxy.newProxyInstance(loader, interfaces,
                new DelegatingHandler(partial));
    }

    public static Object implement(final Class iface, final Object partial) {
        // Uses the partial's own loader, so iface must be visible from it or Proxy rejects it; a
        // null partial fails here with NullPointerException, before the handler's own check.
        final ClassLoader loader = partial.getClass().getClassLoader();
        final Class[] interfaces = new Class[] {iface};
        return implement(loader, interfaces, partial);
    }


    private static class DelegatingHandler implements InvocationHandler {
        private final Object _partial;

        DelegatingHandler(final Object partial) {
            if (partial == null) {
                throw new IllegalArgumentException("Must supply non-null partial implementation.");
            }
            _partial = partial;
        }

        /**
         * Proxy also routes toString, equals and hashCode here, and since they are public on every
         * class, getMatchingMethod finds them and forwards them to the partial.
         */
        public Object invoke(final Object proxy, final Method incoming, final Object[] args) throws Throwable {
            final Method method = getMatchingMethod(incoming);
            if (method != null) {
                // An exception thrown by the implementation arrives wrapped in
                // InvocationTargetException and is rethrown unwrapped. If it is checked and the
                // interface method doesn't declare it, the proxy caller sees UndeclaredThrowableException.
                try {
                    return method.invoke(_partial, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }

            final Field read = getMatchingReadField(incoming);
            if (read != null) {
                return read.get(_partial);
            }

            final Field write = getMatchingWriteField(incoming, args);
            if (write != null) {
                write.set(_partial, args[0]);
                return null;
            }

            final String message = "Method " + incoming + " not implemented in " + _partial.getClass().getName();
            throw new UnsupportedOperationException(message);
        }

        private Field getMatchingReadField(final Method incoming) {
            final String fname = Fields.getFieldNameFromGetter(incoming.getName());
            if (fname == null) {
                return null;
            }
            try {
                final Field field = _partial.getClass().getField(fname);
                // getField sees only public fields, inherited ones included; the field is used
                // only if the getter's return type can hold it, e.g. an Integer field serves a
                // Number getter but a Number field does not serve an Integer getter.
                return incoming.getReturnType().isAssignableFrom(field.getType()) ?
                        field : null;
            } catch (NoSuchFieldException e) {
                return null;
            }
        }

        private Field getMatchingWriteField(final Method incoming, final Object[] args) {
            // A call with no arguments arrives with null args, so it can never be taken as a
            // setter.
            if (args == null || args.length != 1) {
                return null;
            }
            final String fname = Fields.getFieldNameFromSetter(incoming.getName());
            if (fname == null) {
                return null;
            }
            try {
                final Field field = _partial.getClass().getField(fname);
                // A null argument matches whatever field was found; Field.set then rejects it if
                // that field is primitive.
                if (args[0] == null) {
                    return field;
                }
                // The second test covers primitive fields: for setCount(int) on an int field,
                // args[0] is a boxed Integer, which int.class is not assignable from, but the
                // field type equals the declared parameter type.
                return (field.getType().isAssignableFrom(args[0].getClass())
                        || field.getType() == incoming.getParameterTypes()[0]) ?
                       field : null;
            } catch (NoSuchFieldException e) {
                return null;
            }
        }

        private Method getMatchingMethod(final Method incoming) {
            try {
                final Class clazz = _partial.getClass();
                // getMethod needs a public method with exactly the same parameter types; if the
                // interface method is not void, the implementation's return type must fit it, e.g.
                // Integer for Number, or the call fails with IllegalStateException.
                final Method candidate = clazz.getMethod(incoming.getName(), incoming.getParameterTypes());
                final Class expectReturn = incoming.getReturnType();
                if (void.class == expectReturn) {
                    return candidate;
                }
                final Class actualReturn = candidate.getReturnType();
                if (!expectReturn.isAssignableFrom(actualReturn)) {
                    final String msg = "Method " +
                            incoming + " expected a return type of " +
                            expectReturn + " but implementation in " +
                            _partial.getClass() + " returns " +
                            actualReturn;
                    throw new IllegalStateException(msg);
                }
                return candidate;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }
}
