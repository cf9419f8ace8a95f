/*
 * Builds the JMS reply message for Spring's JmsTemplate from either a gateway output message or an
 * error, each turned into a MessageFromResponse. Callers set the response, protocol, content type,
 * correlation id and reply destination. createMessage then validates them and builds the JMS
 * message type that matches the protocol. It stamps reply-to, correlation id and copied properties
 * in that order. The content type only decides whether the response is rendered with SOAP faults.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.wsf.engine.context.impl.IdGenerator;
import com.galvofen.wsf.engine.mediation.MessageProtocol;
import com.galvofen.wsf.engine.mediation.MimeConstants;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.MessageCreator;

final class GatewayJmsMessageCreator
        implements MessageCreator {

    private static final Log LOG = LogFactory.getLog(GatewayJmsMessageCreator.class);

    /**
     * Holds whichever of setGatewayMessage or setError ran last with a non-null argument; null
     * arguments leave it unchanged.
     */
    private MessageFromResponse _response;

    /**
     * Once filled in by createMessage, the chosen id is kept here, so getCorrelationId returns it
     * and a later createMessage reuses it.
     */
    private String _correlationId;

    private String _contentType;

    private MessageProtocol _messageProtocol;

    private Destination _replyTo;

    private IdGenerator _idGen = new IdGenerator();

    public Message createMessage(Session sess) throws JMSException {
        validate();
        Message message = createResponseMessage(sess);
        fillinReplyTo(message);
        fillinCorrelationId(message);
        fillinMessageProperties(message);

        return message;
    }


    /**
     * Creates the Message object.
     *
     * @param sess the session of the JMS call
     * @return the new message
     * @throws javax.jms.JMSException if the response cannot be converted
     */
    private Message createResponseMessage(Session sess) throws JMSException {
        try {
            _response.setUseSoap(shouldUseSoapFault());
            Message message;
            // MAP, TEXT, STREAM and OBJECT map to their JMS message types; any other protocol gets
            // a BytesMessage.
            if (_messageProtocol == MessageProtocol.MAP) {
                message = _response.toMapMessage(sess);

            } else if (_messageProtocol == MessageProtocol.TEXT) {
                message = _response.toTextMessage(sess);

            } else if (_messageProtocol == MessageProtocol.STREAM) {
                message = _response.toStreamMessage(sess);

            } else if (_messageProtocol == MessageProtocol.OBJECT) {
                message = _response.toObjectMessage(sess);

            } else {
                message = _response.toBytesMessage(sess);
            }

            return message;
        } catch (Exception x) {
            LOG.error("Problem converting response to JMS Response", x);
            String msg =
                    "Error converting to " +
                            _messageProtocol + "Message: " +
                            x.toString();
            JMSException jmsx = new JMSException(msg);
            jmsx.setLinkedException(x);
            throw jmsx;
        }
    }



    private void fillinReplyTo(Message message) throws JMSException {
        if (_replyTo != null) {
            message.setJMSReplyTo(_replyTo);
        }
    }

    /**
     * The id is chosen in this order: one set by the caller, then the new message's own JMS
     * message id, then the id recorded on the response, and finally a generated id with its first
     * three characters removed.
     */
    private void fillinCorrelationId(Message message) throws JMSException {
        if (_correlationId == null && message != null) {
            _correlationId = message.getJMSMessageID();
        }
        if (_correlationId == null) {
            _correlationId = _response.getJmsMessageId();
        }
        if (_correlationId == null) {
            _correlationId = _idGen.generateId().substring(3);
        }

        message.setJMSCorrelationID(_correlationId);
    }

    private void fillinMessageProperties(Message message) throws JMSException {
        _response.copyProperties(message);
    }

    public String getCorrelationId() {
        return _correlationId;
    }

    public void setCorrelationId(String correlationId) {
        _correlationId = correlationId;
    }

    public String getContentType() {
        return _contentType;
    }

    public void setContentType(String contentType) {
        _contentType = contentType;
    }

    public void setGatewayMessage(GatewayMessage gatewayMessage) {
        if (gatewayMessage != null) {
            _response = MessageFromResponse.create(gatewayMessage);
        }
    }

    public void setError(Throwable error) {
        if (error != null) {
            _response = MessageFromResponse.create(error);
        }
    }

    public void setMessageProtocol(MessageProtocol messageProtocol) {
        _messageProtocol = messageProtocol;
    }

    public void setReplyTo(Destination replyTo) {
        _replyTo = replyTo;
    }

    public boolean hasReplyTo() {
        return _replyTo != null;
    }

    /**
     * Runs before any conversion, so that a missing response or protocol fails as a JMSException
     * instead of a NullPointerException in createResponseMessage.
     */
    private void validate() throws JMSException {
        if (_response == null) {
            throw new JMSException("Message content is missing; either the message or error must be set");
        }
        if (_messageProtocol == null) {
            throw new JMSException("Message protocol is null");
        }
    }

    private boolean shouldUseSoapFault() {
        return MimeConstants.isUsedForSoapRequests(_contentType);
    }


}
