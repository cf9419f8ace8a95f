package com.ibm.ws.fabric.da.api;

import java.io.Serializable;

/**
 * Why an assembly failed: a message for the administrator and one for the caller.
 */
public class FailureReport implements Serializable {

  private static final long serialVersionUID = -3558512117960226035L;

  private String _adminMessage;
  private String _endUserMessage;

  public String getAdminMessage() {
    return _adminMessage;
  }

  public void setAdminMessage(String adminMessage) {
    _adminMessage = adminMessage;
  }

  /**
   * @return the message for the caller; the administrator's message when none was set
   */
  public String getEndUserMessage() {
    return (null == _endUserMessage) ? _adminMessage : _endUserMessage;
  }

  public void setEndUserMessage(String endUserMessage) {
    _endUserMessage = endUserMessage;
  }

  public String toString() {
    return "FailureReport{" + _adminMessage + "}";
  }
}
