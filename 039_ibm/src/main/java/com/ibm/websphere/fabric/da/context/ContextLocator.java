package com.ibm.websphere.fabric.da.context;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.sca.context.ContextImpl;
import com.ibm.ws.fabric.da.sca.context.ContextPropagator;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;

import java.io.Serializable;

/** This class locates contexts on threads.  It is not intended for use by DA clients.
 * 
 */
public final class ContextLocator  {
  /**
   * The single instance is created eagerly when the class loads, and callers share it through
   * getInstance.
   */
  private final static ContextLocator INSTANCE = new ContextLocator();
  private final DaServerLink _serverLink = DaServerLink.getInstance();
  private ContextLocator() { super(); }
  public static ContextLocator getInstance() { return INSTANCE; }

  /** Get the current context.  This method will
   * return a reference to the DA-maintained context that is current on
   * the thread of execution at the time the method is called.  If there
   * is no current context, this method will return null.
   * @return  the current context, or null.
   * @throws ContextLocatorFailure if the current context couldn't be returned.
   */
  public Context getCurrentContext() 
  throws ContextLocatorFailure
  {
    ContextPropagator propagator = ContextPropagator.getInstance();
    Serializable contextId = propagator.getCurrentContextId();

    // Having no current context is not an error: the result is null and the server is never
    // consulted.
    if (null == contextId) {
      return null;
    }

    try {
      // A lookup failure is rethrown unchecked together with the id that failed, so callers do not
      // have to declare ContextException.
      return new ContextImpl(contextId, _serverLink);
    } catch (ContextException e) {
      throw new ContextLocatorFailure(contextId, e);
    }
    
  }
  
  /** This exception is thrown if the implementation of the Context interface could not find
   * a context with specified identifier. 
   */
  public static final class ContextLocatorFailure 
  extends RuntimeException {
    
    private final Serializable _contextId;

    /** Constructs a new ContextLocatorFailure and assigns the specified causal exception.
     * @param contextId id of context that couldn't be located.
     * @param cause causal exception.
     */
    ContextLocatorFailure(Serializable contextId, Throwable cause) {
      super("Could not lookup context with identifier '" + contextId + "'", 
          cause);
      // The id is kept so handlers can read the failed id through getContextIdentifier.
      _contextId = contextId;
    }

    /** Gets the serializable identifier used to lookup a context.
     * @return the serializable identifier.
     */
    public Serializable getContextIdentifier() { return _contextId; }
    
  }
  
}
