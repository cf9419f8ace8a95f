/*
 * Routes an SCA request and returns what the caller should do next, as an AfterOutboundRequest
 * subtype. A new InteractionState gets a context, and then the endpoint is chosen through a chain
 * in which each stage runs only while its value is null: first the policy, then the candidates,
 * then the endpoint. The message's one-way and asynchronous flags pick both the invocation and the
 * result type. Any exception becomes a failure result. Queued and assembly events fire in an inner
 * finally, and the context is closed in an outer one. Responses rebuild the state and go through
 * prepareOutputResponse.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.sca.container.Container;

public class MessageRouter extends ComponentAbstraction {
  public MessageRouter(Container host) {
    super(host);
  }
  
  public AfterOutboundRequest handleInboundRequest(ScaMessage message)
  throws ContextException {
    InteractionState is = new InteractionState();
    // Context creation sits outside the try, so if it throws ContextException, no close is
    // attempted and the exception reaches the caller.
    createRootOrSubContext(is, message);
    try {
      return handleRequestWithinContext(is, message);
    }
    finally {
      if (is.shouldCloseContext()) {
        closeContextOrMarkForExpiration(is);
      }
    }
  }

  public ReturnResult handleInboundResponse(ScaMessage message) {
    MediationState ms = loadMediationState(message);
    InteractionState is = resuscitateInteractionState(ms, message);
    try {
      return prepareOutputResponse(is);
    }
    finally {
      if (is.shouldCloseContext()) {
        closeContextOrMarkForExpiration(is);
      }
    }
  }
  
  private MediationState loadMediationState(ScaMessage message) {
    return new MediationState();
  }

  private InteractionState resuscitateInteractionState(MediationState ms, ScaMessage message) {
    return new InteractionState();
  }

  private AfterOutboundRequest handleRequestWithinContext(InteractionState is, ScaMessage message)
  throws ContextException {
    try {
      return routeAssumingSelectionSuccess(is, message);
    }
    catch (Exception x) {
      return handleMediationFailure(message, x);
    }
    finally {
      // The events fire after both the success and failure paths, and before the outer finally
      // closes the context.
      fireQueuedCbeEventsSafely(is);
      if (is.shouldFireAssemblyEvents()) {
        fireAssemblyEventsSafely(is);
      }
    }
  }
  
  /**
   * Every message type goes through selection first. For example, an asynchronous two-way message
   * is selected, invoked with a callback, and answered with a WaitForCallback.
   */
  private AfterOutboundRequest routeAssumingSelectionSuccess(InteractionState is, ScaMessage message) {
    selectEndpoint(is, message);
    if (message.isOneWay()) {
      invokeOneWay(is, message);
      return new InteractionComplete();
    }
    else {
      boolean isAsync = message.isAsynchronous();
      if (isAsync) {
        invokeAsyncWithCallback(is, message);
        return prepareMediationState(is, message);
      }
      else {
        invokeTwoWaySync(is, message);
        return prepareOutputResponse(is);
      }
    }
  }

  /**
   * A one-way caller expects no reply, so a failure only ends the interaction. Other callers get a
   * ReturnResult that carries the exception.
   */
  private AfterOutboundRequest handleMediationFailure(ScaMessage message, Exception x) {
    if (message.isOneWay()) {
      return new InteractionComplete();
    }
    else {
      return new ReturnResult(x);
    }
  }

  private ReturnResult prepareOutputResponse(InteractionState is) {
    return null;
  }

  private WaitForCallback prepareMediationState(InteractionState is, ScaMessage message) {
    return new WaitForCallback();
  }

  private void selectEndpoint(InteractionState is, ScaMessage message) {
    if (null == is.getSelectedEndpoint()) {
      internalSelectEndpoint(is, message);
    }
  }

  private void getEndpointCandidates(InteractionState is, ScaMessage message) {
    if (null == is.getEndpointCandidates()) {
      getEndpointCandidatesInternal(is, message);
    }
  }

  private void getSelectionPolicy(InteractionState is, ScaMessage message) {
    if (null == is.getSelectionPolicy()) {
      getSelectionPolicyInternal(is, message);
    }
  }

  /**
   * Resolving the candidates first also builds the policy and runs the policy guards, so
   * filterCandidates and registerSelection always see state that has passed those guards.
   */
  private void internalSelectEndpoint(InteractionState is, ScaMessage message) {
    getEndpointCandidates(is, message);
    filterCandidates(is);
    SelectedEndpoint selectedEndpoint = registerSelection(is);
    is.setSelectedEndpoint(selectedEndpoint);
  }

  private void getEndpointCandidatesInternal(InteractionState is, ScaMessage message) {
    getSelectionPolicy(is, message);
    runPolicyGuards(is);
    CandidateList endpointCandidates = findCandidates(is);
    is.setEndpointCandidates(endpointCandidates);
  }

  /**
   * The context is fetched, filled from the message and updated before buildPolicy runs, so the
   * policy is built only after these context steps for this message.
   */
  private void getSelectionPolicyInternal(InteractionState is, ScaMessage message) {
    getInvocationContext(is);
    extractContext(is, message);
    updateContext(is);
    CompositePolicy selectionPolicy = buildPolicy(is);
    is.setSelectionPolicy(selectionPolicy);
  }
}
