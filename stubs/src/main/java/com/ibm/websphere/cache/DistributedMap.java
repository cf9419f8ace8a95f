package com.ibm.websphere.cache;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the application server's distributed map API (a cache looked up in JNDI) as
 * 021_wsf's <code>DynaCacheBackedImpl</code> calls it; not the server's class. Nothing in this
 * program binds one, so <code>CacheFactory</code> uses its in-memory cache.
 */
public interface DistributedMap extends Map {

    /**
     * @param includeDiskCacheData whether entries held on disk are listed too
     */
    Set keySet(boolean includeDiskCacheData);

    /**
     * @param waitOnInvalidation whether the call returns only once the entry is gone everywhere
     */
    void invalidate(Object key, boolean waitOnInvalidation);

    /**
     * @param timeToLive seconds, or -1 for no limit
     * @param sharingPolicy how the entry is shared with other servers
     * @param dependencyIds ids whose invalidation also invalidates this entry, or null
     */
    Object put(Object key, Object value, int priority, int timeToLive, int sharingPolicy,
            Object[] dependencyIds);
}
