/*
 * Records whether a parsed ws-security header carried an X509 binary token. The parser sets the
 * flag, and other code only reads it or prints it.
 */
package com.galvofen.wsf.engine.security;

import java.io.Serializable;

/**
 * Models the relevant security information obtained from a message.
 *
 */
public final class SecurityDetails implements Serializable {

    /**
     * This is the key under which the context builder stores these details as a transient session
     * property, and under which the request guard reads them back.
     */
    public static final String CONTEXT_KEY =
            "http://www.zalrodex.com/context/security-details";

    private boolean _hasX509Certificate;

    /**
     * This is package-private so only code in this package, such as the parser, can set it.
     * Nothing clears it afterwards.
     */
    void foundX509Certificate() {
        _hasX509Certificate = true;
    }

    public boolean containsX509Certificate() {
        return _hasX509Certificate;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SecurityDetails {");
        if (containsX509Certificate()) {
            buffer.append(" X509");
        }
        buffer.append(" }");
        return buffer.toString();
    }
}
