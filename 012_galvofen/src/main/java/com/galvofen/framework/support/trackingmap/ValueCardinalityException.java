package com.galvofen.framework.support.trackingmap;

/**
 * Thrown when a single value is used where a key holds several values, or the other way round.
 */
public class ValueCardinalityException extends IllegalStateException {
    public ValueCardinalityException(String message) {
        super(message);
    }
}
