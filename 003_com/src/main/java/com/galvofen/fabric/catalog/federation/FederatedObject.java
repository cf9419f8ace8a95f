package com.galvofen.fabric.catalog.federation;

import com.ibm.ws.catalog.federation.g11n.FederationSpiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * A type-annotated object, returned from a federated source.
 * The object is associated with a type as well as a series of
 * name-value pairs.
 */
public final class FederatedObject extends ExpiringContent {

    private static final Translations TLNS = FederationSpiGlobalization.getTranslations();

    /**
     * Maps each property name to its distinct values. Because the values are held in a set, adding
     * an equal value twice keeps only one copy.
     */
    private final Map<String,Set<TypedLexicalValue>> _data;
	
	private final LocalId _localId;
	
	/**
	 * Construct a new instance with the specified source-local ID.
	 * 
	 * @param id an identifier for this object that uniquely identifies
	 * it within the source that created it.
	 */
	public FederatedObject(final LocalId id) {
	    _data = new HashMap<String,Set<TypedLexicalValue>>();
		_localId = id;
	}
	
	/**
	 * Returns the local ID for this object, which is the ID under which
	 * this object may be identified within its source.
	 * 
	 * @return this object's local ID.
	 */
	public LocalId getLocalId() {
		return _localId;
	}
	
	/**
	 * Returns this object's type, which is the type under which it was
	 * offered to this catalog.
	 * 
	 * @return this object's type ID.
	 */
	public String getType() {
		return _localId.getType();
	}
	
	/**
	 * Returns the property names in use in this object.
	 * 
	 * @return the set of property names.
	 */
	public Set getPropertyNames() {
		// This is the map's live key set, so callers see names added later.
		return _data.keySet();
	}
	
	/**
	 * Adds a value for the specified property name.
	 * 
	 * @param property the property name.
	 * @param value a value associated with the property.
	 */
	public void addProperty(final String property, final TypedLexicalValue value) {
		// Null names and values are rejected before the map is touched, so a failed call leaves
		// the object unchanged.
		if (property == null) {
            final String msg = TLNS.getMLMessage("spi.common.non-null-property-name").toString();
            throw new IllegalArgumentException(msg);
		}
		
		if (value == null) {
            final String msg = TLNS.getMLMessage("spi.common.non-null-value").toString();
            throw new IllegalArgumentException(msg);
		}

		// The value set is created on the first value for a name, so a name never maps to an empty
		// set.
		Set<TypedLexicalValue> values = _data.get(property);
		if (values == null) {
		    values = new HashSet<TypedLexicalValue>();
		    _data.put(property, values);
		}
		values.add(value);
	}
	
	/**
	 * Returns the lexical value of the property's values.
	 * 
	 * @param property the property name.
	 * @return the property's values, or <code>null</code> if
	 * undefined.  The order of the values is not defined.
	 */
	public Set getValues(final String property) {
		// The stored set itself is returned, so changes made to it alter this object.
		return _data.get(property);
	}
	
	/**
	 * Returns a data map representing the contents of this object.  The resulting map
	 * maps property names (as {@link String}s) to a set of values (as
	 * {@link TypedLexicalValue}s).
	 * 
	 * @return a map representing the object's contents.
	 */
	public Map<String,Set<TypedLexicalValue>> toMap() {
		// This is a shallow copy. The map is new, but its value sets are the ones this object
		// holds.
		return new LinkedHashMap<String,Set<TypedLexicalValue>>(_data);
	}
	
	public String toString() {
		return getLocalId() + "(" + getPropertyNames() + ")";
	}
	
	public boolean equals(final Object obj) {
		if (! (obj instanceof FederatedObject)) {
			return false;
		}
		
		final FederatedObject other = (FederatedObject)obj;
		// ObjectUtils.equals treats two nulls as equal.
		return ObjectUtils.equals(_localId, other._localId)
			&& ObjectUtils.equals(_data, other._data);
	}
	
	public int hashCode() {
		// Objects that are equal under equals have equal IDs and maps, so their hashes match.
		return (_localId.hashCode() * 37) + _data.hashCode();
	}
}
