/*
 * Mutable result holder naming the endpoint chosen for a request by address and id, plus the
 * policy to propagate to it; fields are null until set.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CompositePolicy;

/**
 * The endpoint chosen for a request and the policy to propagate to it.
 */
public class SelectedEndpoint {

  private String _address;
  private String _endpointId;
  private CompositePolicy _propagatedPolicy;

  public String getAddress() {
    return _address;
  }

  public void setAddress(String address) {
    _address = address;
  }

  public String getEndpointId() {
    return _endpointId;
  }

  public void setEndpointId(String endpointId) {
    _endpointId = endpointId;
  }

  public CompositePolicy getPropagatedPolicy() {
    return _propagatedPolicy;
  }

  public void setPropagatedPolicy(CompositePolicy propagatedPolicy) {
    _propagatedPolicy = propagatedPolicy;
  }

  /**
   * Prints only address and id, so the propagated policy never appears; before any setter runs it
   * reads SelectedEndpoint{null, null}.
   */
  public String toString() {
    return "SelectedEndpoint{" + _address + ", " + _endpointId + "}";
  }
}
