package com.galvofen.wsf.support.cache;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This cache populates itself using a set CacheEntryFactory.
 * <p/>
 * In case of exceptions, the cache stores a <code>null</code> value for the key that caused
 * the exception and rethrows it wrapped in a <code>CacheException</code>.
 */
public class SelfPopulatingCache extends BlockingCache {
    private static final Log LOG = LogFactory.getLog(SelfPopulatingCache.class);

    private CacheEntryFactory factory;

    public void setCacheEntryFactory(CacheEntryFactory f) {
        factory = f;
    }

    /**
     * The thread is renamed to show the cache, the operation and the key, so a thread dump reveals
     * which key it is loading or waiting on. The original name is restored on every exit.
     */
    public Serializable get(Serializable key) throws CacheException {
        String oldThreadName = Thread.currentThread().getName();
        try {
            return getInternal(key);
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }
    }

    private Serializable getInternal(Serializable key) throws CacheException {
        reportGet(key);
        try {
            Serializable value = super.get(key);
            // A miss leaves the key's mutex held by this thread, and the put below releases it
            // after the factory builds the value.
            if (value == null) {
                value = factory.createEntry(key);

                reportSet(key);
                put(key, value);
            }
            return value;
        } catch (Throwable ignored) {
            // ThreadDeath is rethrown without the null put, so the key's mutex stays held.
            handleIfUnmaskable(ignored);

            // we have a problem.
            reportRetreat(key);
            // Storing null releases the mutex so that waiting threads do not block forever. Their
            // get sees null and tries the factory again.
            put(key, null);
            throw new CacheException("Could not fetch object for cache entry '" + key + "'.", ignored);
        }   // that's it! no finally business.  If we leave blocks hanging, we deserve to suffer.
    }

    private void reportGet(Serializable key) {
        setThreadName("get", key);
    }

    private void reportSet(Serializable key) {
        setThreadName("put", key);
    }

    private void reportRetreat(Serializable key) {
        LOG.warn("Problem in '" + getName() + "' computing/caching valueAt for '" + key + "'");
        setThreadName("clear", key);
    }

    private void handleIfUnmaskable(Throwable ignored) {
        if (ignored instanceof ThreadDeath) {
            throw (ThreadDeath) ignored;
        }
    }

    protected void setThreadName(String method, Serializable key) {
        StringBuffer threadName = new StringBuffer();
        threadName.append(getName()).append(": ");
        threadName.append(method).append("(").append(key).append(")");
        Thread.currentThread().setName(threadName.toString());
    }


}
