/*
 * Handles SCA messages for the dynamic assembler according to their interaction type: forward
 * requests are routed through a newly built ScaAssembler, and asynchronous responses are passed to
 * the callback stored on the current context. After handling, the header's interaction type is
 * switched to its result type. Runtime and business exceptions are logged at INFO and rethrown;
 * other throwables are passed to ExceptionUtil.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.types.Context;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.sca.assembler.ScaAssembler;
import com.ibm.ws.fabric.da.sca.assembler.ScaAssemblerBuilder;
import com.ibm.ws.fabric.da.sca.context.ContextPropagator;
import com.ibm.ws.fabric.da.sca.events.FabricEventFactory;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.ws.fabric.da.sca.util.ExceptionUtil;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * This can be added as a handler to a binding that then becomes a component implementation which
 * is the hook for the DAC.
 * 
 */
public class

DACImplementationHandler

  extends LoggingSupport
  implements MessageHandler

{

  /**
   * These singletons are shared by every message and handed to each ScaAssembler built for a
   * message.
   */
  private final static DaServerLink LINK = DaServerLink.getInstance();
  private final static ContextPropagator PROPAGATOR = ContextPropagator.getInstance();
  private final static FabricEventFactory EVENT_EMITTER_FACTORY
    = FabricEventFactory.getInstance();
  
  /**
   * Hands off to DAC for assembly. Runtime and business exceptions are logged and rethrown.
   * 
   * @throws ServiceRuntimeException to drive faults
   * @throws ServiceBusinessException to drive alternative processing sequences
   */
  public Message processMessage(Message m) {
    // The message is handled in place, so the same instance is returned.
    try{
      processAndDiagnose(m);
      return m;
    } catch (ServiceRuntimeException srx){
      getLogger().log(Level.INFO, srx.getMessage());
      throw srx;
    } catch (ServiceBusinessException sbx){
      getLogger().log(Level.INFO, sbx.getMessage());
      throw sbx;
    }
  }

  /**
   * Process the SCA message, tracing diagnostics on failure.
   * @param m the SCA message
   */
  private void processAndDiagnose(Message m) {
    InteractionHeader header = (InteractionHeader) m.getHeader(InteractionHeader.HEADER_NAME);
    try {
      processInternal(header, m);
    } catch (Throwable t) {
      ExceptionUtil.rethrowUnrecoverable(t);
      // Debugging:
      this.trace("Propagating: " + t.getClass().getName());
      this.trace("Message type: " + header.getMessageType());
      this.trace("Operation type: " + header.getOperationType());
      this.trace("targetPort.interfaces: " + header.getTargetPort().getInterfaces());
      ExceptionUtil.rethrowIfUnchecked(t);
      ExceptionUtil.throwIfUnconventional(t);
      ExceptionUtil.throwAssumptionViolated();
    }
  }

  private void processInternal(InteractionHeader header, Message m) {
    InteractionType interactionType = header.getInteractionType();
    // Dispatch is by the numeric value of the interaction type: 0, 2 and 3 route forward, 5
    // delivers a response to a stored callback, 10 and 11 do nothing, and any other value throws
    // IllegalStateException.
    switch (interactionType.getValue()) {
    case 0:
    case 2:
    case 3:
      this.routeForward(header, m);
      break;
    case 5:
      this.doOnInvokeReponse(m);
      break;
    case 10:
    case 11:
      // No-op here
      break;
    default:
      // Unknown interaction type
      throw new IllegalStateException(DaScaMessages.getString(
        "INTERACTION_TYPE_UNKNOWN_STATE",
        header.getInteractionType(),this.getClass().getName()));
    }
    // Reached for every accepted value, including the no-op ones; the default branch throws before
    // getting here.
    header.setInteractionType(interactionType.toResultInteractionType());
  }

  private void routeForward(InteractionHeader header, Message message) {
    ScaAssembler assembler = this.getScaAssembler(header);
    assembler.routeForward(message);
  }

  /**
   * A new builder is used for each message and gets the shared propagator, server link and event
   * factory plus this message's header.
   */
  private ScaAssembler getScaAssembler(InteractionHeader header) {
    ScaAssemblerBuilder builder = new ScaAssemblerBuilder();
    
    builder.setContextPropagation(PROPAGATOR);
    builder.setInteractionHeader(header);
    builder.setServerLink(LINK);
    builder.setEventEmitterFactory(EVENT_EMITTER_FACTORY);
    
    return builder.buildScaAssembler();
  }

  /**
   * The context is taken from the propagator's current context id, and the ticket in the
   * response's AsyncInteractionHeader is the key under which AsyncWithCallbackServiceInvoker
   * stored the caller's ticket and callback.
   */
  private void doOnInvokeReponse(Message m) {
    Serializable contextId = PROPAGATOR.getCurrentContextId();
    AsyncInteractionHeader onInvokeResponseAIH
      = (AsyncInteractionHeader) m.getHeader(AsyncInteractionHeader.HEADER_NAME);
    
    // A ContextException anywhere here is rethrown as a ServiceRuntimeException so the failure
    // reaches the caller.
    try {
      DynamicAssembler da = LINK.getServer();
      // The ticket is passed so the returned context includes its attachment, which getAttachment
      // reads next.
      Context context = da.getContext(contextId, new Serializable[]{onInvokeResponseAIH.getTicket()});
      InvocationTicketAndCallback itac
        = (InvocationTicketAndCallback)context.getAttachment(onInvokeResponseAIH.getTicket());
      // The callback receives the original caller's ticket and the response body; the context is
      // completed only after the callback returns.
      itac.getServiceCallback()
        .onInvokeResponse(itac.getTicket(), m.getBody(), null);
      da.completeContext(contextId);
    } catch (ContextException ex) { 
      // context failures are propagated to the caller
      throw new ServiceRuntimeException(ex);
    }
    
  }

}
