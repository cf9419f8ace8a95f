/*
 * Builds a JMS response from a MessageSource whose JMS message is not a StreamMessage;
 * MessageFromResponse.create picks it for that case. Bytes, stream and text responses are
 * converted from the original message by JmsUtils in _bufferSize chunks. Map and object responses
 * copy the entries or the object when the source already has that type. Otherwise they read the
 * MessageSource as a stream: a map response stores it as bytes under "payload", and an object
 * response deserializes it. Properties always come from the original JMS message.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.support.XmlUtils;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.xml.transform.TransformerException;

class MessageFromReusableJms extends MessageFromResponse {
    private final MessageSource _messageSource;
    private final JmsMessageAdapter _jmsMessage;
    /**
     * Chunk size of 4096 bytes, passed to each JmsUtils conversion.
     */
    private int _bufferSize = 4 * 1024;

    MessageFromReusableJms(final MessageSource message) {
        _messageSource = message;
        _jmsMessage = new JmsMessageAdapter(message.getMessage());
    }

    String getJmsMessageId() throws JMSException {
        return _jmsMessage.getJMSMessageID();
    }

    BytesMessage toBytesMessage(final Session session) throws JMSException {
        return JmsUtils.convertToBytesMessage(_jmsMessage.getMessage(), session, _bufferSize);
    }

    MapMessage toMapMessage(final Session session) throws JMSException, TransformerException, IOException {
        final MapMessage msg = session.createMapMessage();
        // Entries are copied one by one under their own names, so a map request keeps its keys in
        // the response.
        if (_jmsMessage.getMessage() instanceof MapMessage) {
            final MapMessage inMsg = (MapMessage) _jmsMessage.getMessage();
            for (final Enumeration names = inMsg.getMapNames(); names.hasMoreElements();) {
                final String name = (String) names.nextElement();
                msg.setObject(name, inMsg.getObject(name));
            }
        } else {
            // The MessageSource, which is itself a StreamSource, is turned into bytes for the
            // "payload" entry.
            final InputStream in = XmlUtils.toStream(_messageSource);
            msg.setBytes("payload", IOUtil.toBytes(in));
        }
        return msg;
    }

    ObjectMessage toObjectMessage(final Session session) throws JMSException, TransformerException {
        if (_jmsMessage.getMessage() instanceof ObjectMessage) {
            final ObjectMessage inMsg = (ObjectMessage) _jmsMessage.getMessage();
            // The object from the source message is put into a new message of this session.
            return session.createObjectMessage(inMsg.getObject());
        } else {
            // try to deserialize the message
            final InputStream in = XmlUtils.toStream(_messageSource);
            // A non-object source has its body bytes read back as a serialized Java object.
            return session.createObjectMessage(JmsUtils.deserialize(in));
        }
    }

    StreamMessage toStreamMessage(final Session session) throws JMSException {
        return JmsUtils.convertToStreamMessage(_jmsMessage.getMessage(), session, _bufferSize);
    }

    TextMessage toTextMessage(final Session session) throws JMSException {
        return JmsUtils.convertToTextMessage(_jmsMessage.getMessage(), session, _bufferSize);
    }

    void copyProperties(final Message message) throws JMSException {
        // Properties are read from the original JMS message, not from the adapter.
        JmsUtils.copyProperties(_messageSource.getMessage(), message);
    }

}
