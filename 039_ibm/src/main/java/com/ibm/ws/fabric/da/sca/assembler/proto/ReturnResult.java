package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * Used to delivery a successful result or exception to a synchronous caller.
 */
public class ReturnResult extends AfterOutboundRequest {
  private final Exception _exception;

  public ReturnResult(Exception exception) {
    _exception = exception;
  }

  /**
   * The exception to deliver, or <code>null</code> for a successful result.
   */
  public Exception getException() {
    return _exception;
  }
}
