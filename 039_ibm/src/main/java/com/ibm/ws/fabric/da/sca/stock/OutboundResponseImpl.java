/*
 * Holds an outbound response: its SDO message and the parent context. Both are kept as given and
 * stay null until set.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.OutboundResponse;
import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;

public class OutboundResponseImpl extends OutboundResponse {

  /**
   * Nothing in this class checks how the parent context relates to the message.
   */
  private Context _parentContext;
  private DataObject _outboundResponseMessage;
  

  public DataObject getOutboundResponseMessage() {
    return _outboundResponseMessage;
  }
  public void setOutboundResponseMessage(DataObject outboundResponseMessage) {
    _outboundResponseMessage = outboundResponseMessage;
  }
  public Context getParentContext() {
    return _parentContext;
  }
  public void setParentContext(Context parentContext) {
    _parentContext = parentContext;
  }
}
