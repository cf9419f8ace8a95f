package com.galvofen.fabric.engine.gateway.jms;

import java.io.IOException;
import java.io.InputStream;

import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.StreamMessage;

/**
 * Makes a {@link StreamMessage} available as an {@link InputStream}. This can
 * be read only once (it becomes "stateful" and cannot be reset).
 */
public class StreamMessageInputStream extends InputStream {
    private final StreamMessage _message;

    public StreamMessageInputStream(final StreamMessage msg) throws JMSException {
        _message = msg;
        // put it into normal read mode
        msg.reset();
    }

    public int read() throws IOException {
        try {
            // make sure to make the byte positive.
            return _message.readByte() & 0xFF;
        } catch (MessageEOFException ex) {
            return -1;
        } catch (JMSException ex) {
            throw new IOException(ex.getMessage());
        }
    }

    public int read(final byte[] b) throws IOException {
        try {
            int n;
            do {
                // -1 marks the end of one byte field; carry on with the next
                n = _message.readBytes(b);
            } while (n == -1);
            return n;
        } catch (MessageEOFException ex) {
            return -1;
        } catch (JMSException ex) {
            throw new IOException(ex.getMessage());
        }
    }
}
