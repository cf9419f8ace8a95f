package com.galvofen.fabric.engine.gateway.context;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class ContextAwareEventHandler extends GatewayEventHandler {
  private static final Log LOG = LogFactory.getLog(ContextAwareEventHandler.class);

  private ExtensibleContextBuilder _contextBuilder;

  /**
   * Handles a service session, given its context.
   * @param intercept session to be handled
   * @param context context for the message
   */
  public abstract void handleSession(GatewaySession intercept, Context context);

  /**
   * Build the context if the session has none yet, then hand off to
   * {@link #handleSession(GatewaySession,Context)}.
   * @param intercept session to be handled
   */
  public final void handleSession(GatewaySession intercept) {
    try {
      boolean proceed;
      if(intercept.getSessionContext() != null) {
        // existing session
        proceed = true;
      } else {
        // new session
        proceed = _contextBuilder.buildContext(intercept);
      }
      if(proceed) {
        handleSession(intercept, intercept.getSessionContext());
      }
    } catch(ContextException cx) {
      LOG.error("Message rejected during context building", cx);
      intercept.abort("A PRISM Engine error has occured while assembling request context", cx);
    } catch(RuntimeException rx) {
      // unexpected
      LOG.error("Unexpected failure in Context Builder", rx);
      intercept.abort("A PRISM Engine error has occured while assembling request context", rx);
    }
  }
  
  public void setContextBuilder(ExtensibleContextBuilder contextBuilder) {
    _contextBuilder = contextBuilder;
  }
}
