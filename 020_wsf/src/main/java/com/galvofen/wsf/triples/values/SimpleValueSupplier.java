/*
 * Resolves value beans by lexical value or by id through a bounded cache. Misses are loaded from
 * an IValueDao, which must be set before the first lookup. Beans loaded by lexical value stay in
 * the current thread's ValuesTransaction until commit merges them into the shared cache. Lookups
 * by id fill the shared cache at once. Loads that fail with DataIntegrityViolationException are
 * retried.
 */
package com.galvofen.wsf.triples.values;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.dao.IValueDao;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataIntegrityViolationException;

public class SimpleValueSupplier {
	private final Log logger = LogFactory.getLog(getClass());

    /**
     * With a value of 1, a load is tried at most twice. The attempt with retries 1 fails, the
     * attempt with retries 0 fails, and the call with retries -1 throws RuntimeException.
     */
    private static final int DEFAULT_RETRIES = 1;

	private final ValueCache _cache;
	private IValueDao _valueDao;

	public SimpleValueSupplier(final int items) {
		_cache = new ValueCache(items);
	}
	
	/**
	 * On a shared cache miss, this starts a ValuesTransaction on the thread if none is active.
	 */
	public ObjectBean valueFor(final TypedLexicalValue tlv, final ValueTypeProfile profile) {
		ObjectBean value = _cache.cachedFor(tlv, profile);
		if (null == value) {
			// fall back to the current transaction's deferred cache
			final ValueCache deferred = ValuesTransaction.getOrCreate().getDeferredCache(_cache);
			value = deferred.cachedFor(tlv, profile);
			if (null == value) {
				value = internalLoad(tlv, profile, DEFAULT_RETRIES);
				// The loaded bean goes only into the deferred cache. The shared cache receives it
				// at ValuesTransaction.commit, and a rollback discards it.
				deferred.putInCache(tlv, profile, value);
			}
		}
		return value;
	}

	/**
	 * Unlike the lookup by value, this path bypasses the transaction and writes straight into the
	 * shared cache.
	 */
	public ObjectBean valueFor(final Integer id, final ValueTypeProfile profile) {
		ObjectBean bean = _cache.cachedFor(id, profile);
		if (null == bean) {
			bean = internalLoad(id, profile, DEFAULT_RETRIES);
			_cache.putInCache(id, profile, bean);
		}
		return bean;
	}

	private ObjectBean internalLoad(final TypedLexicalValue tlv, final ValueTypeProfile profile, final int retries) {
		if (retries < 0) {
			throw new RuntimeException(new StringBuffer()
					.append("Failed to load value object with value ").append(tlv)
					.append(" and profile ").append(profile).toString());
		}
		
		ObjectBean bean = null;
		try {
			bean = _valueDao.load(tlv, profile);
		} catch (DataIntegrityViolationException e) {
			logger.warn(new StringBuffer()
					.append("Failed to load value for TypedLexicalValue because ")
					.append(e.getMessage()).append("; retries remaining = ")
					.append(retries).toString());
			bean = internalLoad(tlv, profile, retries - 1);
		}
		return bean;
	}

	private ObjectBean internalLoad(final Integer id, final ValueTypeProfile profile, final int retries) {
		if (retries < 0) {
			throw new RuntimeException(new StringBuffer()
					.append("Failed to load value object with id ").append(id)
					.append(" and profile ").append(profile).toString());
		}
		
		ObjectBean bean = null;
		try {
			bean = _valueDao.load(id, profile);
		} catch (DataIntegrityViolationException e) {
			logger.warn(new StringBuffer()
					.append("Failed to load value by id because ")
					.append(e.getMessage()).append("; retries remaining = ")
					.append(retries).toString());
			bean = internalLoad(id, profile, retries - 1);
		}
		return bean;
	}
	
	public void setValueDao(IValueDao valueDao) {
		_valueDao = valueDao;
	}

	/**
	 * Exposes the shared cache as a plain Object.
	 */
	public Object internalCache() {
		return _cache;
	}
}
