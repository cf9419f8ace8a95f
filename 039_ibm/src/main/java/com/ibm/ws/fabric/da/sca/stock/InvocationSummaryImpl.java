/*
 * Collects the outcome of one invocation: the context and root context ids, the invocation time,
 * the measured duration, the advertised and contractual response times, the endpoint id and
 * address, and an error message. Success is not stored as its own field; it is derived from
 * whether an error message is present. toString reads the same fields to give a short account of
 * the outcome and the measured time.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.types.Duration;
import com.ibm.websphere.fabric.da.types.Moment;

import java.io.Serializable;

public class InvocationSummaryImpl extends InvocationSummary {
          

  private Serializable _rootContextId;
  private Serializable _contextId;
  private Duration _measuredTime;
  private Moment _invocationTime;
  private String _errorMessage;
  private String _address;
  private String _endpointId;
  private Duration _contractualResponseTime; 
  private Duration _advertisedResponseTime;
  
  public Serializable getContextId () {
    return _contextId;
  }

  public void setContextId(Serializable contextId) {
    _contextId = contextId;
  }
  
  public String getErrorMessage() {
    return _errorMessage;
  }

  /**
   * True exactly when no error message has been set. Any non-null message marks the invocation as
   * failed, and calling setErrorMessage(null) makes it count as a success again.
   */
  public boolean isInvocationSuccess () {
    return (null == _errorMessage); 
  }
  /**
   * Setting a message is what turns isInvocationSuccess to false; no separate failure flag exists.
   */
  public void setErrorMessage(String errorMessage) {
    _errorMessage = errorMessage;
  }

  public Moment getInvocationTime () {
    return _invocationTime;
  }

  public void setInvocationTime(Moment invocationTime) {
    _invocationTime = invocationTime;
  }

  public Duration getMeasuredTime () {
    return _measuredTime;
  }
  
  
  public void setMeasuredTime(Duration measuredTime) {
    this._measuredTime = measuredTime;
  }
  public Serializable getRootContextId() {
    return _rootContextId;
  }

  public void setRootContextId(Serializable rootId) {
    _rootContextId = rootId;
  }

  public void setAddress(String address) {
    _address = address;
  }

  public String getAddress() {
    return _address;
  }

  public Duration getAdvertisedResponseTime() {
    return _advertisedResponseTime;
  }

  public void setAdvertisedResponseTime(Duration advertisedResponseTime) {
    this._advertisedResponseTime = advertisedResponseTime;
  }

  public Duration getContractualResponseTime() {
    return _contractualResponseTime;
  }

  public void setContractualResponseTime(Duration contractualResponseTime) {
    this._contractualResponseTime = contractualResponseTime;
  }

  public String getEndpointId() {
    return _endpointId;
  }

  public void setEndpointId(String endpointId) {
    this._endpointId = endpointId;
  }

  
  
  
  public String toString() {
    StringBuffer buf = new StringBuffer();
    if ( isInvocationSuccess() ) buf.append("Success response.");
    else buf.append("Failure response, error was '").append(getErrorMessage()).append("'.");
    // Requires setMeasuredTime to have been called before this point. For a successful call the
    // output reads "Success response." followed by the measured time in milliseconds. A failed
    // call instead quotes its error message first.
    buf.append("  Response time was ").append(getMeasuredTime().getDurationInMillis()).append(" milliseconds.");
    return buf.toString();
  }
  
 

  

}
