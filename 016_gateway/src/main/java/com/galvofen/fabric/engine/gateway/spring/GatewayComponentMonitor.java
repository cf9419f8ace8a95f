/*
 * Decorates another GatewayEventHandler so that each session it handles is timed and reported.
 * handleSession measures the wrapped handler's wall-clock time and reports from a finally block,
 * so failed sessions are reported too. The engine's monitoring mode decides what follows: 0
 * reports nothing, 1 and 2 write an info log line, and 2 also sends a legacy object message
 * through the JmsTemplate and a batch of ManagementEvents through the EventSender. The batch holds
 * an invocation event, preceded by violation or warning events when the time exceeds limits taken
 * from the session policy or the target endpoint's assertions. The engine config must be set
 * before the first session is handled.
 */
package com.galvofen.fabric.engine.gateway.spring;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.event.EngineEventFactory;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.EventSender;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.impl.EndpointImpl;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.service.IEndpoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Wraps a custom handler and sends appropriate events and logging when
 * endpoint invocations are detected.
 */
public class GatewayComponentMonitor extends GatewayEventHandler {
  private static final Log LOG = LogFactory.getLog(GatewayComponentMonitor.class);

  private static final String MTT_TYPE_URI = AssertionOntology.Classes.MAX_TXN_TIME_ASSERTION_URI.toString();
  private static final String TRANSACTION_TIME = AssertionOntology.Properties.TRANSACTION_TIME_URI.toString();

  /**
   * Handler that does the real work; this class only adds timing and reporting around it.
   */
  private final GatewayEventHandler _handler;
  private EngineConfigMBean _engineConfig;
  private JmsTemplate _template;
  private EventSender _eventSender;
  private EngineEventFactory _eventFactory;

  /**
   * Package-private; GatewayStageFactory creates and wires instances when its monitoring
   * prerequisites are present.
   */
  GatewayComponentMonitor(GatewayEventHandler handler) {
    _handler = handler;
  }

  /** {@inheritDoc} */
  public void handleSession(GatewaySession sess) {
    // Start is taken before delegating so the measured time, in milliseconds, covers the whole
    // wrapped call.
    long start = System.currentTimeMillis();
    try {
      _handler.handleSession(sess);
    }
    finally {
      long stop = System.currentTimeMillis();
      try {
        // Runs in finally, so the invocation is reported even when the wrapped handler throws, and
        // that exception still propagates afterwards. An XmlException from building events is only
        // logged, so it never reaches the caller.
        fireInvocationEvent(sess, start, stop - start);
      }
      catch (XmlException ex) {
        LOG.error("Error sending EndpointInvocation event", ex);
      }
    }
  }

  public void setEngineConfig(EngineConfigMBean engineConfig) {
    _engineConfig = engineConfig;
  }

  public void setJmsTemplate(JmsTemplate template) {
    _template = template;
  }

  public void setEventSender(EventSender eventSender) {
    _eventSender = eventSender;
  }

  public void setEngineEventFactory(EngineEventFactory eventFactory) {
    _eventFactory = eventFactory;
  }

  /**
   * The mode is read from the engine config on every call, so a mode change applies from the next
   * session; the log line and the events both receive the unwrapped error.
   */
  private void fireInvocationEvent(final GatewaySession session, final long invocationStart,
                                   final long responseTime) throws XmlException {
    // nothing to report when monitoring is off or for broadcast sessions
    if (_engineConfig.getMonitoringMode() == 0) return;
    if (session.isBroadcast()) return;

    final Throwable error = errorFromSession(session);

    logEvent(responseTime, error, session);

    // Only mode 2 sends anything, and the legacy JMS message goes out before the management batch;
    // any other mode stops after logging.
    if (_engineConfig.getMonitoringMode() == 2) {
      sendLegacyInvocationEvent(session, invocationStart, responseTime, error);
      sendManagementEvents(session, responseTime, error);
    }
  }

  private void sendManagementEvents(GatewaySession session,
                                    long time, Throwable error) throws XmlException {
    // The event sender and factory are optional; when either is absent the management batch is
    // skipped, while the legacy message has already been sent.
    if ((null == _eventSender) || (null == _eventFactory)) return;

    // Events are gathered in order (violation, warning, then the invocation event, which is always
    // added) and sent as one array.
    ArrayList events = new ArrayList();
    conditionalResponseTimeViolated(events, session, time, error);
    conditionalResponseTimeWarning(events, session, time, error);
    queueInvocationEvent(events, session, time, error);

    try {
      _eventSender.send((ManagementEvent[]) events.toArray(new ManagementEvent[events.size()]));
    }
    catch (EventException e) {
      LOG.error("Error sending ManagementEvents", e);
    }
  }

  private void conditionalResponseTimeViolated(ArrayList events, GatewaySession session,
                                               long time, Throwable error) {
    // Example: a policy limit of 500 ms and a measured 750 ms adds a violation event; a limit of
    // 0, or the -1 returned when none is found, disables the check.
    long requiredResponseTime = getRequiredResponseTime(session);
    if ((requiredResponseTime > 0) && (time > requiredResponseTime)) {
      ManagementEvent evt = _eventFactory.createResponseTimeViolatedEvent(session, time,
                                                                          requiredResponseTime,
                                                                          (error != null));
      events.add(evt);
    }
  }

  private void conditionalResponseTimeWarning(ArrayList events, GatewaySession session,
                                              long time, Throwable error) {
    // Same test against the endpoint's own assertion, producing a warning instead of a violation;
    // with an endpoint limit of 1000 ms the 750 ms call above adds no warning.
    long assertedResponseTime = getAssertedResponseTime(session);
    if ((assertedResponseTime > 0) && (time > assertedResponseTime)) {
      ManagementEvent evt = _eventFactory.createResponseTimeWarningEvent(session, time,
                                                                         assertedResponseTime,
                                                                         (error != null));
      events.add(evt);
    }
  }

  private void queueInvocationEvent(ArrayList events, GatewaySession session,
                                    long time, Throwable error) throws XmlException {
    events.add(_eventFactory.createInvocationEvent(session, time, error));
  }

  /**
   * Reads the limit from the session policy: the first assertion whose type string equals the
   * max-transaction-time URI supplies its transaction-time property as a Number. Returns -1 when
   * there is no policy or no such assertion.
   */
  private long getRequiredResponseTime(GatewaySession sess) {
    final Policy p = sess.getSessionPolicy();
    if (p == null) return -1L;
    for (int i = 0; i < p.getAssertionCount(); i++) {
      final Assertion a = p.getAssertionAt(i);
      if (a.getType().equals(MTT_TYPE_URI)) {
        final Number n = (Number) a.getAssertedProperty(TRANSACTION_TIME);
        return n.longValue();
      }
    }
    return -1L;
  }

  /**
   * Reads the limit from the target endpoint's model, matching each assertion's declared type
   * against the URI object; the first match wins, and -1 means no target or no match. The cast
   * requires the target endpoint to be an EndpointImpl.
   */
  private long getAssertedResponseTime(GatewaySession sess) {
    if (sess.getTargetEndpoint() != null) {
      final IEndpoint ep = ((EndpointImpl) sess.getTargetEndpoint()).getEndpointModel();
      final Collection assertions = ep.getEndpointAssertion();
      for (Iterator iter = assertions.iterator(); iter.hasNext();) {
        final IPolicyAssertion a = (IPolicyAssertion) iter.next();
        if (AssertionOntology.Classes.MAX_TXN_TIME_ASSERTION_URI.equals(a.getDeclaredType())) {
          final Number n = (Number) a.getProperty(TRANSACTION_TIME);
          return n.longValue();
        }
      }
    }
    return -1L;
  }

  private void sendLegacyInvocationEvent(final GatewaySession session,
                                         final long invocationTime,
                                         final long responseTime,
                                         final Throwable error) {
    // The template calls the creator with its JMS session; the event is built inside that callback
    // and sent as an object message, so it has to be Serializable.
    _template.send(new MessageCreator() {
      public Message createMessage(Session sess) throws JMSException {
        Serializable evt = _eventFactory.createLegacyInvocationEvent(session,
                                                                     invocationTime, responseTime,
                                                                     error);
        return sess.createObjectMessage(evt);
      }
    });
  }

  /**
   * Unwraps one level: a session error that has a cause is reported as that cause, otherwise as
   * itself; null when the session recorded no error.
   */
  private Throwable errorFromSession(GatewaySession sess) {
    final Throwable error = sess.getSessionError();
    if (error != null) {
      return error.getCause() == null ? error : error.getCause();
    }
    return null;
  }

  private void logEvent(long time, Throwable error, GatewaySession sess) {
    final Context ctx = sess.getSessionContext();
    final Endpoint ep = sess.getTargetEndpoint();

    final int mmode = _engineConfig.getMonitoringMode();

    // write internal log file whenever monitoring mode is 2 or 1
    if ((mmode == 2)
        || (mmode == 1)) {
      // Checked first so the message string is not built when info logging is off.
      if (LOG.isInfoEnabled()) {
        LOG.info(new StringBuffer()
            .append("Endpoint ")
                .append(ep.getId())
            .append(" invoked; responseTime=")
                .append(time)
            .append("; error=")
                .append(error)
            .append("; context=")
                .append(ctx.getContextIdentifier())
                .toString());
      }
    }
  }

}
