package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.context.Context;

import java.io.Serializable;

/**
 * No endpoint could be selected; handed to assembly event listeners.
 */
public abstract class EndpointNotFoundEvent {

  public abstract String getFailureMessage();

  public abstract String getOperationName();

  public abstract String getPortType();

  public abstract Serializable getRootContextId();

  public abstract Context getContext();
}
