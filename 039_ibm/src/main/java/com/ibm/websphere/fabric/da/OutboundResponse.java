package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;

/**
 * The response going back to the caller, as a response listener may change it.
 */
public abstract class OutboundResponse {

  public abstract DataObject getOutboundResponseMessage();

  public abstract void setOutboundResponseMessage(DataObject outboundResponseMessage);

  /**
   * @return the caller's context, whose properties the listener may update
   */
  public abstract Context getParentContext();
}
