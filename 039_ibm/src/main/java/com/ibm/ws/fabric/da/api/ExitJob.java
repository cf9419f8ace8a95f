/*
 * Mutable record of how an assembly ended, passed to DynamicAssembler.uponExit so the server can
 * finish the invocation context. It carries the context ids, the invocation summary, the selection
 * and propagation policies, the last step reached and any error message, plus property updates for
 * the parent context. Fields start null or false and are set one by one; no setter checks its
 * argument.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.types.PropertyMap;

import java.io.Serializable;

/**
 * How an assembly ended, for the server to finish its invocation context.
 */
public class ExitJob {

  private Serializable _contextId;
  private Serializable _parentContextId;
  /**
   * Starts false and can only be turned on, through markPolicyUsedByContainer; nothing on this
   * class clears it again.
   */
  private boolean _policyUsedByContainer;
  private InvocationSummary _invocationSummary;
  private boolean _async;
  /**
   * Property changes destined for the parent context; stays null unless set.
   */
  private PropertyMap _parentContextUpdates;
  private CompositePolicy _selectionPolicy;
  private CompositePolicy _propagationPolicy;
  /**
   * The assembly step reached last; null unless set.
   */
  private ValidAssemblySteps _lastStep;
  /**
   * Stays null unless a failure message is set.
   */
  private String _errorMsg;

  public Serializable getContextId() {
    return _contextId;
  }

  public void setContextId(Serializable contextId) {
    _contextId = contextId;
  }

  public Serializable getParentContextId() {
    return _parentContextId;
  }

  public void setParentContextId(Serializable parentContextId) {
    _parentContextId = parentContextId;
  }

  /**
   * Records that a selection policy decided which events were fired.
   */
  public void markPolicyUsedByContainer() {
    _policyUsedByContainer = true;
  }

  public boolean isPolicyUsedByContainer() {
    return _policyUsedByContainer;
  }

  public InvocationSummary getInvocationSummary() {
    return _invocationSummary;
  }

  public void setInvocationSummary(InvocationSummary invocationSummary) {
    _invocationSummary = invocationSummary;
  }

  /**
   * @return whether the invocation's response comes later (asynchronous with callback)
   */
  public boolean isAsync() {
    return _async;
  }

  public void setAsync(boolean async) {
    _async = async;
  }

  public PropertyMap getParentContextUpdates() {
    return _parentContextUpdates;
  }

  public void setParentContextUpdates(PropertyMap parentContextUpdates) {
    _parentContextUpdates = parentContextUpdates;
  }

  public CompositePolicy getSelectionPolicy() {
    return _selectionPolicy;
  }

  public void setSelectionPolicy(CompositePolicy selectionPolicy) {
    _selectionPolicy = selectionPolicy;
  }

  public CompositePolicy getPropagationPolicy() {
    return _propagationPolicy;
  }

  public void setPropagationPolicy(CompositePolicy propagationPolicy) {
    _propagationPolicy = propagationPolicy;
  }

  public ValidAssemblySteps getLastStep() {
    return _lastStep;
  }

  public void setLastStep(ValidAssemblySteps lastStep) {
    _lastStep = lastStep;
  }

  public String getErrorMsg() {
    return _errorMsg;
  }

  public void setErrorMsg(String errorMsg) {
    _errorMsg = errorMsg;
  }
}
