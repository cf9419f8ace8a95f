package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.EndpointNotFoundEvent;
import com.ibm.websphere.fabric.da.InvocationEvent;

/**
 * Plug-in told of each invocation and of each request no endpoint was found for.
 */
public interface AssemblyEventListener {

  void handleInvocation(InvocationEvent event);

  void handleEndpointNotFound(EndpointNotFoundEvent event);
}
