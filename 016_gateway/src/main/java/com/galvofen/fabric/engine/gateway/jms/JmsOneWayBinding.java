/*
 * Handles inbound JMS messages that get no reply. Each message becomes the input of a new
 * asynchronous gateway session, which is passed to send. Nothing goes back to the JMS sender, so
 * the listener only logs a warning and closes the session when it commits or aborts.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.GatewaySessionAdapter;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.wsf.support.pipeline.SinkException;

import javax.jms.JMSException;
import javax.jms.Message;

public class JmsOneWayBinding extends AbstractJmsBinding {

    protected void onMessageInternal(Message requestMsg) throws JMSException, SinkException, SessionAbortedException {
        GatewaySession sess = GatewaySession.createAsyncSession();

        GatewayMessage inMsg = jmsMessageToGatewayMessage(sess, requestMsg);
        sess.setInputMessage(inMsg);

        // The listener is registered before send, so whenever the session completes it is still
        // closed.
        sess.addListener(new GatewaySessionAdapter() {
            public void sessionCommitted(GatewaySession session) {
                getLog().warn("Session committed within non-replying listener");
                session.close();
            }

            public void sessionAborted(GatewaySession session) {
                getLog().warn("Session aborted within non-replying listener");
                session.close();
            }
        });

        send(sess);
    }

}
