/*
 * Mutable holder of the inputs for DynamicAssembler.buildPolicy: the component, the invocation
 * context id, the port type and operation, and a moment of interest. Every field starts null and
 * changes only through its setter, with no checks or copies, so the caller fills it before handing
 * it to the server.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.types.Moment;

import java.io.Serializable;

/**
 * What the server needs to compute the selection policy of an invocation context.
 */
public class BuildPolicyJob {

  private String _component;
  private Serializable _contextId;
  private Moment _momentOfInterest;
  private String _operationName;
  private String _portType;

  public String getComponent() {
    return _component;
  }

  public void setComponent(String component) {
    _component = component;
  }

  public Serializable getContextId() {
    return _contextId;
  }

  public void setContextId(Serializable contextId) {
    _contextId = contextId;
  }

  public Moment getMomentOfInterest() {
    return _momentOfInterest;
  }

  public void setMomentOfInterest(Moment momentOfInterest) {
    _momentOfInterest = momentOfInterest;
  }

  public String getOperationName() {
    return _operationName;
  }

  public void setOperationName(String operationName) {
    _operationName = operationName;
  }

  public String getPortType() {
    return _portType;
  }

  public void setPortType(String portType) {
    _portType = portType;
  }
}
