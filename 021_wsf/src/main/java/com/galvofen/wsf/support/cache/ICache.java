package com.galvofen.wsf.support.cache;

import java.io.Serializable;
import java.util.Collection;

/**
 * A named cache of serializable values by serializable keys.
 */
public interface ICache {

    String getName();

    /**
     * @return the value cached for the key, or null when there is none (or it has expired).
     */
    Serializable get(Serializable key) throws CacheException;

    void put(Serializable key, Serializable value);

    Collection getKeys() throws CacheException;

    void clear() throws CacheException;
}
