/*
 * Builds the request context for a new gateway session by running every configured context builder
 * plugin against it. Builders with no trigger element run at once, while the others are registered
 * on one shared stream parser under their trigger header element, and that parser then runs over
 * the input message's stream content. Once the builders have filled the context through a session
 * access wrapper, it decides whether the context refers to an existing one, attaches it to the
 * session and validates it. setEngine and initialize must run before buildContext, and
 * setParserFactory must too when any builder has a trigger.
 */
package com.galvofen.fabric.engine.gateway.context;

import com.galvofen.fabric.engine.extension.ContextBuilder;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.session.SessionAccessImpl;
import com.galvofen.fabric.engine.gateway.support.XmlUtils;
import com.galvofen.fabric.extension.ExtensionPoint;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.mediation.MimeConstants;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.support.stax.ElementHandler;
import com.galvofen.wsf.support.stax.ElementHandlerException;
import com.galvofen.wsf.support.stax.XMLStreamParser;
import com.galvofen.wsf.support.stax.XMLStreamParserFactory;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExtensibleContextBuilder extends ExtensionPoint {
  private static final Log LOG = LogFactory.getLog(ExtensibleContextBuilder.class);

  /**
   * Holds the plugins in the order getPlugins returned them, which is also the order the
   * untriggered builders run in.
   */
  private final ArrayList _builders = new ArrayList();
  private XMLStreamParserFactory _parserFactory;
  private ContextManager _contextManager;

  public void initialize() {
    _builders.addAll(getPlugins());
    if(_builders.isEmpty()) {
      throw new IllegalStateException("Configuration invalid; need at least one context builder.");
    }
  }

  public boolean buildContext(GatewaySession session) throws ContextException {
    // The manager's fresh local context carries its own identifier, which is kept so that a change
    // made by a builder can be detected below.
    ContextImpl context = (ContextImpl) _contextManager.createLocalContext();
    String originalId = context.getContextIdentifier();
    SessionAccess sessionAccess = SessionAccessImpl.getInstance(session, context);
    fillInContext(session, sessionAccess);
    // If a builder recorded a session error, the context is not attached, and false tells the
    // caller to skip handling.
    if(session.getSessionError() != null) {
      return false;
    }
    String contextId = context.getContextIdentifier();
    // Example: the new context has id A. A header that sets B makes this a reference to B, and one
    // that sets "prism:begin" does not. If no builder sets an id, A stays and the context is not a
    // reference.
    boolean isReferenceToExistingContext = !originalId.equals(contextId);
    isReferenceToExistingContext &= !"prism:begin".equals(contextId);
    context.setReference(isReferenceToExistingContext);
    // The context is attached before validation, so a ContextException from validateContext leaves
    // it on the session.
    session.setSessionContext(context);
      validateContext(context);
      return true;
  }

  private void fillInContext(GatewaySession session, SessionAccess sessionAccess) throws ContextException {
    XMLStreamParser parser = doUnTriggeredPrepareForRest(sessionAccess);
    if(parser != null) {
      runTriggered(session, parser);
    }
  }

  /**
   * Untriggered builders run immediately in plugin order, and a RuntimeException from one is
   * logged and rethrown, which stops the rest. One parser is created lazily for all triggered
   * builders and returned. When every builder is untriggered it returns null, so no parse happens.
   */
  private XMLStreamParser doUnTriggeredPrepareForRest(SessionAccess sessionAccess) throws ContextException {
    XMLStreamParser parser = null;
    for(int i=0, size=_builders.size(); i<size; i++) {
      ContextBuilder builder = (ContextBuilder) _builders.get(i);
      QName trigger = builder.getTriggerElementInHeader();
      if(trigger == null) {
        try {
          builder.buildContext(null, sessionAccess);
        } catch(RuntimeException rx) {
          LOG.error("Problem parsing header", rx);
          throw rx;
        }
      } else {
        if(parser == null) {
          parser = _parserFactory.newInstance();
        }
        ElementHandler handler = new RequestListenerAsElementHandler(builder, sessionAccess);
        parser.setElementHandler(trigger, handler);
      }
    }
    return parser;
  }

  private void runTriggered(GatewaySession session, XMLStreamParser parser) throws ContextException {
    GatewayMessage inMsg = session.getInputMessage();
    // Only stream content is parsed. For any other content the triggered builders never run, and
    // the context keeps whatever the untriggered ones set.
    if(inMsg.getContent() instanceof StreamSource) {
      StreamSource source = (StreamSource) inMsg.getContent();

      try {
        XmlUtils.parseAndReset(parser, source);
      }
      catch (IOException ex) {
        String msg = "Problem resetting message stream after header processing";
        LOG.error(msg, ex);
        throw new RuntimeException(msg, ex);
      }
      catch (XMLStreamException ex) {
        // A ContextException from a builder is wrapped by RequestListenerAsElementHandler. If the
        // parser nests that in this exception, findCause unwraps it and it is rethrown as is,
        // while any other cause goes to handleXmlParseError.
        Throwable cause = findCause(ex);
        if (cause instanceof ContextException) {
          LOG.error("Context problem found while processing SOAP Headers", cause);
          throw (ContextException) cause;
        } else {
          handleXmlParseError(inMsg, cause);
        }
      }
    } else {
      LOG.warn("Skipping message because source was not a StreamSource");
    }
  }

  private void handleXmlParseError(GatewayMessage inMsg, Throwable cause) {
    String contentType = inMsg.getContentType();
    // For a content type used for SOAP requests a parse failure is fatal. For any other type it is
    // only logged at info, and building continues with what was set before the failure.
    if (MimeConstants.isUsedForSoapRequests(contentType)) {
      String msg = "Problem parsing header/calling element handlers";
      LOG.error(msg, cause);
      throw new RuntimeException(msg, cause);
    }
    else if (LOG.isInfoEnabled()) {
      String msg = new StringBuffer()
              .append("Could not process request as SOAP, but continuing because contentType is '")
              .append(contentType)
              .append("'")
              .toString();
      LOG.info(msg);
    }
  }

  private Throwable findCause(XMLStreamException ex) {
    // Unwraps at most two levels: first the nested exception, or the stream exception itself, then
    // the cause of an ElementHandlerException. So a builder's "Context identifier missing"
    // RuntimeException comes back as that RuntimeException.
    Throwable cause = ex.getNestedException();
    if(cause == null) {
      // no nested exception; fall back to the stream exception itself
      cause = ex;
    }
    if(cause instanceof ElementHandlerException) {
      ElementHandlerException ehx = (ElementHandlerException) cause;
      if(ehx.getCause() != null) {
        cause = ehx.getCause();
      }
    }
    return cause;
  }

  private void validateContext(Context context) throws ContextException {
    // The identifier and the service interface property are required and fail with different
    // context exceptions, while a missing subscription is only logged. A reference context then
    // gets the manager's stored context for its identifier as its parent.
    if(context.getContextIdentifier() == null) {
      throw new InvalidContextException(context, "Context identifier is missing");
    }
    String serviceInterface = context.getStringProperty("http://www.zalrodex.com/context/interface");
    if(serviceInterface == null) {
      throw new NoContextException("Service interface was not specified in the request context");
    }
    String subscription =  context.getStringProperty("http://www.zalrodex.com/context/subscription");
    if(subscription == null && LOG.isInfoEnabled()) {
      LOG.info("Subscription was not specified in the request context");
    }
    if(LOG.isInfoEnabled()) {
      LOG.info(new StringBuffer().append("context ID for session: ").append(context.getContextIdentifier()).toString());
      LOG.info(new StringBuffer().append("service interface for session: ").append(serviceInterface).toString());
      LOG.info(new StringBuffer().append("subscription for session: ").append(subscription).toString());
    }
    if(context.isReference()) {
      Context parent = _contextManager.getContext(context.getContextIdentifier());
      ((ContextImpl)context).setParentContext(parent);
    }
  }

  public void setEngine(EngineSubsystem engine) {
    _contextManager = engine.getContextManager();
  }

  public void setParserFactory(XMLStreamParserFactory parserFactory) {
    _parserFactory = parserFactory;
  }

  /**
   * Handles an element within the header by passing it to a context builder.
   */
  private static class RequestListenerAsElementHandler implements ElementHandler {
    private final ContextBuilder _builder;
    private final SessionAccess _session;

    RequestListenerAsElementHandler(ContextBuilder builder, SessionAccess session) {
      _builder = builder;
      _session = session;
    }

    /**
     * Hands each trigger element to the builder along with the shared session access. Runtime and
     * context failures are both wrapped so they can pass through the parser, and findCause unwraps
     * them again.
     */
    public boolean onElement(XmlElement elemt) throws ElementHandlerException {
      try {
        _builder.buildContext(elemt, _session);
        return false;
      }
      catch (RuntimeException ex) {
        throw new ElementHandlerException("Problem in " + this, ex);
      }
      catch (ContextException e) {
        throw new ElementHandlerException("Error while building context", e);
      }
    }

    public String toString() {
      return new StringBuffer().append("Handler for ").append(_builder).toString();
    }
  }
}
