/*
 * Holds two size-bounded LRU maps that lead to a loaded bean. One is keyed by a type code plus an
 * id, the other by a type code plus a lexical value. Every method is synchronized on the instance,
 * so one cache can be shared across threads. merge copies another cache's entries in, and
 * ValuesTransaction uses it to publish its deferred entries.
 */
package com.galvofen.wsf.triples.values;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;

import java.io.Serializable;

import org.apache.commons.collections.map.LRUMap;

final class ValueCache {
	private final LRUMap _idToBean;
	private final LRUMap _valueToBean;

	/**
	 * Each map holds up to items entries on its own, so the cache may hold twice that many beans
	 * in total. When a map is full, its least recently used entry is evicted.
	 */
	ValueCache(final int items) {
		_idToBean = new LRUMap(items);
		_valueToBean = new LRUMap(items);
	}

	/**
	 * Entries from incoming replace equal keys and may evict this cache's least recently used
	 * entries. incoming is read without holding its lock.
	 */
	synchronized void merge(final ValueCache incoming) {
		_idToBean.putAll(incoming._idToBean);
		_valueToBean.putAll(incoming._valueToBean);
	}

	synchronized void putInCache(final TypedLexicalValue tlv, final ValueTypeProfile profile, final ObjectBean value) {
		_valueToBean.put(CacheableValue.create(profile.getTypeCode(), tlv), value);
	}

	synchronized ObjectBean cachedFor(final TypedLexicalValue tlv, final ValueTypeProfile profile) {
		return (ObjectBean) _valueToBean.get(CacheableValue.create(profile.getTypeCode(), tlv));
	}

	synchronized void putInCache(final Number id, final ValueTypeProfile profile, final ObjectBean value) {
		_idToBean.put(CacheableId.create(profile.getTypeCode(), id), value);
	}

	synchronized ObjectBean cachedFor(final Number id, final ValueTypeProfile profile) {
		return (ObjectBean) _idToBean.get(CacheableId.create(profile.getTypeCode(), id));
	}

	/**
	 * Key for id lookups; the same id under different type codes makes distinct entries. Both
	 * fields must be non-null, because equals and hashCode dereference them.
	 */
	private static final class CacheableId implements Serializable {
		private final Integer _typeCode;
		private final Number _id;

		static CacheableId create(final Integer typeCode, final Number id) {
			return new CacheableId(typeCode, id);
		}

		CacheableId(final Integer typeCode, final Number id) {
			_typeCode = typeCode;
			_id = id;
		}

		public boolean equals(final Object obj) {
			if (!(obj instanceof CacheableId)) {
				return false;
			}
			final CacheableId other = (CacheableId) obj;
			return _typeCode.equals(other._typeCode) && _id.equals(other._id);
		}

		public int hashCode() {
			return _typeCode.hashCode() ^ _id.hashCode();
		}
	}

	/**
	 * Key for lexical value lookups, relying on TypedLexicalValue's own equals and hashCode. Both
	 * fields must be non-null.
	 */
	private static final class CacheableValue implements Serializable {
		private final Integer _typeCode;
		private final TypedLexicalValue _tlv;

		static CacheableValue create(final Integer typeCode, final TypedLexicalValue tlv) {
			return new CacheableValue(typeCode, tlv);
		}

		CacheableValue(final Integer typeCode, final TypedLexicalValue tlv) {
			_typeCode = typeCode;
			_tlv = tlv;
		}

		public boolean equals(final Object obj) {
			if (!(obj instanceof CacheableValue)) {
				return false;
			}
			final CacheableValue other = (CacheableValue) obj;
			return _typeCode.equals(other._typeCode) && _tlv.equals(other._tlv);
		}

		public int hashCode() {
			return _typeCode.hashCode() ^ _tlv.hashCode();
		}
	}

	/**
	 * Reports the two map sizes with the id entries first, e.g. 'ValueCache(3, 7)'.
	 */
	public String toString() {
		return new StringBuffer()
				.append("ValueCache(")
				.append(_idToBean.size())
				.append(", ")
				.append(_valueToBean.size())
				.append(")")
				.toString();
	}
}
