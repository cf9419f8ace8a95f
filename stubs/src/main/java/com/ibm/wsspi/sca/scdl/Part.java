/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): a part of a module (component,
 * export, import). Plain value object: the members the program calls plus host-side setters.
 */
package com.ibm.wsspi.sca.scdl;

public class Part {

    private String _name;
    private Aggregate _aggregate;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public Aggregate getAggregate() {
        return _aggregate;
    }

    public void setAggregate(Aggregate aggregate) {
        _aggregate = aggregate;
    }
}
