package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;

/**
 * The response of the invoked endpoint; handed to response listeners.
 */
public abstract class InboundResponse {

  public abstract String getOperationName();

  public abstract String getPortType();

  public abstract Context getInvocationContext();

  public abstract InvocationSummary getInvocationSummary();

  public abstract DataObject getResponseMessage();

  public abstract CompositePolicy getPropagatedPolicy();
}
