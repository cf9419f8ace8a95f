/*
 * Sends a gateway session's input message to its endpoint's JMS destination. When the endpoint
 * names a reply destination and the session is not a broadcast, it then blocks for the response
 * whose correlation ID matches the request. Each session gets a fresh SendReceiveOp, which builds
 * its JmsTemplate, message creator and reply destination once and reuses them. Any failure aborts
 * the session and unwinds with AbortedMidstream, so no commit follows. A normal run sets the
 * output message, if there is one, and commits. setEngine must run before the first session.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewayException;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.fabric.engine.gateway.TimeoutException;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.JmsAddress;
import com.galvofen.wsf.engine.spring.EngineSubsystem;

import java.io.InputStream;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

public class JmsClientComponent extends GatewayEventHandler {

    private static final Log LOG = LogFactory.getLog(JmsClientComponent.class);

    /**
     * Supplies the template's receive timeout; it stays null until setEngine runs.
     */
    private EngineConfigMBean _engineConfig;

    public JmsClientComponent() {
        super();
    }

    /**
     * All per-request state lives in a new SendReceiveOp, so concurrent sessions share only
     * _engineConfig.
     */
    public void handleSession(GatewaySession session) {
        SendReceiveOp op = new SendReceiveOp(session);
        op.sendAndReceive();
    }

    /**
     * Signal that the session has already been aborted. It carries no text and is caught only
     * inside SendReceiveOp, so the session is neither aborted a second time nor committed.
     */
    private static class AbortedMidstream extends RuntimeException {
    }

    private class SendReceiveOp {
        private final GatewaySession _session;

        private GatewayJmsMessageCreator _messageCreator = null;

        private JmsTemplate _template;

        private Destination _replyTo;

        public SendReceiveOp(GatewaySession session) {
            _session = session;
        }

        /**
         * An abort during the exchange returns without committing. A commit that itself fails is
         * only logged.
         */
        public void sendAndReceive() {
            try {
                sendAndReceiveInternal();

            } catch (AbortedMidstream am) {
                return;
            }

            try {
                _session.commit();
            } catch (SessionAbortedException ex) {
                LOG.error("Session aborted", ex);
            }
        }

        private void sendAndReceiveInternal() {

            // This runs before the try block, as does getJmsTemplate below, so their
            // AbortedMidstream goes straight to sendAndReceive.
            checkSynchronousWillGetResponse();

            JmsTemplate template = getJmsTemplate();
            try {
                GatewayJmsMessageCreator creator = getMesssageCreator();
                // looks up the reply destination, which the request then names as its JMSReplyTo
                boolean replyExpected = replyExpected();

                template.send(creator);

                /*
                 * Synchronously block until a response is received, even if the session is asynchronous
                 */
                GatewayMessage outMsg;

                // replyExpected is false for a broadcast or when no reply destination is named.
                // The second case can only be an asynchronous session, because synchronous ones
                // were refused earlier.
                if (replyExpected) {
                    outMsg = blockForResponse();
                } else {
                    outMsg = getCannedInvokedMsg();
                }
                // Null only for a broadcast that gets no reply, which leaves the session without
                // output.
                if (outMsg != null) {
                    _session.setOutputMessage(outMsg);
                }
            } catch (AbortedMidstream am) {
                // don't want to abort session again
                throw am;
            } catch (Exception ex) {
                // Any other failure, such as a JMSException from send or receive, aborts the
                // session here once and becomes the abort signal.
                _session.abort("Error in JMS message exchange", ex);
                throw new AbortedMidstream();
            }
        }

        private Endpoint getTargetEndpoint() {
            return _session.getTargetEndpoint();
        }

        private JmsAddress getJmsAddress() {
            return (JmsAddress) getTargetEndpoint().getAddress();
        }

        private GatewayMessage getInputMessage() {
            return _session.getInputMessage();
        }

        private void checkSynchronousWillGetResponse() {
            // A synchronous caller waits for an output message, so without a reply destination the
            // request is refused before anything is sent.
            if (!_session.isAsync() && (getJmsAddress().getReplyTo() == null)) {
                _session.abort("Reply destination not specified for endpoint " + getTargetEndpoint().getId()
                        + "; unable to process synchronous request");
                throw new AbortedMidstream();
            }
        }

        /**
         * Built once, so the correlation ID read in blockForResponse comes from the creator that
         * sent the request. getReplyTo also sets the reply destination on this same instance
         * before the send.
         */
        private synchronized GatewayJmsMessageCreator getMesssageCreator() {
            if (_messageCreator == null) {
                _messageCreator = new GatewayJmsMessageCreator();
                _messageCreator.setGatewayMessage(getInputMessage());
                _messageCreator.setMessageProtocol(getJmsAddress().getMessageProtocol());
            }
            return _messageCreator;
        }

        /**
         * A missing factory or destination name, or a failed JNDI lookup, aborts the session here.
         */
        private synchronized JmsTemplate getJmsTemplate() {
            if (_template == null) {

                try {
                    _template = createJmsTemplate(getJmsAddress());
                } catch (GatewayException ex) {
                    _session.abort("Error creating JMS client for endpoint " + getTargetEndpoint().getId(), ex);
                    throw new AbortedMidstream();
                }
            }
            return _template;
        }

        /**
         * When the endpoint names no reply destination, _replyTo stays null and every call returns
         * null. A failed JNDI lookup aborts the session.
         */
        private synchronized Destination getReplyTo() {
            if (_replyTo == null) {
                JmsAddress jmsAddr = getJmsAddress();
                if (jmsAddr.getReplyTo() != null) {

                    try {
                        InitialContext ctx = jmsAddr.getInitialContext();
                        _replyTo = (Destination) ctx.lookup(jmsAddr.getReplyTo());
                        getMesssageCreator().setReplyTo(_replyTo);
                    } catch (NamingException ex) {
                        _replyTo = null;
                        _session.abort("Error finding JMS replyTo destination", ex);
                        throw new AbortedMidstream();
                    }
                }
            }
            return _replyTo;
        }

        private synchronized boolean replyExpected() {
            /*
             * broadcasts never expect a response
             */
            return getReplyTo() != null && !_session.isBroadcast();
        }

        private GatewayMessage blockForResponse() throws JMSException {
            // For a correlation ID of abc the selector is JMSCorrelationID = 'abc', so only the
            // matching response is taken from the reply destination.
            String selector = "JMSCorrelationID = '" + getMesssageCreator().getCorrelationId() + "'";

            if (LOG.isInfoEnabled()) {
                LOG.info("Using the following selector for the JMS response: " + selector);
            }

            JmsTemplate template = getJmsTemplate();

            Destination replyTo = getReplyTo();
            if (LOG.isInfoEnabled()) {
                LOG.info("Using the following destination for the JMS response: " + replyTo);
            }
            // Waits at most the template's receive timeout; a null result means nothing matched in
            // time.
            Message responseMsg = template.receiveSelected(replyTo, selector);

            if (responseMsg == null) {
                if (LOG.isWarnEnabled()) {
                    LOG.warn("Timed out waiting for JMS response; timeout=" + template.getReceiveTimeout());
                }
                TimeoutException ex = new TimeoutException("Timed out waiting for JMS response");
                _session.abort(ex.getMessage(), ex);
                throw new AbortedMidstream();
            }

            /*
             * make a gateway message from this JMS message
             */
            GatewayMessage outMsg = _session.createMessage();
            // Properties are copied except the excluded character-set one. The body is wrapped in
            // a MessageSource, not read here.
            JmsUtils.copyProperties(responseMsg, outMsg);
            outMsg.setContent(new MessageSource(responseMsg));

            return outMsg;
        }

        private GatewayMessage getCannedInvokedMsg() {
            if (_session.isBroadcast()) {
                return null;
            }

            // send a canned response, assume the service got the message
            GatewayMessage outMsg = _session.createMessage();
            // The resource is resolved relative to this class's package, and each call opens a new
            // stream.
            InputStream msg = getClass().getResourceAsStream("canned-invoked-response.xml");
            outMsg.setContent(new StreamSource(msg));
            return outMsg;
        }

        /**
         * Both the factory and destination names are required. The lookups use the endpoint's own
         * JNDI context.
         */
        private JmsTemplate createJmsTemplate(JmsAddress jmsAddr) throws GatewayException {
            if (LOG.isInfoEnabled()) {
                LOG.info("Creating JMS template for address " + jmsAddr);
            }

            if (jmsAddr.getConnectionFactoryName() == null) {
                throw new GatewayException("JMS connection factory not specified in JmsAddress");
            }

            if (jmsAddr.getDestinationName() == null) {
                throw new GatewayException("JMS destination not specified in JmsAddress");
            }

            try {
                InitialContext ctx = jmsAddr.getInitialContext();

                JmsTemplate template = new JmsTemplate();
                template.setConnectionFactory((ConnectionFactory) ctx.lookup(jmsAddr.getConnectionFactoryName()));
                template.setDefaultDestination((Destination) ctx.lookup(jmsAddr.getDestinationName()));
                // Spring's JmsTemplate applies the delivery mode and time-to-live set below only
                // when explicit QoS is enabled.
                template.setExplicitQosEnabled(true);
                template.setDeliveryMode(jmsAddr.getDeliveryMode());
                template.setMessageIdEnabled(true);
                template.setMessageTimestampEnabled(true);
                template.setTimeToLive(jmsAddr.getExpiration());
                // This reads _engineConfig, so setEngine must already have been called.
                template.setReceiveTimeout(_engineConfig.getDefaultTimeout());
                return template;
            } catch (NamingException ex) {
                throw new GatewayException(ex);
            }
        }

    }

    public void setEngine(EngineSubsystem engine) {
        _engineConfig = engine.getEngineConfiguration();
    }
}
