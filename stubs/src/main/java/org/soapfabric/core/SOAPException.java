/*
 * Stand-in for org.soapfabric.core.SOAPException of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

/**
 * Raised when a SOAP message cannot be built, read or written, or when a call ends in a SOAP
 * fault. An exception raised for a fault, or for a request that the server side answers with a
 * fault, carries that fault.
 */
public class SOAPException extends Exception {

    private static final long serialVersionUID = 1L;

    private final SOAPFault _fault;

    public SOAPException(String message) {
        this(message, (Throwable) null);
    }

    public SOAPException(String message, Throwable cause) {
        super(message, cause);
        _fault = null;
    }

    /**
     * An exception for a fault: its message is the fault string.
     */
    public SOAPException(SOAPFault fault) {
        this(fault.getFaultString(), fault, null);
    }

    /**
     * An exception that the server side answers with the given fault.
     */
    public SOAPException(String message, SOAPFault fault, Throwable cause) {
        super(message, cause);
        _fault = fault;
    }

    /**
     * @return the fault, or null when the exception does not stand for one.
     */
    public SOAPFault getFault() {
        return _fault;
    }
}
