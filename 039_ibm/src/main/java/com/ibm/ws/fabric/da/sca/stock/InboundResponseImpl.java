/*
 * Carries a response that comes back from an invocation: the port type, the operation name, the
 * invocation context, the SDO response message, an invocation summary and a propagated policy. The
 * class is final, and its fields are filled only through setters, so each stays null until it is
 * set.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.InboundResponse;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;

public final class InboundResponseImpl extends InboundResponse {
  



  private String _portType;
  private String _operationName;
  private Context _invocationContext;
  /**
   * The SDO DataObject is kept as given and returned as the same reference, so later changes to it
   * are visible through getResponseMessage.
   */
  private DataObject _responseMessage;
  /**
   * Gives the timing and outcome of the invocation that produced this response.
   */
  private InvocationSummary _invocationSummary;

  /**
   * Set separately from the invocation context; nothing here connects the two.
   */
  private CompositePolicy _propagatedPolicy;
  
  public String getOperationName () {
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

  public Context getInvocationContext() {
    return _invocationContext;
  }

  public void setInvocationContext(Context invocationContext) {
    _invocationContext = invocationContext;
  }

  public InvocationSummary getInvocationSummary() {
    return _invocationSummary;
  }

  public void setInvocationSummary(InvocationSummary invocationSummary) {
    _invocationSummary = invocationSummary;
  }

  public DataObject getResponseMessage() {
    return _responseMessage;
  }

  public void setResponseMessage(DataObject responseMessage) {
    _responseMessage = responseMessage;
  }

  public CompositePolicy getPropagatedPolicy() {
    return _propagatedPolicy;
  }

  public void setPropagatedPolicy(CompositePolicy propagatedPolicy) {
    this._propagatedPolicy = propagatedPolicy;
  }
  
}
