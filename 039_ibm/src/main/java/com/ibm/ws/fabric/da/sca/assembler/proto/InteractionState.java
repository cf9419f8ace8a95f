/*
 * Holds the values MessageRouter resolves lazily for one interaction. The policy, candidates and
 * selected endpoint all start null, and the router computes a value only while it is still null.
 * Both should-methods return true, so the router always fires assembly events and closes the
 * context.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;

public class InteractionState {
  private CompositePolicy _selectionPolicy;
  private CandidateList _endpointCandidates;
  private SelectedEndpoint _selectedEndpoint;

  public CompositePolicy getSelectionPolicy() {
    return _selectionPolicy;
  }

  public void setSelectionPolicy(CompositePolicy selectionPolicy) {
    _selectionPolicy = selectionPolicy;
  }

  /**
   * May return <code>null</code>
   */
  CandidateList getEndpointCandidates() {
    return _endpointCandidates;
  }

  public void setEndpointCandidates(CandidateList endpointCandidates) {
    _endpointCandidates = endpointCandidates;
  }

  SelectedEndpoint getSelectedEndpoint() {
    return _selectedEndpoint;
  }

  public void setSelectedEndpoint(SelectedEndpoint selectedEndpoint) {
    _selectedEndpoint = selectedEndpoint;
  }

  public boolean shouldFireAssemblyEvents() {
    return true;
  }

  public boolean shouldCloseContext() {
    return true;
  }
}
