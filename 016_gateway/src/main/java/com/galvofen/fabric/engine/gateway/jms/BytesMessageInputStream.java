/*
 * Exposes a JMS BytesMessage body as a byte stream, counting down from the body length so that
 * read returns -1 once every byte has been consumed. Only single-byte read is provided, so bulk
 * reads go one byte at a time through InputStream's defaults.
 */
package com.galvofen.fabric.engine.gateway.jms;

import java.io.IOException;
import java.io.InputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

/**
 * Basic wrapper around a BytesMessage that provides InputStream semantics.
 */
public class BytesMessageInputStream extends InputStream {

    private final BytesMessage _message;
    private long _remaining;


    public BytesMessageInputStream(BytesMessage msg) throws JMSException {
        msg.reset();
        _message = msg;
        _remaining = msg.getBodyLength();
    }

    public int read() throws IOException {
        if (_remaining == 0) {
            return -1; //done.
        }
        try {
            _remaining--;
            return _message.readUnsignedByte();
        } catch (JMSException ex) {
            throw new IOException(ex.getMessage());
        }
    }
}
