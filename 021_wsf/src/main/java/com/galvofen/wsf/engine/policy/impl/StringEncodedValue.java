/*
 * Wraps a non-empty, whitespace-free string for use as a hash key and for ordering; equality,
 * hashing and comparison all delegate to the wrapped string.
 */
package com.galvofen.wsf.engine.policy.impl;

/**
 * Hashable string representation of a value; the value may not contain whitespace.
 */
public class StringEncodedValue {
    private final String _value;
    
    public StringEncodedValue(String value) {
        super();
        // The pattern needs at least one non-space character, so an empty string is rejected with
        // the same message, and a null value fails when matches is called.
        if (!value.matches("[\\S]+")) {
            throw new IllegalArgumentException("Value cannot contain whitespace");
        }
        _value = value;
    }
    
    public boolean equals(Object obj) {
        return (obj instanceof StringEncodedValue ? equals((StringEncodedValue)obj) : false);
    }

    public int hashCode() {
        return _value.hashCode();
    }

    public String toString() {
        return String.valueOf(_value);
    }

	private boolean equals(StringEncodedValue other) {
		String ov = other._value;
		return ov == null ? _value == null : ov.equals(_value);
	}

    public int compareTo(Object o) {
        StringEncodedValue sev = (StringEncodedValue)o;
        return _value.compareTo(sev._value);
    }
}
