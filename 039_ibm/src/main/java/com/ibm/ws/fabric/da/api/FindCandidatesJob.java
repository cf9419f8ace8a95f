/*
 * Mutable holder of the inputs for DynamicAssembler.findCandidates: the invocation context id, the
 * port type and operation of the request, and the selection policy under which candidates are
 * sought. Each field is null until its setter runs; values are stored by reference without checks.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CompositePolicy;

import java.io.Serializable;

/**
 * What the server needs to find the candidate endpoints of a request.
 */
public class FindCandidatesJob {

  private Serializable _contextId;
  private String _portType;
  private String _operationName;
  private CompositePolicy _selectionPolicy;

  public Serializable getContextId() {
    return _contextId;
  }

  public void setContextId(Serializable contextId) {
    _contextId = contextId;
  }

  public String getPortType() {
    return _portType;
  }

  public void setPortType(String portType) {
    _portType = portType;
  }

  public String getOperationName() {
    return _operationName;
  }

  public void setOperationName(String operationName) {
    _operationName = operationName;
  }

  public CompositePolicy getSelectionPolicy() {
    return _selectionPolicy;
  }

  public void setSelectionPolicy(CompositePolicy selectionPolicy) {
    _selectionPolicy = selectionPolicy;
  }
}
