package com.galvofen.fabric.semql;

import java.io.IOException;

/**
 * Thrown when a query document cannot be read as SemQL.
 */
public class SemParseException extends IOException {

    private static final long serialVersionUID = 1L;

    public SemParseException(final String message, final Throwable cause) {
        super(message);
        initCause(cause);
    }
}
