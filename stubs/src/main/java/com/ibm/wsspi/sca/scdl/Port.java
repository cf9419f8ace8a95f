/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): the port of a part that a
 * message leaves or reaches.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.ArrayList;
import java.util.List;

public class Port {

    private Part _part;
    private final List _interfaces = new ArrayList();

    public Port() {
    }

    public Port(Part part) {
        _part = part;
    }

    public Part getPart() {
        return _part;
    }

    public void setPart(Part part) {
        _part = part;
    }

    /**
     * @return the live list of the port's interfaces
     */
    public List getInterfaces() {
        return _interfaces;
    }
}
