package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;

/**
 * Provides access to values held in a store. These values may be literal or symbolic,
 * and may be stored internally in whatever format is appropriate for a given datastore.
 * Regardless, this interface allows access to them according to some protocol available
 * to the user of a value.
 *
 */
public interface IValueDao {
	
	/**
	 * Convenience method for cases where we already have the store ID of an object.
	 */
	ObjectBean load(final Integer objectManagedId, final ValueTypeProfile profile);
	
	/**
	 * Loads a value bean for the given {@link TypedLexicalValue}. 
	 */
	ObjectBean load(final TypedLexicalValue value, final ValueTypeProfile profile);

	/**
	 * Loads the value bean for the given {@link TypedLexicalValue}; with mustExist a value that
	 * is not stored fails with a RuntimeException instead of being stored.
	 */
	ObjectBean load(final TypedLexicalValue value, final ValueTypeProfile profile, final boolean mustExist);

	/**
	 * Stores a new value bean for the given {@link TypedLexicalValue}; a value already stored
	 * fails with a RuntimeException.
	 */
	ObjectBean save(final TypedLexicalValue value, final ValueTypeProfile profile);

}
