package com.galvofen.framework.triples.replication;

/**
 * A replication request could not be sent to or answered by the master catalog.
 */
public class NetworkFailureException extends Exception {

    public NetworkFailureException(Throwable cause) {
        super(cause);
    }
}
