package com.galvofen.wsf.engine.mediation.impl;

/**
 * A selection result that says whether it may be cached and until when a cached copy holds.
 */
public interface CachedResult {

    boolean isCacheable();

    /**
     * @param momentInTime milliseconds since the epoch
     * @return true while a cached copy may still be used at that moment.
     */
    boolean isValidInCache(long momentInTime);
}
