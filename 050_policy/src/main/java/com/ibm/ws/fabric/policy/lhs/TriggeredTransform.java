package com.ibm.ws.fabric.policy.lhs;

/**
 * A superclass for a transformation to apply on certain shapes of condition tree.
 */
public abstract class TriggeredTransform {

    // the pattern to trigger on, specified as the classes for the nodes in the LHS.
    private Class<?>[] _pattern;

    public abstract boolean transform(final ConditionPath changePath);

    public final void setPatternByType(final Class<?>[] pattern) {
        if (pattern == null || pattern.length == 0) {
            throw new IllegalArgumentException("Pattern cannot be null or empty.");
        }
        // Copies the array so later changes to the caller's array do not alter the pattern.
        _pattern = new Class<?>[pattern.length];
        System.arraycopy(pattern, 0, _pattern, 0, pattern.length);
    }

    /**
     * Null until setPatternByType has been called.
     */
    Class<?>[] getPattern() {
        return _pattern;
    }
}
