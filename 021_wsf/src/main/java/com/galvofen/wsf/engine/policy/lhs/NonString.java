/*
 * Wraps a possibly null string so that two instances are equal, and hash alike, exactly when their
 * text matches; two null values count as equal and a null value hashes to 0.
 */
package com.galvofen.wsf.engine.policy.lhs;

public final class NonString implements Comparable {

	private final String _value;

	public NonString(String value) {
		_value = value;
	}
	
	public boolean equals(Object obj) {
		return obj instanceof NonString && equals((NonString)obj);
	}

	public int hashCode() {
		return _value == null ? 0 : _value.hashCode();
	}
	
	public String toString() {
		return String.valueOf(_value);
	}
	
	private boolean equals(NonString other) {
		final String ov = other._value;
		return ov == null ? _value == null : ov.equals(_value);
	}

	public int compareTo(Object o) {
		// Throws NullPointerException if either value is null, and ClassCastException if o is not
		// a NonString.
		return _value.compareTo(((NonString)o)._value);
	}
	
}
