package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.InboundResponse;
import com.ibm.websphere.fabric.da.OutboundResponse;

/**
 * Plug-in told of the endpoint's response; it may change the response the caller gets and the
 * caller's context.
 */
public interface ResponseListener {

  void handleResponse(InboundResponse inbound, OutboundResponse outbound);
}
