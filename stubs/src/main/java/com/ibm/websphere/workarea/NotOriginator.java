/*
 * Stand-in for the application server's work area failure: the caller did not begin the work
 * area.
 */
package com.ibm.websphere.workarea;

public class NotOriginator extends Exception {

    private static final long serialVersionUID = 1L;

    public NotOriginator() {
        super("The work area was not begun on this thread");
    }
}
