/*
 * Holds, with no setters, a triple condition's cause object, its assertion name and the
 * assertion's parameter array, all set once in the constructor.
 */
package com.galvofen.wsf.triples.assertions;

import java.util.Arrays;

/**
 * Represents a condition on a triple: the cause, the name
 * of the assertion and its configuration parameters.
 */
public final class TripleCondition {

    private Object _cause;
    private Object[] _params;
    private String _assertionName;

    public TripleCondition(Object cause, String assertionName, Object[] assertionConfiguration) {
        _cause = cause;
        _assertionName = assertionName;
        // The array is kept as given, not copied, so later changes to it show through getParams.
        _params = assertionConfiguration;
    }

    public Object getCause() {
        return _cause;
    }

    public String getAssertionName() {
        return _assertionName;
    }

    public Object[] getParams() {
        return _params;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("TripleCondition [assertion=").append(_assertionName);
        // params must be non-null here, since Arrays.asList rejects a null array; the cause is not
        // printed.
        buffer.append(",params=").append(Arrays.asList(_params));
        buffer.append("]");
        return buffer.toString();
    }
}
