/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): an operation of an interface.
 */
package com.ibm.wsspi.sca.scdl;

import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;

public class OperationType {

    private String _name;
    private InterfaceType _interfaceType;
    private Type _inputType;
    private Type _outputType;
    private final List _exceptionTypes = new ArrayList();
    private boolean _oneWay;

    public OperationType() {
    }

    public OperationType(InterfaceType interfaceType, String name) {
        _interfaceType = interfaceType;
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public InterfaceType getInterfaceType() {
        return _interfaceType;
    }

    public void setInterfaceType(InterfaceType interfaceType) {
        _interfaceType = interfaceType;
    }

    public Type getInputType() {
        return _inputType;
    }

    public void setInputType(Type inputType) {
        _inputType = inputType;
    }

    public Type getOutputType() {
        return _outputType;
    }

    public void setOutputType(Type outputType) {
        _outputType = outputType;
    }

    public List getExceptionTypes() {
        return _exceptionTypes;
    }

    /**
     * Host side: an operation with no response.
     */
    public boolean isOneWay() {
        return _oneWay;
    }

    public void setOneWay(boolean oneWay) {
        _oneWay = oneWay;
    }

    public String toString() {
        return "OperationType " + _name;
    }
}
