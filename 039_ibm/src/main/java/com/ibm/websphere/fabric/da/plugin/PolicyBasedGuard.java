package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.PendingRequest;

/**
 * Plug-in that may stop a request given its selection policy.
 */
public interface PolicyBasedGuard {

  /**
   * @return null to let the request go on, else why it is refused
   */
  String guardRequest(PendingRequest request);
}
