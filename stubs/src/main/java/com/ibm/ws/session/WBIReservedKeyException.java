/*
 * Stand-in for the process server's session failure: the key is reserved by the runtime.
 */
package com.ibm.ws.session;

public class WBIReservedKeyException extends Exception {

    private static final long serialVersionUID = 1L;

    public WBIReservedKeyException(String message) {
        super(message);
    }
}
