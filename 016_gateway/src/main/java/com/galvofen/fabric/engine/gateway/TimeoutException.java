package com.galvofen.fabric.engine.gateway;

/**
 * Signals that a target endpoint did not answer in time.
 */
public class TimeoutException extends GatewayException {

    private static final long serialVersionUID = 1L;

    public TimeoutException(String message) {
        super(message);
    }

    public TimeoutException(Throwable cause) {
        super(cause);
    }
}
