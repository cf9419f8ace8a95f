package com.galvofen.fabric.engine.gateway.jms;

import java.io.IOException;
import java.io.OutputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import org.apache.commons.httpclient.methods.RequestEntity;

/**
 * The body of a JMS bytes message as the entity of an HTTP request, copied through a buffer of
 * the given size. The message is read from its start each time, so the entity can be repeated.
 */
public class BytesMessageRequestEntity implements RequestEntity {

    private final BytesMessage _message;
    private final String _contentType;
    private final int _bufferSize;

    public BytesMessageRequestEntity(BytesMessage message, String contentType, int bufferSize) {
        _message = message;
        _contentType = contentType;
        _bufferSize = bufferSize;
    }

    public BytesMessage getContent() {
        return _message;
    }

    public boolean isRepeatable() {
        return true;
    }

    public void writeRequest(OutputStream out) throws IOException {
        byte[] buf = new byte[_bufferSize];
        try {
            _message.reset();
            int len;
            while ((len = _message.readBytes(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (JMSException ex) {
            throw new IOException(ex.getMessage());
        }
    }

    /**
     * @return the length of the message body, or -1 when the message cannot tell it
     */
    public long getContentLength() {
        try {
            return _message.getBodyLength();
        } catch (JMSException ex) {
            return -1;
        }
    }

    public String getContentType() {
        return _contentType;
    }
}
