package com.ibm.websphere.fabric.da.failure;

import com.ibm.ws.fabric.da.api.FailureReport;

/**
 * An assembly that failed; handed to assembly error handlers.
 */
public class MediationFailure {

  private final FailureReport _report;

  public MediationFailure(FailureReport report) {
    _report = report;
  }

  /**
   * @return the failure for the administrator
   */
  public String getAdminMessage() {
    return (null == _report) ? null : _report.getAdminMessage();
  }

  /**
   * @return the failure for the caller
   */
  public String getEndUserMessage() {
    return (null == _report) ? null : _report.getEndUserMessage();
  }

  public String toString() {
    return "MediationFailure: " + getAdminMessage();
  }
}
