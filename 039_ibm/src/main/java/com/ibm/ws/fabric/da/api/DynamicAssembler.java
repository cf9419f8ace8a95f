package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.types.Context;

import java.io.Serializable;
import java.util.Map;

/**
 * The dynamic assembler server: keeps the business contexts and makes the selection decisions that
 * the SCA side of the dynamic assembler asks for, step by step.
 */
public interface DynamicAssembler {

  /**
   * Creates the invocation context of a request (child of the parent context, if any) and makes
   * whatever selection progress the server can make at once.
   */
  SelectionProgress uponEntry(CreateContextJob createContextJob) throws ContextException;

  /**
   * Computes the selection policy of the invocation context.
   */
  SelectionProgress buildPolicy(BuildPolicyJob buildPolicyJob) throws ContextException;

  /**
   * Finds the endpoints that may serve the request under its selection policy.
   */
  SelectionProgress findCandidates(FindCandidatesJob findCandidatesJob) throws ContextException;

  /**
   * Selects one of the candidates that were not rejected.
   */
  SelectionProgress registerSelection(RegisterSelectionJob selectionJob);

  void informOfInvocation(InvocationSummary summary) throws ContextException;

  /**
   * Finishes the invocation context of a request.
   */
  void uponExit(ExitJob exitJob) throws ContextException;

  Serializable createContext(Serializable parentContextId) throws ContextException;

  void completeContext(Serializable contextId) throws ContextException;

  PropertyMap getContextProperties(Serializable contextId) throws ContextException;

  void setContextProperties(Serializable contextId, PropertyMap properties) throws ContextException;

  /**
   * @param attachmentKeys the keys of the attachments to load with the context
   */
  Context getContext(Serializable contextId, Serializable... attachmentKeys) throws ContextException;

  void setContextAttachments(Serializable contextId, Map<Serializable, Serializable> attachments)
      throws ContextException;

  void setContextDuration(Serializable contextId, long durationInSeconds) throws ContextException;

  /**
   * @param type the kind of policy (the selection policy or the propagated policy)
   */
  CompositePolicy getAssociatedPolicy(Serializable contextId, String type) throws ContextException;
}
