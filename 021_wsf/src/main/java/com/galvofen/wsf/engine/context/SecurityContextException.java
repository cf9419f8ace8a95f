package com.galvofen.wsf.engine.context;

/**
 * Signals that a request does not meet the security requirements of its policy.
 */
public class SecurityContextException extends ContextException {

    private static final long serialVersionUID = -1950870563207014442L;

    public SecurityContextException(String message) {
        super(message);
    }
}
