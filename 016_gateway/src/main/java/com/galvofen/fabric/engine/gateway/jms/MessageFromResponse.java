package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;

import java.io.IOException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

/**
 * Handles the details of returning JMS responses based on the kind of messages
 * received. We try to "preserve" requested behaviour for the response as much
 * as possible.
 */
abstract class MessageFromResponse {
    private boolean _useSoap;

    abstract String getJmsMessageId() throws JMSException;

    abstract BytesMessage toBytesMessage(final Session session) throws JMSException;

    abstract MapMessage toMapMessage(final Session session) throws JMSException, TransformerException, IOException;

    abstract ObjectMessage toObjectMessage(final Session session) throws JMSException, TransformerException;

    abstract StreamMessage toStreamMessage(final Session session) throws JMSException;

    abstract TextMessage toTextMessage(final Session session) throws JMSException;

    abstract void copyProperties(final Message message) throws JMSException;

    static MessageFromResponse create(final Throwable error) {
        return new MessageFromError(error);
    }

    static MessageFromResponse create(final GatewayMessage response) {
        final Source content = response.getContent();

        if (content instanceof MessageSource) {
            // create a 'fresh' message from the original jms message
            final MessageSource msgSource = (MessageSource) content;
            if (!(msgSource.getMessage() instanceof StreamMessage)) {
                return new MessageFromReusableJms(msgSource);
            } else {
                // a StreamMessage is consumed as it is read, so it can only be read once
                return new MessageFromOneTimeJms(msgSource);
            }
        } else {
            // first, their message wasn't a Jms message, so we have to create a new one
            // second: we try to preserve message 'type' by doing some sanity checks
            return new MessageFromGeneric(response);
        }
    }

    final void setUseSoap(final boolean useSoap) {
        _useSoap = useSoap;
    }

    final boolean getUseSoap() {
        return _useSoap;
    }
}
