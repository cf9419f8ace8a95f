/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): the type of an interface. A WSDL
 * port type has the URI "wsdl:<namespace>" and the name "interface.<local name>".
 */
package com.ibm.wsspi.sca.scdl;

public class InterfaceType {

    private String _name;
    private String _uri;

    public InterfaceType() {
    }

    public InterfaceType(String uri, String name) {
        _uri = uri;
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getURI() {
        return _uri;
    }

    public void setURI(String uri) {
        _uri = uri;
    }
}
