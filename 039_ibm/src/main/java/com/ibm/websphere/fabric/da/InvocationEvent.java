package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.context.Context;

/**
 * An endpoint was invoked; handed to assembly event listeners.
 */
public abstract class InvocationEvent {

  public abstract Context getContext();

  public abstract InvocationSummary getInvocationSummary();

  public abstract String getOperationName();

  public abstract String getPortType();

  public abstract CompositePolicy getPropagatedPolicy();
}
