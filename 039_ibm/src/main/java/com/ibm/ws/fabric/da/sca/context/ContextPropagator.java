package com.ibm.ws.fabric.da.sca.context;

import com.ibm.ws.fabric.da.sca.util.LoggingSupport;

/**
 * Base of the context propagation of the server; {@link #getInstance()} gives the one in use.
 */
public abstract class ContextPropagator extends LoggingSupport implements ContextPropagation {

  private static ContextPropagator _instance;

  /**
   * @return the propagator over the server's work area and session
   */
  public static synchronized ContextPropagator getInstance() {
    if (null == _instance) {
      _instance = new WorkAreaPlusSessionBasedPropagator();
    }
    return _instance;
  }

  public abstract void propagateContextId(com.ibm.wsspi.sca.message.Message message);
}
