/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): a Java interface, by class name.
 */
package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.Interface;

public class JavaInterface implements Interface {

    private String _interface;

    public JavaInterface() {
    }

    public JavaInterface(String interfaceName) {
        _interface = interfaceName;
    }

    public String getInterface() {
        return _interface;
    }

    public void setInterface(String interfaceName) {
        _interface = interfaceName;
    }

    public String toString() {
        return "JavaInterface " + _interface;
    }
}
