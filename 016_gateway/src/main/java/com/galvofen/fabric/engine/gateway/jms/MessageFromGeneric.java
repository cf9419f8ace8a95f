/*
 * Builds a JMS response from a GatewayMessage. The constructor keeps a JmsMessageAdapter only when
 * the content is a MessageSource; otherwise _jmsMessage is null. Each toXxx method copies or
 * converts the wrapped JMS message when there is one, and for map and object responses only when
 * it already has that type. Otherwise it derives the body from the XML content. Bytes and stream
 * responses copy the raw content stream, a map response stores it under "payload", and object and
 * text responses hold the content as a UTF-8 string. MessageFromResponse.create only builds this
 * class when the content is not a MessageSource, so on that path the content-based branches are
 * always taken.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.support.XmlUtils;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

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
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

class MessageFromGeneric extends MessageFromResponse {
    private final GatewayMessage _gatewayMessage;
    private final JmsMessageAdapter _jmsMessage;
    /**
     * Chunk size of 4096 bytes, passed to the JmsUtils conversions and copy.
     */
    private int _bufferSize = 4 * 1024;

    MessageFromGeneric(final GatewayMessage message) {
        _gatewayMessage = message;
        _jmsMessage = extractJmsMessage(message);
    }

    String getJmsMessageId() throws JMSException {
        // Without a wrapped JMS message there is no id, so the result is null rather than an
        // exception.
        return _jmsMessage == null ? null : _jmsMessage.getJMSMessageID();
    }

    BytesMessage toBytesMessage(final Session session) throws JMSException {
        if (_jmsMessage != null) {
            return JmsUtils.convertToBytesMessage(_jmsMessage.getMessage(), session, _bufferSize);
        } else {
            final BytesMessage msg = session.createBytesMessage();
            copyMessageContent(msg);
            return msg;
        }
    }

    MapMessage toMapMessage(final Session session) throws JMSException, TransformerException, IOException {
        final MapMessage msg = session.createMapMessage();
        // A map response keeps its entries only when the source is itself a MapMessage. Any other
        // source type falls through to the payload branch.
        if (_jmsMessage != null && _jmsMessage.getMessage() instanceof MapMessage) {
            final MapMessage inMsg = (MapMessage) _jmsMessage.getMessage();
            // getMapNames returns a raw Enumeration; JMS map names are Strings, so the cast below
            // holds.
            for (final Enumeration names = inMsg.getMapNames(); names.hasMoreElements();) {
                final String name = (String) names.nextElement();
                msg.setObject(name, inMsg.getObject(name));
            }
        } else {
            // The whole content is read into memory and stored as one byte array under "payload".
            final InputStream in = XmlUtils.toStream(_gatewayMessage.getContent());
            msg.setBytes("payload", IOUtil.toBytes(in));
        }
        return msg;
    }

    ObjectMessage toObjectMessage(final Session session) throws JMSException, TransformerException {
        if (_jmsMessage != null && _jmsMessage.getMessage() instanceof ObjectMessage) {
            final ObjectMessage inMsg = (ObjectMessage) _jmsMessage.getMessage();
            return session.createObjectMessage(inMsg.getObject());
        } else {
            // String is Serializable, so the serialized content string can be the object body.
            return session.createObjectMessage(messageAsString());
        }
    }

    StreamMessage toStreamMessage(final Session session) throws JMSException {
        if (_jmsMessage != null) {
            return JmsUtils.convertToStreamMessage(_jmsMessage.getMessage(), session, _bufferSize);
        } else {
            final StreamMessage msg = session.createStreamMessage();
            copyMessageContent(msg);
            return msg;
        }
    }

    TextMessage toTextMessage(final Session session) throws JMSException {
        if (_jmsMessage != null) {
            return JmsUtils.convertToTextMessage(_jmsMessage.getMessage(), session, _bufferSize);
        } else {
            return session.createTextMessage(messageAsString());
        }
    }

    void copyProperties(final Message message) throws JMSException {
        JmsUtils.copyProperties(_gatewayMessage, message);
    }

    private static JmsMessageAdapter extractJmsMessage(final GatewayMessage message) {
        // A null gateway message gives a null adapter, just as non-JMS content does.
        if (message == null) { return null; }

        final Source content = message.getContent();
        if (content instanceof MessageSource) {
            return new JmsMessageAdapter(((MessageSource) content).getMessage());
        } else {
            return null;
        }
    }

    /**
     * Runs the content through XmlUtils.toResult into an in-memory buffer, then decodes the bytes
     * as UTF-8. A TransformerException is rethrown as a JMSException carrying its toString text.
     */
    private String messageAsString() throws JMSException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final StreamResult result = new StreamResult(baos);
        try {
            XmlUtils.toResult(_gatewayMessage.getContent(), result);
        } catch (TransformerException ex) {
            throw new JMSException(ex.toString());
        }
        return new String(baos.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Feeds the content into a bytes or stream message, in chunks of _bufferSize, through
     * JmsUtils.copy.
     */
    private Message copyMessageContent(final Message msg) throws JMSException {
        final Source s = _gatewayMessage.getContent();
        InputStream inputStream;
        // A StreamSource may hold only a reader or a system id, so its input stream is used only
        // when it is non-null. Any other Source is turned into a stream by XmlUtils.
        if (s instanceof StreamSource && ((StreamSource) s).getInputStream() != null) {
            inputStream = ((StreamSource) _gatewayMessage.getContent()).getInputStream();
        } else {
            try {
                inputStream = XmlUtils.toStream(s);
            } catch (TransformerException ex) {
                throw new JMSException(ex.getMessage());
            }
        }
        JmsUtils.copy(inputStream, msg, _bufferSize);
        return msg;
    }

}
