/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): a module.
 */
package com.ibm.wsspi.sca.scdl;

public class Module {

    private String _name;

    public Module() {
    }

    public Module(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }
}
