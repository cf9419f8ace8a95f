/*
 * Holds the mutable record of one dynamic assembly, created per interaction header and filled in
 * as assembly steps run. Most fields are plain get/set pairs. recordProgress merges a
 * SelectionProgress into the record, copying only values that are present. AssemblyReport reads
 * the same fields to print a verbose report. The class does no locking of its own.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * State of a single dynamic assembly, recorded as the assembly steps progress.
 */
 class AssemblyState {

  /**
   * The only value the constructor requires; it is never reassigned.
   */
  private final InteractionHeader _interactionHeader;
  private Message _message;
  private String _componentUri;

  private Serializable _parentContextId;
  private Serializable _invocationContextId;
  private Context _invocationContext;
  private Serializable _rootContextId;
  private FailureReport _failureReport;

  private CandidateList _endpointCandidates;
  private CompositePolicy _selectionPolicy;
  private SelectedEndpoint _selectedEndpoint;
  private InvocationSummary _invocationSummary;
  private PropertyMap _parentContextUpdates;
  /**
   * False until setSuccessOnExit(true) is called.
   */
  private boolean _successOnExit;
  private String _operationName;
  private String _portType;
  /**
   * Created with the object and never replaced by any method here. getEventQueue returns this same
   * list, so callers who add to it change the state's queue.
   */
  private List<FabricEvent> _eventQueue = new ArrayList<FabricEvent>();
  private String _exportName;

  /**
   * Null until the first setCurrentStep call.
   */
  private ValidAssemblySteps _currentStep;
  private String _errorMsg;


  AssemblyState(InteractionHeader header) {
    this._interactionHeader = header;
  }

  void setParentContextUpdates(PropertyMap updates) {
    this._parentContextUpdates = updates;
  }
  PropertyMap getParentContextUpdates() {
    return _parentContextUpdates;
  }

  public String getComponentUri() {
    return _componentUri;
  }

  public void setComponentUri(String componentUri) {
    this._componentUri = componentUri;
  }

  void setMessage(Message message) {
    this._message = message;
  }

  /**
   * True once any failure report has been recorded; setFailureReport(null) makes it false again.
   */
  boolean hasFailure() {
    return null != getFailureReport();
  }

  InteractionHeader getInteractionHeader() {
    return _interactionHeader;
  }

  Serializable getInvocationContextId() {
    return _invocationContextId;
  }

  void setInvocationContextId(Serializable invocationContextId) {
    this._invocationContextId = invocationContextId;
  }

  /**
   * The ContextException in the signature is never thrown by this body.
   */
  Context getInvocationContext(DaServerLink link) throws ContextException {
    // the link is not used; only the recorded context is returned
    return this._invocationContext;
  }

  void setInvocationContext(Context ctx) {
    this._invocationContext = ctx;
  }

  Serializable getParentContextId() {
    return _parentContextId;
  }

  void setParentContextId(Serializable parentContextId) {
    this._parentContextId = parentContextId;
  }

  FailureReport getFailureReport() {
    return _failureReport;
  }

  void setFailureReport(FailureReport report) {
    this._failureReport = report;
  }

  Serializable getRootContextId() {
    return _rootContextId;
  }

  void setRootContextId(Serializable rootContextId) {
    this._rootContextId = rootContextId;
  }

  Message getMessage() {
    return _message;
  }


  /**
   * Only non-null values from the progress overwrite the state, so a later progress cannot clear
   * earlier results. For example, candidates recorded by one step survive a later progress whose
   * candidate list is null.
   */
  void recordProgress(SelectionProgress progress) {
    // Events are handed to transferEvents, with this state's queue as the target, only when the
    // progress holds at least one event.
    if ((progress.getFabricEvents() != null) && (!progress.getFabricEvents().isEmpty()))
      progress.transferEvents(_eventQueue);
    // A newer failure report replaces any earlier one, so the last reported failure wins.
    if (progress.getFailureReport() != null)
      setFailureReport(progress.getFailureReport());
    if (progress.getRootContextId() != null)
      setRootContextId(progress.getRootContextId());
    if (progress.getInvocationContextId() != null)
      setInvocationContextId(progress.getInvocationContextId());
    if (progress.getInvocationContext() != null)
      setInvocationContext(progress.getInvocationContext());
    if (progress.getEndpointCandidates() != null)
      setEndpointCandidates(progress.getEndpointCandidates());
    if (progress.getSelectionPolicy() != null)
      setSelectionPolicy(progress.getSelectionPolicy());
    if (progress.getSelectedEndpoint() != null)
      setSelectedEndpoint(progress.getSelectedEndpoint());
  }


  void addEventToQueue(FabricEvent o) {
    // No null check or duplicate check is made; each call appends exactly what it is given.
    _eventQueue.add(o);
  }

  void setSelectedEndpoint(SelectedEndpoint selectedEndpoint) {
    this._selectedEndpoint = selectedEndpoint;
  }

  void setSelectionPolicy(CompositePolicy selectionPolicy) {
    this._selectionPolicy = selectionPolicy;
  }

  void setEndpointCandidates(CandidateList endpointCandidates) {
    this._endpointCandidates = endpointCandidates;
  }

  /**
   * The has* checks read the fields directly: false until a non-null value is set, and false again
   * after setting null.
   */
  boolean hasSelectedEndpoint() {
    return _selectedEndpoint != null;
  }

  boolean hasCandidateList() {
    return _endpointCandidates != null;
  }

  boolean hasSelectionPolicy() {
    return _selectionPolicy != null;
  }

  SelectedEndpoint getSelectedEndpoint() {
    return _selectedEndpoint;
  }

  void setInvocationSummary(InvocationSummary summary) {
    _invocationSummary = summary;
  }

  InvocationSummary getInvocationSummary() {
    return _invocationSummary;
  }

  CandidateList getEndpointCandidates() {
    return _endpointCandidates;
  }

  public boolean isSuccessOnExit() {
    return _successOnExit;
  }

  public void setSuccessOnExit(boolean successOnExit) {
    this._successOnExit = successOnExit;
  }

  public CompositePolicy getSelectionPolicy() {
    return _selectionPolicy;
  }

  public void setOperationName(String operationName) {
      this._operationName = operationName;
  }
  public String getOperationName() {
      return _operationName;
  }

  public void setPortType(String portType) {
      this._portType = portType;
  }
  public String getPortType() {
      return _portType;
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<FabricEvent> getEventQueue() {
    return this._eventQueue;
  }

  public String getExportName() {
    return _exportName;
  }

  public void setExportName(String exportName) {
    this._exportName = exportName;
  }

  public ValidAssemblySteps getCurrentStep() {
    return _currentStep;
  }

  public void setCurrentStep(ValidAssemblySteps currentStep) {
    this._currentStep = currentStep;
  }

  public String getErrorMsg() {
    return _errorMsg;
  }

  public void setErrorMsg(String errorMsg) {
    this._errorMsg = errorMsg;
  }

}
