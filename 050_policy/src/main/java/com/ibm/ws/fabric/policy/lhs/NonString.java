package com.ibm.ws.fabric.policy.lhs;

/**
 * A value written as a symbol (unquoted) rather than as a string literal. Equality and ordering
 * follow the wrapped text; two wrappers around null count as equal.
 */
public final class NonString implements Comparable<NonString> {

    private final String _value;

    public NonString(String value) {
        _value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NonString && equals((NonString) obj);
    }

    @Override
    public int hashCode() {
        return String.valueOf(_value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(_value);
    }

    private boolean equals(NonString other) {
        final String ov = other._value;
        return ov == null ? _value == null : ov.equals(_value);
    }

    public int compareTo(NonString o) {
        return String.valueOf(_value).compareTo(String.valueOf(o._value));
    }
}
