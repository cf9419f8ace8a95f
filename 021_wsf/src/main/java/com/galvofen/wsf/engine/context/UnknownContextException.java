package com.galvofen.wsf.engine.context;

/**
 * Signals that no stored context has the given identifier, or that it has expired.
 */
public class UnknownContextException extends ContextException {

    private static final long serialVersionUID = 2236874154128093385L;

    public UnknownContextException(String message) {
        super(message);
    }
}
