/*
 * Wraps another ICache so that concurrent lookups of a missing key wait for the thread loading it.
 * Each key gets its own mutex: a get that finds nothing returns still holding that mutex, and the
 * matching put stores the value and releases it. setCache must be called before any other method,
 * because every operation delegates to the backing cache.
 */
package com.galvofen.wsf.support.cache;

import EDU.oswego.cs.dl.util.concurrent.Mutex;

import com.galvofen.wsf.engine.jmx.CacheMBean;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BlockingCache implements ICache, CacheMBean {
    private static final Log LOG = LogFactory.getLog(BlockingCache.class.getName());

    /**
     * Maps each key to its Mutex. Only checkLockExistsForKey touches this map, under the instance
     * monitor, and entries are only ever added.
     */
    private final Map locks = new HashMap();

    private ICache _backing;

    /**
     * <code>cache</code>
     *
     * @uml.property name="_backing" multiplicity="(0 1)" association="cache"
     */
    public void setCache(ICache cache) {
        _backing = cache;
    }

    public String getName() {
        return _backing.getName();
    }

    public Serializable get(Serializable key) throws CacheException {
        Mutex lock = checkLockExistsForKey(key);
        try {
            lock.acquire();
            Serializable value = _backing.get(key);
            if (value != null) {
                // fetched, release for further gets.
                lock.release();
            }
            // A null result leaves the lock held, so the caller is expected to follow with put for
            // this key; until then, other gets on the same key block in acquire.
            return value;
        } catch (InterruptedException e) {
            throw new CacheException("Interrupted");
        }
    }

    private synchronized Mutex checkLockExistsForKey(Serializable key) {
        Mutex lock = (Mutex) locks.get(key);
        if (lock == null) {
            lock = new Mutex();
            locks.put(key, lock);
        }
        return lock;
    }

    public void put(Serializable key, Serializable value) {
        Mutex lock = checkLockExistsForKey(key);
        try {
            _backing.put(key, value);
        } finally {
            lock.release();
        }
    }

    public Collection getKeys() throws CacheException {
        return _backing.getKeys();
    }

    public void clear() throws CacheException {
        _backing.clear();
    }

}
