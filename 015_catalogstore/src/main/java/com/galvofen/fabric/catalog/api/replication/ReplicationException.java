package com.galvofen.fabric.catalog.api.replication;

/**
 * Signals that the changes of a catalog could not be polled for replication.
 */
public class ReplicationException extends Exception {

    public ReplicationException(String message) {
        super(message);
    }

    public ReplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReplicationException(Throwable cause) {
        super(cause);
    }
}
