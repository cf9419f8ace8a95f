package com.ibm.websphere.fabric.da.context;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.sca.context.ContextImpl;
import com.ibm.ws.fabric.da.sca.context.ContextPropagator;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;

import java.io.Serializable;
import java.util.Map;

/**
 * This class provides helper methods for DA context-related infrastructure components. It
 * is not intended for use by DA clients.
 */
public abstract class ContextComponentSupport extends LoggingSupport {

  /**
   * One server link is shared by all subclasses and is used both to create contexts and to
   * complete them.
   */
  private final static DaServerLink LINK = DaServerLink.getInstance();

  /**
   * Default return value is null.
   * @return parent context id if not null.
   */
  protected Serializable getExplicitParentId() {
    // Subclasses override this to force a parent context. If it returns null, the parent falls
    // back to the context currently propagated on the thread.
    return null;
  }

  /** Create a temporary context using the specified properties and stack it on the current context.
   * Then invoke the proxy. Then pop the context from the current context stack and allow it to complete.
   * @param properties context properties - must not be labeled context properties.
   * @param otherProperties context properties, such as labeled properties, that should not be passed
   * to the business service however they are used by leaf level scopes such as labeled scope, transfer scope provider, etc.
   * @param proxy business service proxy, such as this.getTarget()
   * @return value returned from service invocation. Called must cast appropriately.
   */
  protected Object invokeInContext(Map properties, Map otherProperties, ServiceProxy proxy) {
    // The duration is left at DEFAULT_CONTEXT_DURATION, so the context created for this call is
    // completed as soon as the proxy returns.
    InvocationParamBlock ipb = new InvocationParamBlock();
    ipb.setSelectionProperties(properties);
    ipb.setOtherProperties(otherProperties);
    ipb.setProxy(proxy);
    return invokeInContext(ipb);
  }
  
  /** Create a temporary context using the specified properties and stack it on the current context.
   * Then invoke the proxy. Then pop the context from the current context stack and allow it to complete.
   * @param paramBlock context properties, context timeout, label context id, etc.
   * @return value returned from service invocation. Called must cast appropriately.
   */
  protected Object invokeInContext(InvocationParamBlock paramBlock) {
    ContextPropagator propagator = ContextPropagator.getInstance();

    Serializable parentCtxId;
    // Parent order: the explicit parent first, then the thread's current context, otherwise null.
    parentCtxId = this.getParentContextId(propagator);
    Serializable contextId = this.createContext(
        parentCtxId, 
        paramBlock.getSelectionProperties(), paramBlock.getOtherProperties(),
        paramBlock.getDurationInSeconds());
    
    Object rv;
    // The new context is pushed before the call so the proxy sees it as current. It is popped in
    // finally, so the stack is restored even when invoke throws.
    propagator.pushContext(contextId);
    try {
      rv = paramBlock.getProxy().invoke();
    } finally {
      propagator.popContext();
      // Only contexts left at the default duration are completed here. A context given its own
      // duration stays open after the call.
      if (InvocationParamBlock.DEFAULT_CONTEXT_DURATION == paramBlock.getDurationInSeconds()) {
        this.completeContext(contextId);
      }
    }
    return rv;
  }

  /**
   * Returns null when there is neither an explicit nor a propagated context, and createContext
   * then receives a null parent.
   */
  private Serializable getParentContextId(ContextPropagator propagator) {
    Serializable explicitParent = this.getExplicitParentId();
    if (null != explicitParent) {
      return explicitParent;
    }
    Serializable sessionContextId = propagator.getCurrentContextId();
    if (sessionContextId != null) {
      this.trace("Using context from session. Context-id: " + sessionContextId);
      return sessionContextId;
    }
    return null;
  }

  /** Creates a new context with specified properties.
   * @param parentCtxId parent context identifier.
   * @param properties business properties for new context.
   * @param otherProperties context properties, such as labeled properties, that should not be passed
   * to the business service however they are used by leaf level scopes such as labeled scope, transfer scope provider, etc.
   * @param durationInSeconds duration Of This Context
   * @return ID of new context.
   */ 
  private Serializable createContext(Serializable parentCtxId, Map properties, Map otherProperties, long durationInSeconds) {
    try {
      DynamicAssembler da = LINK.getServer();
      Serializable contextId = da.createContext(parentCtxId);
      // Create proxy context for new context to merge properties.
      ContextImpl ctx = new ContextImpl(contextId, LINK);
      // Either map may be null and is then skipped. Both maps are merged into one property set,
      // and that set is sent to the server in a single call.
      if (properties != null) {
        ctx.mergeCustomProperties(properties);
      }
      if (otherProperties != null) {
        ctx.mergeCustomProperties(otherProperties);
      }
      da.setContextProperties(contextId,ctx.getCustomProperties());
      // The duration is sent only when a caller set one, so 0 means no explicit duration.
      if (InvocationParamBlock.DEFAULT_CONTEXT_DURATION != durationInSeconds) {
        da.setContextDuration(contextId, durationInSeconds);
      }
      return contextId;
    } catch (ContextException ex) {
      // A checked ContextException is rethrown as the unchecked ServiceRuntimeException, so it
      // escapes invokeInContext.
      throw new ServiceRuntimeException(ex);
    }
  }

  /** Completes the target context.
   * @param ctxId target context identifier.
   */
  private void completeContext(Serializable ctxId) {
    try {
      DynamicAssembler da = LINK.getServer();
      da.completeContext(ctxId);
    } catch (ContextException ex) {
      throw new ServiceRuntimeException(ex);
    }
  }

  protected static class InvocationParamBlock {
    
    /**
     * 0 marks "no duration set". It decides both whether setContextDuration is called and whether
     * the context is completed after the call.
     */
    static final long DEFAULT_CONTEXT_DURATION = 0;
    
    private Map _selectionProperties;
    private Map _otherProperties;
    private ServiceProxy _proxy;
    
    private long _durationInSeconds = DEFAULT_CONTEXT_DURATION;
    
    public Map getSelectionProperties() {
      return _selectionProperties;
    }
    public void setSelectionProperties(Map selectionProperties) {
      this._selectionProperties = selectionProperties;
    }
    public Map getOtherProperties() {
      return _otherProperties;
    }
    public void setOtherProperties(Map otherProperties) {
      this._otherProperties = otherProperties;
    }
    
    public ServiceProxy getProxy() {
      return _proxy;
    }
    public void setProxy(ServiceProxy proxy) {
      this._proxy = proxy;
    }
    
    public long getDurationInSeconds() {
      return _durationInSeconds;
    }
    public void setDurationInSeconds(long durationInSeconds) {
      this._durationInSeconds = durationInSeconds;
    }
    
  }
  
}
