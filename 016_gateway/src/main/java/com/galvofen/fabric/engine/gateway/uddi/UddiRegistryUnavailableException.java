package com.galvofen.fabric.engine.gateway.uddi;

/**
 * Signals that the registry cannot answer now (busy, fatal error, unsupported request); another
 * try may succeed.
 */
public class UddiRegistryUnavailableException extends UddiException {

    private static final long serialVersionUID = 1L;

    public UddiRegistryUnavailableException(String message, int errorCode) {
        super(message, errorCode);
    }
}
