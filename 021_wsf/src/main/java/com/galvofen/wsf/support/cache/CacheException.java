package com.galvofen.wsf.support.cache;

/**
 * Signals that a cache could not give or compute a value.
 */
public class CacheException extends Exception {

    private static final long serialVersionUID = 7393062011436581236L;

    public CacheException(String message) {
        super(message);
    }

    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
