/*
 * Each query returns a fixed value: not one-way and not asynchronous, so MessageRouter routes
 * synchronously; the names return null.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * An SCA message -- input or output.
 */
public class ScaMessage {
  public boolean isOneWay() {
    return false;
  }
  
  public boolean isAsynchronous() {
    return false;
  }

  public String getComponentName() {
    return null;
  }

  public String getPortType() {
    return null;
  }

  public String getOperationName() {
    return null;
  }
}
