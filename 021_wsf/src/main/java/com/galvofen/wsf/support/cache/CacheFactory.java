/*
 * Spring FactoryBean that builds one ICache from its configured properties. getObject first tries
 * a WebSphere DistributedMap looked up by JNDI name. It falls back to an in-memory
 * SimpleLruCacheImpl when no JNDI name is set, when the DistributedMap class cannot be loaded, or
 * when construction throws. The setters must run before getObject, since name, capacity and TTL
 * are read only there.
 */
package com.galvofen.wsf.support.cache;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.FactoryBean;

/**
 * Factory for building any cache name you glob onto it.
 *
 */
public class CacheFactory implements FactoryBean {
    private static final Log LOG = LogFactory.getLog(CacheFactory.class);

    private String _cacheName;
    private String _dynaCacheJndiName;
    /**
     * Defaults to the smallest capacity SimpleLruCacheImpl accepts; its setCapacity rejects
     * anything lower with IllegalArgumentException once getObject runs.
     */
    private int _cacheCapacity = SimpleLruCacheImpl.MINIMUM_CAPACITY;
    /**
     * -1 by default, which SimpleLruCacheImpl treats as never expiring; the value is passed
     * unchanged to whichever implementation is built.
     */
    private int _ttlSeconds = SimpleLruCacheImpl.NEVER_EXPIRES;

    public Class getObjectType() {
        return ICache.class;
    }

    public boolean isSingleton() {
        return true;
    }

    public void setCacheName(String cacheName) {
        _cacheName = cacheName;
    }

    public void setDynaCacheJndiName(String jndiName) {
        _dynaCacheJndiName = jndiName;
    }

    public void setCapacity(int maxEntries) {
        _cacheCapacity = maxEntries;
    }

    /**
     * Sets the number of seconds an entry may go unused before it is considered stale.
     *
     * @param seconds
     */
    public void setTimeToLive(int seconds) {
        _ttlSeconds = seconds;
    }

    public Object getObject() throws Exception {
        ICache cache = createDynaCacheBackedImpl();
        if (cache == null) {
            cache = createSimpleLruImpl();
        }
        return cache;
    }

    private ICache createSimpleLruImpl() {
        SimpleLruCacheImpl cache = new SimpleLruCacheImpl();
        cache.setName(_cacheName);
        cache.setCapacity(_cacheCapacity);
        cache.setTimeToLive(_ttlSeconds);
        return cache;
    }

    private ICache createDynaCacheBackedImpl() {
    	LOG.info("Attempting to use dmap at '" + _dynaCacheJndiName + "' for " + _cacheName);
        // The class check keeps DynaCacheBackedImpl, which links against the WebSphere API, from
        // being constructed where that API is absent.
        if (_dynaCacheJndiName == null || !classIsAvailable("com.ibm.websphere.cache.DistributedMap")) {
            return null;
        }

        try {
            return new DynaCacheBackedImpl(_cacheName, _dynaCacheJndiName, _ttlSeconds);
        } catch (Exception x) {
            LOG.info("Could not use IBM Dynamic Cache for '" + _cacheName + "': " + x.getMessage());
        }
        return null;
    }

    private boolean classIsAvailable(String s) {
        
    	try {
            Class.forName(s);
        } catch (Exception e) {
            LOG.debug("Could not find '" + s + "': " + e.getMessage());
            return false;
        }
        return true;
    }

}
