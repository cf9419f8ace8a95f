/*
 * Runs one dynamic invocation. invokeService wraps the job in an InvocationState, builds an
 * endpoint reference from the job's address, times the subclass's invoke, and records the start
 * time, measured duration and any error message on the job's invocation summary. Subclasses read
 * the request through InvocationState and get a proxy for the target from getInvocationTarget. The
 * state and endpoint are instance fields that each invokeService call replaces, so
 * getInvocationTarget depends on invokeService having set them first.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.websphere.fabric.da.types.Duration;
import com.ibm.websphere.fabric.da.types.Moment;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.invoke.DynamicInvocation;
import com.ibm.ws.fabric.da.sca.invoke.ServiceInvoker;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.ws.fabric.da.sca.stock.InvocationSummaryImpl;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.fabric.da.sca.util.SdoUtil;
import com.ibm.ws.sca.internal.proxy.impl.ProxyInvocationHandlerImpl;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;

/**
 * Invokes a service.
 */
public abstract class BaseServiceInvoker
  extends LoggingSupport
  implements ServiceInvoker {

  /**
   * Replaced on each invokeService call; getInvocationTarget and reportInvocationFailure read it,
   * so both need invokeService to have run first.
   */
  private InvocationState _internalState;
  
  /**
   * Built from the job's address and used as the target endpoint of every proxy made by
   * getInvocationTarget.
   */
  private EndpointReferenceType
    _targetAsEndpoint;

  /** Responsible for breaking down the messages to the target and creating the correct invocation state
   * (e.g. doing a ticket.invoke vs proxy.invoke).
   * 
   * @param state the invocation state
   */
  protected abstract void invoke(InvocationState state);

  /**
   * Invokes a target service.
   */
  public void invokeService(
    DynamicInvocation invocationJob)
  {
    _internalState = new InvocationState(invocationJob);
      // local information for processing, not passed to provider
    
    _targetAsEndpoint = getTargetAsEndpoint(invocationJob);

    String errorMessage = null;
    // Whether the call succeeds or fails, the finally block stops the timer and fills the summary.
    try {
      _internalState.startInvocationTimer();
      traceOperation(_internalState.getOperationType());
      invoke(_internalState);
      invocationJob.setSuccess(true);
    } catch (ServiceRuntimeException srx) {
      errorMessage = srx.getMessage();
      String resolvedMessage =
        DaScaMessages.getString("INVOCATION_FAILURE",
          srx.getMessage(), invocationJob.getAddress());
      reportInvocationFailure(resolvedMessage);
      return;
    } finally {
      _internalState.stopInvocationTimer();
      InvocationSummaryImpl summary = invocationJob.getInvocationSummary();

      // Null on success; on failure it is the raw exception message, while the response body
      // carries the resolved INVOCATION_FAILURE text.
      summary.setErrorMessage(errorMessage);
      summary.setInvocationTime(_internalState.getInvocationMoment());
      summary.setMeasuredTime(_internalState.getInvocationDuration());
    }
  }

  private void traceOperation(OperationType opType) {
    if (shouldTrace()) {
      String
        msg = "Input = "
          + SdoUtil.formatTypeInfo(opType.getInputType())
          + ", Expected = "
          + SdoUtil.formatTypeInfo(opType.getOutputType());

      trace(msg);
    }
  }

  /**
   * Rewrites the message in place as an exception response: the header type becomes
   * EXCEPTION_LITERAL and the body a new ServiceRuntimeException with the message, which is also
   * logged at INFO.
   */
  private void reportInvocationFailure(String msg) {
    _internalState.setResponseMessageType(MessageType.EXCEPTION_LITERAL);
    _internalState.setResponseMessage(new ServiceRuntimeException(msg));
    getLogger().log(Level.INFO,
      DaScaMessages.getString("ASSEMBLY_FAILURE", msg));
  }
  
  private EndpointReferenceType getTargetAsEndpoint(DynamicInvocation invocation){
    EndpointReference epr = EndpointReferenceFactory.INSTANCE.createEndpointReference();
    epr.setAddress(invocation.getAddress());
    return (EndpointReferenceType)epr;
  }
  
  /**
   * Each call builds a new proxy from a fresh, empty SCDL reference, the endpoint from the job's
   * address, and the headers of the request message.
   */
  protected  Service getInvocationTarget(){
    Reference dynamicRef = SCDLFactory.eINSTANCE.createReference();
    ProxyInvocationHandlerImpl invocationHandler = new ProxyInvocationHandlerImpl(
        dynamicRef,
        _targetAsEndpoint,
        _internalState.getRequestMessageHeaders());
    Service service = (Service)invocationHandler.getProxy();
    if(shouldTrace()) trace(">>> Created proxy for target service: "+service);
    return service;
  }

  /**
   * Moves invocation state around.
   */
  protected class InvocationState {
  
    /**
     * The same message serves as request and response: the setters below write the response body
     * and type back into this message and its header.
     */
    private Message _message;
    private final InteractionHeader _header;
    private final Serializable _invocationContextId;
    private long _startTime, _stopTime;
  
    protected InvocationState(DynamicInvocation invocationJob) {
      _message = invocationJob.getMessage();
      _header = InternalMsg.getInteractionHeader(_message);
      _invocationContextId = invocationJob.getInvocationContext();
    }
    
    protected Serializable getInvocationContextId(){
      return _invocationContextId;
    }
    
    /**
     * The ticket and callback methods look up the AsyncInteractionHeader on each call rather than
     * keeping it, and cast it without a check.
     */
    protected Ticket getTicket(){
      AsyncInteractionHeader asyncInteractionHeader 
        = (AsyncInteractionHeader) _message.getHeader(AsyncInteractionHeader.HEADER_NAME);
      
      return asyncInteractionHeader.getTicket();
    }
    
    protected Object getCallbackProxy(){
      AsyncInteractionHeader asyncInteractionHeader 
        = (AsyncInteractionHeader) _message.getHeader(AsyncInteractionHeader.HEADER_NAME);
      return asyncInteractionHeader.getCallbackProxy();
    }

    protected void setCallbackProxy(Object serviceCallback){
      AsyncInteractionHeader asyncInteractionHeader 
        = (AsyncInteractionHeader) _message.getHeader(AsyncInteractionHeader.HEADER_NAME);
      asyncInteractionHeader.setCallbackProxy(serviceCallback);
    }
    
    protected void setResponseMessage(Object repsonseMessage){
      _message.setBody(repsonseMessage);
    }
    
    protected void setResponseMessageType(MessageType messageType) {
      _header.setMessageType(messageType);
    }
    
    protected OperationType getOperationType() {
      return _header.getOperationType();
    }
    
    protected Object getRequestBody() {
      return _message.getBody();
    }
    
    private Map getRequestMessageHeaders()
    {
      return _message.getHeaders();
    }
  
    private void startInvocationTimer() {
      _startTime = System.currentTimeMillis();
    }
  
    private void stopInvocationTimer() {
      _stopTime = System.currentTimeMillis();
    }
  
    /**
     * Start time in milliseconds taken from System.currentTimeMillis.
     */
    private Moment getInvocationMoment() {
      return new Moment(_startTime);
    }
  
    /**
     * For example, a start of 1000 ms and a stop of 1250 ms give a Duration of 250 ms.
     */
    private Duration getInvocationDuration() {
      long durationMillis = _stopTime - _startTime;
      Duration duration = new Duration(durationMillis);
      return duration;
    }
  }

}
