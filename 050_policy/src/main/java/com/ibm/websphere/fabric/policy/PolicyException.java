/*
 * A checked exception for policy composing and matching, built from a message, a message with a
 * cause, or a cause alone.
 */
package com.ibm.websphere.fabric.policy;

/**
 * A policy could not be composed or matched.
 */
public class PolicyException extends Exception {

    private static final long serialVersionUID = 5227331874036518120L;

    public PolicyException(String message) {
        super(message);
    }

    public PolicyException(String message, Throwable cause) {
        super(message, cause);
    }

    public PolicyException(Throwable cause) {
        super(cause);
    }
}
