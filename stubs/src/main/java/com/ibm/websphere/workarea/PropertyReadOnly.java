/*
 * Stand-in for the application server's work area failure: the property may not be changed.
 */
package com.ibm.websphere.workarea;

public class PropertyReadOnly extends Exception {

    private static final long serialVersionUID = 1L;

    public PropertyReadOnly(String key) {
        super("Read-only work area property: " + key);
    }
}
