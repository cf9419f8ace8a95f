/*
 * Base for JMS listeners that turn each delivered message into gateway work. onMessage delegates
 * to the subclass's onMessageInternal and absorbs any exception it throws.
 * jmsMessageToGatewayMessage gives subclasses a shared way to wrap a JMS message as a gateway
 * input message. The message-driven context, when injected, is used only to mark the container
 * transaction for rollback.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayComponentSupport;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.wsf.support.pipeline.SinkException;

import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractJmsBinding
        extends GatewayComponentSupport
        implements MessageListener, MessageDrivenContextAware {

    private final Log _log = LogFactory.getLog(getClass());

    private MessageDrivenContext _mdc;

    /**
     * redelivered starts false, so if getJMSRedelivered itself throws, the failure counts as a
     * first delivery and rollback is still requested. Exceptions are not rethrown, so the
     * container sees a normal return.
     */
    public void onMessage(Message requestMsg) {
        boolean redelivered = false;
        try {
            redelivered = requestMsg.getJMSRedelivered();
            onMessageInternal(requestMsg);

        } catch (Exception ex) {

            getLog().error("Error handling JMS request", ex);

            //roll back only on the first delivery, so a failing message
            //is not redelivered again and again...
            if (_mdc != null && !redelivered) {
                _mdc.setRollbackOnly();
            }

        }
    }

    protected Log getLog() {
        return _log;
    }


    protected abstract void onMessageInternal(Message requestMsg)
            throws JMSException, SinkException, SessionAbortedException;


    protected GatewayMessage jmsMessageToGatewayMessage(GatewaySession sess, Message requestMsg)
            throws JMSException {

        GatewayMessage inMsg = sess.createMessage();
        // The JMS message itself becomes the content, unread, so the HTTP marshaler can later
        // recognise it through MessageSource and stream a BytesMessage directly.
        inMsg.setContent(new MessageSource(requestMsg));

        inMsg.setMessageProtocol(JmsUtils.protocolForMessage(requestMsg));


        inMsg.setContentType(JmsUtils.contentTypeOfMessage(requestMsg));

        JmsUtils.copyProperties(requestMsg, inMsg);

        return inMsg;
    }

    protected MessageDrivenContext getMessageDrivenContext() {
        return _mdc;
    }

    public void setMessageDrivenContext(MessageDrivenContext mdc) {
        _mdc = mdc;
    }
}
