/*
 * Unchecked exception whose getMessage returns the carried digest, not the constructor's message
 * text.
 */
package com.ibm.tyto.artifact.impl;

public class JdbcLobStoreException extends RuntimeException {
    String _digest;

    public JdbcLobStoreException(String message, String digest) {
        super(message);
        _digest = digest;
    }

    public String getMessage() {
        return _digest;
    }
}
