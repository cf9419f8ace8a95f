package com.galvofen.fabric.catalog.federation;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A named query with arguments.  This query can be presented to a
 * {@link FederatedSource} for evaluation.
 */
public final class FederatedQuery {
	/**
	 * Keys always carry the leading '?' added by toKey. Insertion order is kept, so names come
	 * back in the order they were first set.
	 */
	private final Map _params = new LinkedHashMap();
	private final String _name;
	
	/**
	 * Construct a new query using the specified name.  The query's
	 * name must match one returned by a call to
	 * {@link FederatedSource#getAllSupportedQueryNames()} on
	 * the source that will be presented with this query.
	 * 
	 * @param queryName this query's name.
	 */
	public FederatedQuery(final String queryName) {
		_name = queryName;
	}
	
	/**
	 * Sets a parameter value, using a single value to construct
	 * a collection containing a single element.
	 * 
	 * @param name the parameter's name.
	 * @param value the single value to associate with the parameter.
	 */
	public void setParameter(final String name, final TypedLexicalValue value) {
		// The value is wrapped in a one-element series. Setting the same name again replaces the
		// earlier series.
		setParameter(name, new SingleValue(value));
	}
	
	/**
	 * Sets a parameter name-value pair.
	 * 
	 * @param name the parameter's name, which must be of the form
	 * <code>"?xyzParameter"</code> (which is emphatically <em>not</em> a URI reference).
	 * @param values a series of values to associate with the parameter.
	 */
	public void setParameter(final String name, final ValueSeries values) {
		// Normalizing the key lets "x" and "?x" name the same parameter.
		_params.put(toKey(name), values);
	}
	
	/**
	 * Returns the name of the query that this object represents.
	 * 
	 * @return this query's name.
	 */
	public String getQueryName() {
		return _name;
	}
	
	/**
	 * Returns the names of the parameters in use in this query.
	 * 
	 * @return set of parameter names.
	 */
	public Set getParameterNames() {
		return _params.keySet();
	}
	
	/**
	 * Returns the <em>first</em> value associated with the specified
	 * parameter.
	 * 
	 * @param name the parameter's name.
	 * @return the associated value, or <code>null</code> if no such
	 * parameter exists in this query.
	 */
	public TypedLexicalValue getParameterValue(final String name) {
		final ValueSeries values = getParameterValues(name);
		if (values == null) {
			return null;
		}
		// The series must not be empty, or next() throws NoSuchElementException.
		return (TypedLexicalValue)values.iterator().next();
	}
	
	/**
	 * Returns all values associated with the specified
	 * parameter.
	 * 
	 * @param name the parameter's name.
	 * @return the associated values, or <code>null</code> if no such parameter
	 * exists in this query.
	 */
	public ValueSeries getParameterValues(final String name) {
		return (ValueSeries)_params.get(toKey(name));
	}
	
	public String toString() {
		return "federatedQuery(" + _name + "(" + _params.keySet() + "))";
	}
	
	private String toKey(final String name) {
		// An empty name makes charAt throw, and a null name throws NullPointerException.
		if (name.charAt(0) == '?') {
			return name;
		}
		return "?" + name;
	}
	
	/**
	 * Each call to iterator() starts fresh and yields the value exactly once.
	 */
	private static class SingleValue
	implements ValueSeries {
		private final TypedLexicalValue _value;
		
		SingleValue(final TypedLexicalValue value) {
			_value = value;
		}
		
		public Iterator iterator() {
			return new Iterator() {
				private boolean _hasMore = true;
			
				public void remove() {
					throw new UnsupportedOperationException();
				}
			
				public boolean hasNext() {
					return _hasMore;
				}
			
				public Object next() {
					// A second call to next() throws, as the Iterator contract requires.
					if (_hasMore) {
						_hasMore = false;
						return _value;
					}
					throw new NoSuchElementException();
				}
			};
		}
		
		public String toString() {
			return "[" + _value + "]";
		}
	}
}
