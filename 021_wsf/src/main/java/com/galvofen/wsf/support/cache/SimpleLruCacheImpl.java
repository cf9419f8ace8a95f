package com.galvofen.wsf.support.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.map.LRUMap;

/**
 * Simple LRU with a maximum capacity and a time-to-live for each cache entry.
 * <p/>
 * Provides an implementation of {@link ICache} with thread-safe operations.
 */
public class SimpleLruCacheImpl implements ICache {
    /**
     * Sentinel used both as the time-to-live and as an element's expiration, meaning the entry
     * never expires.
     */
    static final int NEVER_EXPIRES = -1;
    public static final int MINIMUM_CAPACITY = 10;

    private final Object _lock = new Object();

    /**
     * Uses LRUMap's default size until setCapacity is called.
     */
    private Map _data = new LRUMap();

    private String _name;
    private long _ttlMillis = NEVER_EXPIRES;

    /**
     * Sets the name of this cache.
     */
    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    /**
     * Sets the max number of entries allowed in the cache.
     */
    public void setCapacity(int maxEntries) {
        if (maxEntries < MINIMUM_CAPACITY) {
            throw new IllegalArgumentException("Must specify a capacity of at least " + MINIMUM_CAPACITY);
        }
        synchronized (_lock) {
            // Replaces the map, so all entries cached so far are discarded.
            _data = new LRUMap(maxEntries);
        }
    }

    /**
     * Sets the number of seconds an entry may go unused before it is considered stale.
     *
     * @param seconds
     */
    public void setTimeToLive(int seconds) {
        synchronized (_lock) {
            // The multiplication is done as a long so large values do not overflow int; for
            // example, 30 becomes 30000. Only -1 means no expiry, and any other negative value
            // makes entries expire at once.
            _ttlMillis = seconds == NEVER_EXPIRES ? NEVER_EXPIRES : seconds * 1000L;
        }
    }

    public void clear() throws CacheException {
        synchronized (_lock) {
            if (!_data.isEmpty()) _data.clear();
        }
    }

    public void put(Serializable key, Serializable value) {
        synchronized (_lock) {
            _data.put(key, new Element(currentTime(), _ttlMillis, value));
        }
    }

    public Serializable get(Serializable key) throws CacheException {
        // Locked even for reads because LRUMap.get reorders entries for recency and
        // Element.getValue updates the expiration.
        synchronized (_lock) {
            Element element = (Element) _data.get(key);
            if (element != null) {
                return element.getValue(currentTime(), _ttlMillis);
            }
            return null;
        }
    }

    public Collection getKeys() throws CacheException {
        synchronized (_lock) {
            // Returns a copy taken under the lock. The copy still holds keys whose entries have
            // expired but have not yet been evicted.
            return new ArrayList(_data.keySet());
        }
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    private static class Element {
        private long _expiration;
        private final Serializable _value;

        Element(long currentTime, long ttlMillis, Serializable value) {
            // The expiration is fixed at the time-to-live in force at put; for example, a put at
            // 1000 with a ttl of 5000 expires at 6000.
            _expiration = ttlMillis == NEVER_EXPIRES ? NEVER_EXPIRES : currentTime + ttlMillis;
            _value = value;
        }

        Serializable getValue(long currentTime, long ttlMillis) {
            if (_expiration == NEVER_EXPIRES) {
                return _value;
            } else if (_expiration > currentTime) {
                // The expiration slides: each hit before expiry pushes it to now plus the current
                // time-to-live. An expired entry stays in the map, returning null, until LRU
                // eviction removes it.
                _expiration = currentTime + ttlMillis;
                return _value;
            } else {
                return null;
            }
        }
    }

}
