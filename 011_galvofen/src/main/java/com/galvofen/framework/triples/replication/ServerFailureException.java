package com.galvofen.framework.triples.replication;

/**
 * The master catalog answered a replication request with an error.
 */
public class ServerFailureException extends Exception {

    public ServerFailureException(Throwable cause) {
        super(cause);
    }
}
