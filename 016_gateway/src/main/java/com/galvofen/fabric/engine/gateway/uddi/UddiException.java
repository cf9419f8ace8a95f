package com.galvofen.fabric.engine.gateway.uddi;

/**
 * Signals that a UDDI lookup failed; the message names the UDDI error number when the registry
 * reported one.
 */
public class UddiException extends Exception {

    private static final long serialVersionUID = 1L;

    public UddiException(String message, int errorCode) {
        super(message + " (UDDI error " + errorCode + ")");
    }

    public UddiException(String message, Throwable cause) {
        super(message, cause);
    }
}
