package com.ibm.ws.fabric.da.sca.context.mapping;

/**
 * Exception indicating that a mapping was attempted on an object, but no leaf value found.
 */
public class NonLeafObjectException extends Exception {
    /**
     * Thrown when a path resolves to an object rather than a leaf value.
     */
    public NonLeafObjectException(final String message) {
        super(message);
    }
}
