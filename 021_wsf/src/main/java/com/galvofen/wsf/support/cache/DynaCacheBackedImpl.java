/*
 * Adapts a WebSphere DistributedMap, found through JNDI, to the ICache interface. The constructor
 * performs the lookup once and keeps the map. get, getKeys and put delegate directly, with put
 * adding a fixed priority and the time-to-live given at construction. clear falls back to
 * invalidating keys one at a time when the map refuses a bulk clear.
 */
package com.galvofen.wsf.support.cache;

import com.ibm.websphere.cache.DistributedMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ICache implementation backed by the Websphere "Dynamic Cache".
 * <p/>
 * Making calls to the <code>DistributedMap</code> isn't quite as simple as the
 * interface <code>ICache</code> suggests.
 */
public class DynaCacheBackedImpl implements ICache {
    private static final Log LOG = LogFactory.getLog(DynaCacheBackedImpl.class);

    private final DistributedMap _map;
    private String _name;
    private final int _ttlSeconds;

    private static final int ENTRY_PRIORITY = 1;

    /**
     * A failed lookup becomes a RuntimeException carrying the JNDI name; a bound object of another
     * type surfaces as a ClassCastException.
     */
    public DynaCacheBackedImpl(String cacheName, String jndiName, int ttlSeconds) {
        _ttlSeconds = ttlSeconds;
        try {
            InitialContext ic = new InitialContext();
            _map = (DistributedMap) ic.lookup(jndiName);
            _name = cacheName;
            LOG.info("Using WebSphere Distributed Cache named '" + jndiName + "' for " + cacheName);
        } catch (NamingException e) {
            String msg = "Could not find/use distributed map under '" + jndiName + "': ";
            throw new RuntimeException(msg + e.getMessage(), e);
        }
    }

    public String getName() {
        return _name;
    }

    public void clear() throws CacheException {
        try {
            _map.clear();
        } catch (UnsupportedOperationException uox) {
            LOG.debug("clear() is unsupported.");

            // Kill object by object.
            Set keys = _map.keySet(true);
            for (Iterator i = keys.iterator(); i.hasNext();) {
                Object o = i.next();
                // Only the call for the final key asks to wait for completion; earlier
                // invalidations are issued without waiting.
                boolean waitForCompletion = !i.hasNext();
                _map.invalidate(o, waitForCompletion);
            }
        }
    }

    public Serializable get(Serializable key) throws CacheException {
        // Casts whatever the map holds, so a stored value that is not Serializable throws
        // ClassCastException here.
        return (Serializable) _map.get(key);
    }

    public Collection getKeys() throws CacheException {
        //noinspection unchecked
        return _map.keySet(true);
    }

    public void put(Serializable key, Serializable value) {
        _map.put(key, value, ENTRY_PRIORITY, _ttlSeconds, 4, null);
    }

}
