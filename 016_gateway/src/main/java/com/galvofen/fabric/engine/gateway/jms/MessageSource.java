package com.galvofen.fabric.engine.gateway.jms;

import java.io.InputStreamReader;
import java.io.Reader;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.xml.transform.stream.StreamSource;

/**
 * Makes a JMS message available for reading like a normal Source/Stream.
 */
public class MessageSource extends StreamSource {
    private final Message _message;

    public MessageSource(final Message message) throws JMSException {
        super(JmsUtils.toStream(message));
        _message = message;
    }

    // we don't support 'text messages' in a char sense.
    public Reader getReader() {
        Reader r = super.getReader();
        if (r == null) {
            r = new InputStreamReader(getInputStream());
            setReader(r);
        }
        return r;
    }

    public Message getMessage() {
        return _message;
    }
}
