/*
 * Stand-in for the process server's session failure: no session activity is active on the thread.
 */
package com.ibm.ws.session;

public class WBIActivityNotActiveException extends Exception {

    private static final long serialVersionUID = 1L;

    public WBIActivityNotActiveException(String message) {
        super(message);
    }
}
