/*
 * Carries the message type, port type, operation name, SDO message and class loader of one
 * invocation; the constructor sets them once, and with no setters the getters only read them back.
 */
package com.ibm.ws.fabric.da.sca.context.mapping;

import commonj.sdo.DataObject;

public class InvocationData {

    private String _messageType;
    private String _portType;
    private String _operationName;
    private DataObject _message;
    private ClassLoader _classLoader;
    
    /**
     * Stores each argument as passed, with no null checks, so any getter may return null.
     */
    public InvocationData(String messageType, String portType, String operationName, DataObject message, 
            ClassLoader classLoader) {
        _messageType = messageType;
        _portType = portType;
        _operationName = operationName;
        _message = message;
        _classLoader = classLoader;
    }

    public String getMessageType() {
        return _messageType;
    }

    public String getPortType() {
        return _portType;
    }

    public String getOperationName() {
        return _operationName;
    }

    public DataObject getMessage() {
        return _message;
    }
    
    public ClassLoader getClassLoader() {
        return _classLoader;
    }
    
    @Override
    public String toString() {
        // Lists the first four fields in declaration order and leaves out the class loader.
        return "InvocationData: " + "[_messageType = " + _messageType + ", " + "_portType = " + _portType + ", "
                + "_operationName = " + _operationName + ", " + "_message = " + _message + "]";
    }
}
