/*
 * Each request runs in an asynchronous gateway session. onMessageInternal wraps the JMS message as
 * the session's input, attaches a listener and hands the session on through send. The listener
 * decides the reply: a ReplySender when the request carries both a reply-to destination and a
 * correlation id, otherwise an adapter that only closes the session. Either way the session is
 * closed from its committed or aborted callback, not by onMessageInternal. Replies go out through
 * the injected reply template.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.GatewaySessionAdapter;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.wsf.engine.mediation.MessageProtocol;
import com.galvofen.wsf.support.pipeline.SinkException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

import org.springframework.jms.core.JmsTemplate;

/**
 * This class represents the JMS binding to the Engine. Its primary
 * role is to receive messages from the JMS source queue and pass
 * them to the Engine for processing. At the end of processing,
 * the engine will pass control back to this class to deliver
 * the response message.
 */
public class JmsBinding extends AbstractJmsBinding {

    private JmsTemplate _replyTemplate;

    /**
     * Captures reply routing and format from the request at receive time, because the callbacks
     * later receive only the session.
     */
    private final class ReplySender extends GatewaySessionAdapter {

        private final Destination _replyTo;
        private final String _correlationId;
        private final MessageProtocol _protocol;
        private final String _contentType;

        ReplySender(Destination replyTo, String correlationId, MessageProtocol protocol, String contentType) {
            _correlationId = correlationId;
            _replyTo = replyTo;
            _protocol = protocol;
            _contentType = contentType;
        }

        /**
         * The finally block closes the session even when building or sending the reply throws.
         */
        public void sessionCommitted(GatewaySession session) {
            try {
                //the session is done...
                getLog().info("Session committed within ReplySender listener.");
                sendReply(session, null);
            } finally {
                session.close();
            }
        }

        public void sessionAborted(GatewaySession session) {
            try {
                getLog().info("Session aborted within ReplySender listener.");
                SessionAbortedException error = session.getSessionError();
                // Sends the underlying cause when the abort wraps one, so the reply reports the
                // original error rather than the SessionAbortedException wrapper.
                Throwable cause = error.getCause() == null ?
                        error : error.getCause();
                sendReply(session, cause);
            } finally {
                session.close();
            }
        }

        /**
         * Both setters are called, but setError runs after setGatewayMessage and ignores null. So
         * an error, when present, replaces the output message as the reply body; on commit the
         * output message is used.
         */
        private void sendReply(GatewaySession sess, Throwable error) {
            GatewayJmsMessageCreator creator = new GatewayJmsMessageCreator();
            creator.setGatewayMessage(sess.getOutputMessage());
            creator.setMessageProtocol(_protocol);
            creator.setError(error);
            creator.setCorrelationId(_correlationId);
            creator.setContentType(_contentType);

            getLog().warn("Replying to " + _replyTo + " with CoID " + _correlationId);
            _replyTemplate.send(_replyTo, creator);
        }
    }

    protected void onMessageInternal(Message requestMsg)
            throws JMSException, SinkException, SessionAbortedException {
        GatewaySession sess = GatewaySession.createAsyncSession();
        GatewayMessage inMsg = jmsMessageToGatewayMessage(sess, requestMsg);
        sess.setInputMessage(inMsg);

        Destination replyTo = requestMsg.getJMSReplyTo();
        String correlationId = requestMsg.getJMSCorrelationID();

        // A reply needs the request's correlation id. Without it the request is still processed,
        // but it gets the non-replying listener below.
        if (replyTo != null && correlationId == null) {
            getLog().warn("JMS replyTo specified w/o JMS message ID; response will not be sent");
        }

        if ((replyTo != null) && (correlationId != null)) {
            getLog().warn("Adding setReplySender as listener");
            sess.addListener(new ReplySender(replyTo, correlationId,
                    inMsg.getMessageProtocol(), inMsg.getContentType()));
        } else {
            sess.addListener(new GatewaySessionAdapter() {
                public void sessionCommitted(GatewaySession session) {
                    getLog().warn("Noticed session committed within non-replying listener");
                    //the session is done...
                    session.close();
                }

                public void sessionAborted(GatewaySession session) {
                    getLog().warn("Noticed session aborted within non-replying listener");
                    session.close();
                }
            });
        }

        // The listener is attached before send, so it is already in place when processing starts.
        send(sess);
    }


    public void setReplyTemplate(JmsTemplate replyTemplate) {
        _replyTemplate = replyTemplate;
    }
}
