package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.PendingRequest;

/**
 * Plug-in that sets selection properties of the request's context from the request.
 */
public interface ContextExtractor {

  void extractContext(PendingRequest request);
}
