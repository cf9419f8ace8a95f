/*
 * Stand-in for org.soapfabric.core.LocatorException of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

/**
 * Raised when an {@link EndpointLocator} cannot give the address of a service.
 */
public class LocatorException extends SOAPException {

    private static final long serialVersionUID = 1L;

    public LocatorException(String message) {
        super(message);
    }

    public LocatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
