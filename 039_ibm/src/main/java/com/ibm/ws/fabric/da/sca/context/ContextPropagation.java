package com.ibm.ws.fabric.da.sca.context;

import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;

/**
 * Carries the id of the current business context along with the work of the thread.
 */
public interface ContextPropagation {

  /**
   * @return the id of the current context, or null
   */
  Serializable getCurrentContextId();

  /**
   * Makes the context current, nested in the current one.
   */
  void pushContext(Serializable contextId);

  /**
   * Ends the innermost context pushed.
   */
  void popContext();

  /**
   * Makes the context id that the message carries current, when none is.
   */
  void propagateContextId(Message message);
}
