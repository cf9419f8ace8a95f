package com.galvofen.framework.support.typeconv;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversions between the primitive types and their wrapper classes.
 */
public final class BoxTypes {
    private static final Map PRIMITIVE_TO_BOX = new HashMap();

    static {
        PRIMITIVE_TO_BOX.put(Boolean.TYPE, Boolean.class);
        PRIMITIVE_TO_BOX.put(Byte.TYPE, Byte.class);
        PRIMITIVE_TO_BOX.put(Character.TYPE, Character.class);
        PRIMITIVE_TO_BOX.put(Short.TYPE, Short.class);
        PRIMITIVE_TO_BOX.put(Integer.TYPE, Integer.class);
        PRIMITIVE_TO_BOX.put(Long.TYPE, Long.class);
        PRIMITIVE_TO_BOX.put(Float.TYPE, Float.class);
        PRIMITIVE_TO_BOX.put(Double.TYPE, Double.class);
        PRIMITIVE_TO_BOX.put(Void.TYPE, Void.class);
    }

    private BoxTypes() {
    }

    /**
     * @return the wrapper class of a primitive type; any other type (or null) as given.
     */
    public static Class nonPrimitiveForm(Class type) {
        Class box = (Class) PRIMITIVE_TO_BOX.get(type);
        return box != null ? box : type;
    }
}
