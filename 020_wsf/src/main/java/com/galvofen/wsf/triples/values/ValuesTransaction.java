/*
 * Keeps one transaction per thread in a ThreadLocal, and each transaction holds a deferred
 * ValueCache per target cache. Entries written during the transaction stay private to the thread
 * until commit merges every deferred cache into its target. rollback, and a new begin, discard
 * them instead.
 */
package com.galvofen.wsf.triples.values;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ValuesTransaction {

	private static final ThreadLocal current = new ThreadLocal();
	/**
	 * Capacity of each deferred cache, independent of the size of its target.
	 */
	private static final int TRANSACTION_SIZE = 5000;
	
	public static void begin() {
		clear();
		final ValuesTransaction tx = new ValuesTransaction();
		current.set(tx);
	}
	
	public static void clear() {
		current.set(null);
	}
	
	/**
	 * Throws IllegalStateException when the thread has no transaction; otherwise discards it.
	 */
	public static void rollback() {
		use();
		clear();
	}

	/**
	 * Merges before clearing, so if a merge throws, the transaction stays set on the thread.
	 */
	public static void commit() {
		use().internalCommit();
		clear();
	}

	// begins a transaction for this thread if none is active
	static ValuesTransaction getOrCreate() {
		final ValuesTransaction tx = get();
		if (null == get()) {
			begin();
		}
		return use();
	}

	private static ValuesTransaction use() {
		final ValuesTransaction tx = get();
		if (null == tx) {
			throw new IllegalStateException("No ValuesTransaction available for current thread!");
		}
		return tx;
	}

	private static ValuesTransaction get() {
		return (ValuesTransaction) current.get();
	}

	/**
	 * ValueCache keeps object identity for equals, so each target instance gets its own deferred
	 * cache. The linked map merges them in order of first use.
	 */
	private Map _targetToDeferredCache = new LinkedHashMap();
	
	private ValuesTransaction() {
	}
	
	ValueCache getDeferredCache(final ValueCache targetCache) {
		return getOrCreateCacheForTarget(targetCache);
	}

	private void internalCommit() {
		for (final Iterator i = _targetToDeferredCache.keySet().iterator(); i.hasNext();) {
			final ValueCache target = (ValueCache) i.next();
			target.merge((ValueCache) _targetToDeferredCache.get(target));
		}
	}

	private ValueCache getOrCreateCacheForTarget(final ValueCache targetCache) {
		ValueCache cache = (ValueCache) _targetToDeferredCache.get(targetCache);
		if (null==cache) {
			cache = new ValueCache(TRANSACTION_SIZE);
			_targetToDeferredCache.put(targetCache, cache);
		}
		return cache;
	}
}
