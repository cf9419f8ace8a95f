package com.galvofen.wsf.engine.jmx;

import com.galvofen.wsf.support.cache.CacheException;

/**
 * JMX management interface of an engine cache: its name, and clearing it.
 */
public interface CacheMBean {

    String getName();

    void clear() throws CacheException;
}
