package com.galvofen.wsf.modelstore.assertions;

import java.util.Arrays;

/**
 * "Typed" condition assertion against an object.
 * A ModelCondition is basically an n-tuple of
 * <c,assert,p1,p2,...,pn,i>, where
 *  * <i>c</i> is the reason for the condition (ie, the thing being asserted about)
 *  * <i>assert</i> is the assertion name
 *  * <i>p1-pN</i> are the parameters for the assertion
 *  * <i>i</i> tells whether the condition is included in reports
 *
 */
public final class ModelCondition {
    private Object _cause;
    /**
     * The array is stored as passed and getParams returns it unchanged, so later changes by the
     * caller show up in equals and toString.
     */
    private Object[] _params;
    private String _assertionName;
    private boolean _includeInReport;

    public ModelCondition(Object cause, String assertionName, Object[] assertionParams) {
        // Conditions built without the flag are included in reports.
        this(cause, assertionName, assertionParams, true);
    }

    public ModelCondition(Object cause, String assertionName, Object[] assertionParams, boolean includeInReport) {
        _cause = cause;
        _assertionName = assertionName;
        _params = assertionParams;
        _includeInReport = includeInReport;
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

    public boolean isIncludeInReport() {
        return _includeInReport;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ModelCondition(");
        buffer.append(_assertionName).append(",");
        buffer.append(_cause).append(",");
        // Arrays.asList lists the elements, giving output like "[a, b]".
        buffer.append(Arrays.asList(_params));
        buffer.append(")");
        return buffer.toString();
    }

    public boolean equals(Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof ModelCondition)) return false;
        ModelCondition other = (ModelCondition) obj;
        // Params are compared element by element. Two conditions that differ only in
        // includeInReport are not equal.
        return (_cause.equals(other._cause))
            && (_assertionName.equals(other._assertionName))
            && Arrays.equals(_params, other._params)
            && (_includeInReport == other._includeInReport);
    }

    public int hashCode() {
        throw new UnsupportedOperationException("No hash code for this object; it is mutable");
    }
}
