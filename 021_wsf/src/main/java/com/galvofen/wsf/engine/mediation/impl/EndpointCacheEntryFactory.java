package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.dao.EndpointView;
import com.galvofen.wsf.support.cache.CacheEntryFactory;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.namespace.QName;

/**
 * Factory for populating endpoint cache entries.
 */
public class EndpointCacheEntryFactory implements CacheEntryFactory {

	private EndpointView _endpointView;
	
	/**
	 * Creates a new cache entry for the key, which MUST be an interface name.
	 * @param key The cache key; must be a QName
	 * @return A new cache entry for the given key
	 */
	public Serializable createEntry(Serializable key) throws Exception {
		// The key must be a QName; any other key type fails this cast with ClassCastException
		// before the lookup runs.
		QName interfaceName = (QName) key;
		List rawList = _endpointView.findEndpointsForInterface(interfaceName);
		// wrap this list in an array, which will make it serializable
		return new CachedList(rawList);
	}

	/**
	 * Sets the endpoint view DAO that provides endpoints.
	 * @param endpointView Set the endpoint view
	 */
	public void setEndpointView(final EndpointView endpointView) {
		_endpointView = endpointView;
	}

	/**
	 * A read-only snapshot: add, remove and the iterator's remove throw, and set falls back to
	 * AbstractList, which also throws, so a shared cached entry cannot be altered by its readers.
	 */
	private static final class CachedList extends AbstractList implements Serializable {
		private final Object[] _values;

		CachedList(Collection values) {
			// The elements are copied into a new array here, so later changes to the source
			// collection do not reach the cached entry.
			_values = values.toArray();
		}
		
		public void add(int index, Object element) {
			throw unsupported();
		}

		public Object get(int index) {
			return _values[index];
		}

		public Iterator iterator() {
			return new Iterator() {
				int _index = 0;

				public void remove() {
					throw unsupported();
				}

				public boolean hasNext() {
					return _index < size();
				}

				public Object next() {
					// Past the end this throws as the Iterator contract requires, instead of an
					// array index error.
					if(_index >= size()) {
						throw new NoSuchElementException();
					}
					return get(_index++);
				}
				
			};
		}

		public Object remove(int index) {
			throw unsupported();
		}

		public int size() {
			return _values.length;
		}

		private UnsupportedOperationException unsupported() {
			return new UnsupportedOperationException("This is a cached result; use a copy of this");
		}
	}
}
