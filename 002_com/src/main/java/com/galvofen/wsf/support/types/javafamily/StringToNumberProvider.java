/*
 * Coerces a String into a Number subtype by calling the target class's static valueOf(String)
 * through reflection. canFrom accepts only String.class and canTo accepts any Number subclass.
 * coerce re-checks the actual instance and returns CONTINUE for non-strings so that other
 * providers can handle them.
 */
package com.galvofen.wsf.support.types.javafamily;

import com.galvofen.wsf.support.reflection.CommonMethod;
import com.galvofen.wsf.support.types.CoercionProvider;

import java.lang.reflect.InvocationTargetException;

class StringToNumberProvider implements CoercionProvider {
    private static final CommonMethod VALUE_OF = new CommonMethod("valueOf", String.class);

    public boolean canFrom(Object type) {
        return type == String.class;
    }

    public boolean canTo(Object type) {
        // The cast assumes type is a Class; any other object raises ClassCastException.
        return Number.class.isAssignableFrom((Class) type);
    }

    public Object coerce(final Object fromInstance, final Object targetType) {
        try {
            if (!String.class.isInstance(fromInstance)) {
                return CONTINUE;
            } else {
                // For targetType Integer.class and input "42", this calls Integer.valueOf("42")
                // and returns an Integer.
                return VALUE_OF.invokeMethod(((Class) targetType), fromInstance);
            }
        } catch (InvocationTargetException e) {
            // the target type's valueOf(String) rejected the input; let other providers try
            return CONTINUE;
        }
    }

    /**
     * Always throws, so it never returns; the Object return type lets a caller write return
     * throwUnsupportedSourceInstance(x).
     */
    protected Object throwUnsupportedSourceInstance(final Object fromInstance) {
        final String message = "Programming model circumvented; canFrom(...)" +
            " should have indicated " + fromInstance +
            " of type " + safeTypeName(fromInstance) +
            " cannot be by this coercion provider (" + getClass().getName() + ")."
            ;
        final RuntimeException failure = new RuntimeException(message);
        throw failure;
    }

    /**
     * Gives "null" for a null instance instead of raising NullPointerException while the message
     * is built.
     */
    protected static String safeTypeName(final Object instance) {
        return (null == instance ? "null" : instance.getClass().getName());
    }
}
