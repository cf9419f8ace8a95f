/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): what holds a part.
 */
package com.ibm.wsspi.sca.scdl;

public class Aggregate {

    private Module _module;

    public Aggregate() {
    }

    public Aggregate(Module module) {
        _module = module;
    }

    public Module getModule() {
        return _module;
    }

    public void setModule(Module module) {
        _module = module;
    }
}
