package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;

/**
 * A request on its way to an endpoint; handed to context extractors, policy guards and endpoint
 * filters.
 */
public abstract class PendingRequest {

  public abstract String getOperationName();

  public abstract String getPortType();

  public abstract Context getContext();

  public abstract CompositePolicy getCompositePolicy();

  public abstract DataObject getMessageBody();

  /**
   * @return the first element of the body (the body itself when it is not a wrapper)
   */
  public abstract DataObject getFirstBodyElement();
}
