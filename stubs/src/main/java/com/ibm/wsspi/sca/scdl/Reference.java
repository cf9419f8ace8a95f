/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): a reference of a component.
 * The service it is wired to is set by the stand-in host and found by ServiceManager.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.ArrayList;
import java.util.List;

public class Reference {

    private String _name;
    private final List _interfaces = new ArrayList();
    private Object _service;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    /**
     * @return the live list of the reference's interfaces
     */
    public List getInterfaces() {
        return _interfaces;
    }

    /**
     * Host side: the service the reference is wired to.
     */
    public Object getService() {
        return _service;
    }

    public void setService(Object service) {
        _service = service;
    }

    public String toString() {
        return "Reference " + _name;
    }
}
