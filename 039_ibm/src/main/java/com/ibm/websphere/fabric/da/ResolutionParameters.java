package com.ibm.websphere.fabric.da;

/**
 * Where a candidate endpoint was resolved.
 */
public abstract class ResolutionParameters {

  /**
   * @return the name of the server that resolved the endpoint
   */
  public abstract String getResolutionServerName();
}
