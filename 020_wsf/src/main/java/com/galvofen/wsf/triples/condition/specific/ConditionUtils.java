/*
 * Narrowing helper for assertion numbers that must fit in an Integer.
 */
package com.galvofen.wsf.triples.condition.specific;

final class ConditionUtils {
    private ConditionUtils() {}

    /**
     * Only the upper bound is checked: 3000000000L throws IllegalStateException, while 42L gives
     * 42. Fractions are truncated by intValue.
     */
    public static Integer coerceToInteger(Number value) {
        if (value.longValue() > Integer.MAX_VALUE) {
            String msg = "Won't coerce Number that exceeds Integer.MAX_VALUE: " + value;
            throw new IllegalStateException(msg);
        }
        return new Integer(value.intValue());
    }

}
