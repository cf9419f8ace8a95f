package com.galvofen.framework.support.uuid;

import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.Serializable;

public class UUID implements Serializable {

	private String _key;
	
	public UUID() {
        _key = UUIDGenerator.generate();
	}
	
	/**
	 * A null key throws NullPointerException here.
	 */
	public UUID(Object key) {
		setKey(key.toString());
	}
	
    /**
     * Get the UUID key.
     * @return the key of this UUID, without any "uuid:" or "urn:uuid:" prefix
     */
	public String getKey() {
		return _key;
	}
	
	/**
	 * Set the key, stripping a leading "uuid:" or "urn:uuid:" prefix.
	 * @param key the key to associate with this UUID
	 */
	public void setKey(String key) {
		// Only one prefix is stripped, so "urn:uuid:abc" keeps "abc" and "uuid:uuid:abc" keeps
		// "uuid:abc".
		if (key.startsWith("uuid:")) {
			key = key.substring("uuid:".length());
		} else if (key.startsWith("urn:uuid:")) {
			key = key.substring("urn:uuid:".length());
		}
		_key = key;
	}
	
	public String toString() {
		return getKey();
	}
	
    public String toUrnString() {
        return new StringBuffer().append("uuid:").append(getKey()).toString();
    }
	
	public int hashCode() {
		return getKey().hashCode();
	}
	
	/**
	 * Equality and hashCode use the stripped key, so new UUID("uuid:x") equals new UUID("x").
	 */
	public boolean equals(Object o) {
		if (!(o instanceof UUID))
            return false;
		UUID that = (UUID) o;
		return that.getKey().equals(this.getKey());
	}
}
