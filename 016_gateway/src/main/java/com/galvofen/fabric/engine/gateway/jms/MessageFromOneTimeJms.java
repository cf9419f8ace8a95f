/*
 * Builds a JMS response from a MessageSource whose JMS message can be read only once. Each
 * conversion reads the source's input stream to its end, so only the first conversion on an
 * instance has content to read. Bytes and stream responses copy it in _bufferSize chunks, a map
 * response stores it under "payload", an object response deserializes it, and a text response
 * decodes it as UTF-8. IO failures are rethrown as JMSException by rethrowFailure, and properties
 * come from the original JMS message.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.xml.transform.TransformerException;

/**
 * Creates a response message from a one-time-use JMS message/stream.
 */
class MessageFromOneTimeJms extends MessageFromResponse {
    /**
     * Source of both the body stream and the JMS properties.
     */
    private final MessageSource _messageSource;
    private final JmsMessageAdapter _jmsMessage;
    private int _bufferSize = 4 * 1024;

    /**
     * Chosen by MessageFromResponse.create when the source JMS message is a StreamMessage.
     */
    MessageFromOneTimeJms(final MessageSource message) {
        _messageSource = message;
        _jmsMessage = new JmsMessageAdapter(message.getMessage());
    }

    String getJmsMessageId() throws JMSException {
        return _jmsMessage.getJMSMessageID();
    }

    BytesMessage toBytesMessage(final Session session) throws JMSException {
        final byte[] buf = new byte[_bufferSize];
        final BytesMessage bytesMsg = session.createBytesMessage();
        try {
            final InputStream stream = _messageSource.getInputStream();
            // A read returns -1 only at the end of the stream. For example, 10,000 bytes with the
            // 4096-byte buffer are written as 4096, 4096 and 1808 bytes, and then the loop stops.
            for (int len = stream.read(buf); len >= 0; len = stream.read(buf)) {
                bytesMsg.writeBytes(buf, 0, len);
            }
        } catch (IOException e) {
            // rethrowFailure always throws, so the return below is reached only after a complete
            // read.
            rethrowFailure("Problem reading stream", e);
        }
        return bytesMsg;
    }

    MapMessage toMapMessage(final Session session) throws JMSException, TransformerException, IOException {
        final MapMessage msg = session.createMapMessage();
        final InputStream in = _messageSource.getInputStream();
        msg.setBytes("payload", IOUtil.toBytes(in));
        return msg;
    }

    ObjectMessage toObjectMessage(final Session session) throws JMSException, TransformerException {
        final InputStream in = _messageSource.getInputStream();
        // The raw bytes are treated as a serialized Java object, and JmsUtils rebuilds it for the
        // object body.
        return session.createObjectMessage(JmsUtils.deserialize(in));
    }

    StreamMessage toStreamMessage(final Session session) throws JMSException {
        final byte[] buf = new byte[_bufferSize];
        final StreamMessage streamMsg = session.createStreamMessage();
        try {
            final InputStream stream = _messageSource.getInputStream();
            // Same chunked copy as for bytes messages, but written as a byte field of the stream
            // message.
            for (int len = stream.read(buf); len >= 0; len = stream.read(buf)) {
                streamMsg.writeBytes(buf, 0, len);
            }
        } catch (IOException e) {
            rethrowFailure("Problem reading stream", e);
        }
        return streamMsg;
    }

    TextMessage toTextMessage(final Session session) throws JMSException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            IOUtil.copy(_messageSource.getInputStream(), baos);
        } catch (IOException e) {
            rethrowFailure("Problem transferring data between streams", e);
        }
        final TextMessage textMsg = session.createTextMessage();
        // The bytes are decoded as UTF-8 only after the whole stream is buffered, so a multi-byte
        // character is never split across chunks.
        textMsg.setText(new String(baos.toByteArray(), StandardCharsets.UTF_8));
        return textMsg;
    }

    void copyProperties(final Message message) throws JMSException {
        JmsUtils.copyProperties(_messageSource.getMessage(), message);
    }

    /**
     * Keeps the IOException as the linked exception, so its cause is not lost behind the short
     * message.
     */
    private void rethrowFailure(final String msg, final IOException e) throws JMSException {
        JMSException jmsx = new JMSException(msg);
        jmsx.setLinkedException(e);
        throw jmsx;
    }
}
