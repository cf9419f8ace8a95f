package com.galvofen.wsf.engine.context;

/**
 * Signals that an operation needed a context and got none.
 */
public class NoContextException extends ContextException {

    private static final long serialVersionUID = -5570519330911562207L;

    public NoContextException(String message) {
        super(message);
    }

    public NoContextException(Throwable cause) {
        super(cause);
    }
}
