package com.galvofen.wsf.support.cache;

import java.io.Serializable;

/**
 * Makes the value of a cache entry that a {@link SelfPopulatingCache} does not hold yet.
 */
public interface CacheEntryFactory {

    Serializable createEntry(Serializable key) throws Exception;
}
