package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.types.Duration;
import com.ibm.websphere.fabric.da.types.Moment;

import java.io.Serializable;

/**
 * What happened when the selected endpoint was invoked.
 */
public abstract class InvocationSummary {

  public abstract Serializable getContextId();

  public abstract Serializable getRootContextId();

  /**
   * @return the failure, or null when the invocation succeeded
   */
  public abstract String getErrorMessage();

  public abstract boolean isInvocationSuccess();

  public abstract Moment getInvocationTime();

  public abstract Duration getMeasuredTime();

  public abstract String getAddress();

  public abstract String getEndpointId();

  public abstract Duration getAdvertisedResponseTime();

  public abstract Duration getContractualResponseTime();
}
