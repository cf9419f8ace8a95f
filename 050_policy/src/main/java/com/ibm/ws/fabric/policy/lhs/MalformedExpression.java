package com.ibm.ws.fabric.policy.lhs;

/**
 * Reports an inability to parse or read an expression of a policy condition.
 */
public class MalformedExpression extends RuntimeException {

    private static final long serialVersionUID = -2374913659468123340L;

    /**
     * Unchecked, so callers need not declare it, and the cause keeps the underlying failure.
     */
    public MalformedExpression(String message, Throwable cause) {
        super(message, cause);
    }

    public MalformedExpression(String message) {
        super(message);
    }
}
