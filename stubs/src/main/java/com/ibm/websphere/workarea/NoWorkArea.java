/*
 * Stand-in for the application server's work area failure: no work area is begun.
 */
package com.ibm.websphere.workarea;

public class NoWorkArea extends Exception {

    private static final long serialVersionUID = 1L;

    public NoWorkArea() {
        super("No work area is begun on this thread");
    }
}
