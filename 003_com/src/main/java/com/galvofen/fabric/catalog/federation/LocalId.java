package com.galvofen.fabric.catalog.federation;

public final class LocalId {
	private final String _identifier;
	private final String _type;
	
	public LocalId(final String objectType, final String objectId) {
		_type = objectType;
		_identifier = objectId;
	}
	
	/**
	 * Returns the type of this object.
	 * 
	 * @return this object's type.
	 */
	public String getType() {
		return _type;
	}
	
	/**
	 * Returns this object's identifier.
	 * 
	 * @return this object's identifier.
	 */
	public String getIdentifier() {
		return _identifier;
	}
	
	public boolean equals(final Object obj) {
		if (obj instanceof LocalId) {
			final LocalId id = (LocalId)obj;
			// Both type and identifier must match, and both are assumed non-null.
			return _type.equals(id.getType()) && _identifier.equals(id.getIdentifier());
		}
		return false;
	}
	
	public int hashCode() {
		// Only the identifier is hashed. IDs with the same identifier but different types share a
		// hash and still compare unequal.
		return _identifier.hashCode();
	}
	
	public String toString() {
		return getIdentifier() + "(" + getType() + ")";
	}
}
