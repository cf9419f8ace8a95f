package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.TypedValue;

/**
 * Turns typed values into Java values for comparison.
 */
public interface ValueResolver {

    /**
     * @return the Java value of the typed value (a Number, Boolean, Date, URI or String), or null
     */
    Object toJava(TypedValue value);
}
