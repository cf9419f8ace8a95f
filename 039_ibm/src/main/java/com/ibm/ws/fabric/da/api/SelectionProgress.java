/*
 * Result of one assembly step on the server, returned by DynamicAssembler methods such as
 * uponEntry, buildPolicy, findCandidates and registerSelection. Each value the step did not touch
 * stays null, so callers test for null before using a field. Alongside these values it collects
 * fabric events in an internal list that callers either read in place or drain with
 * transferEvents.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.context.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the server found out in one step of an assembly; values it did not touch are null.
 */
public class SelectionProgress {

  /**
   * Final and created with the object, so the event list is never null; getFabricEvents hands it
   * out directly rather than a copy, so changes made through it reach this list.
   */
  private final List<FabricEvent> _fabricEvents = new ArrayList<FabricEvent>();
  /**
   * Null unless the step reported a failure.
   */
  private FailureReport _failureReport;
  private Serializable _rootContextId;
  private Serializable _invocationContextId;
  private Context _invocationContext;
  private CandidateList _endpointCandidates;
  private CompositePolicy _selectionPolicy;
  private SelectedEndpoint _selectedEndpoint;

  /**
   * @return the events of the step, still to be fired
   */
  public Collection<FabricEvent> getFabricEvents() {
    return _fabricEvents;
  }

  public void addFabricEvent(FabricEvent event) {
    _fabricEvents.add(event);
  }

  /**
   * Moves the events of the step into the list.
   */
  public void transferEvents(List<FabricEvent> target) {
    // Appends in the order added and then clears, so a second call moves nothing; with two events
    // queued, target grows by two and this list ends empty.
    target.addAll(_fabricEvents);
    _fabricEvents.clear();
  }

  public FailureReport getFailureReport() {
    return _failureReport;
  }

  public void setFailureReport(FailureReport failureReport) {
    _failureReport = failureReport;
  }

  public Serializable getRootContextId() {
    return _rootContextId;
  }

  public void setRootContextId(Serializable rootContextId) {
    _rootContextId = rootContextId;
  }

  public Serializable getInvocationContextId() {
    return _invocationContextId;
  }

  public void setInvocationContextId(Serializable invocationContextId) {
    _invocationContextId = invocationContextId;
  }

  public Context getInvocationContext() {
    return _invocationContext;
  }

  public void setInvocationContext(Context invocationContext) {
    _invocationContext = invocationContext;
  }

  public CandidateList getEndpointCandidates() {
    return _endpointCandidates;
  }

  public void setEndpointCandidates(CandidateList endpointCandidates) {
    _endpointCandidates = endpointCandidates;
  }

  public CompositePolicy getSelectionPolicy() {
    return _selectionPolicy;
  }

  public void setSelectionPolicy(CompositePolicy selectionPolicy) {
    _selectionPolicy = selectionPolicy;
  }

  public SelectedEndpoint getSelectedEndpoint() {
    return _selectedEndpoint;
  }

  public void setSelectedEndpoint(SelectedEndpoint selectedEndpoint) {
    _selectedEndpoint = selectedEndpoint;
  }
}
