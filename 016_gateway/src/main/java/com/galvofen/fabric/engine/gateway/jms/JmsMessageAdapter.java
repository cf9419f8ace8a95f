/*
 * Wraps a JMS message so raw bytes can be written into its body whatever its concrete type; the
 * write method is chosen by instanceof on the wrapped message.
 */
package com.galvofen.fabric.engine.gateway.jms;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.apache.commons.lang.SerializationUtils;

public class JmsMessageAdapter {

    private final Message _message;

    public JmsMessageAdapter(Message msg) {
        _message = msg;
    }

    public Message getMessage() {
        return _message;
    }

    public String getJMSMessageID() throws JMSException {
        return _message.getJMSMessageID();
    }

    public boolean getJMSRedelivered() throws JMSException {
        return _message.getJMSRedelivered();
    }

    /**
     * name is used only for a MapMessage, as the map key. Bytes and stream messages get the bytes
     * as given. A text message gets them decoded with the platform default charset. An object
     * message gets them deserialized into one object.
     */
    public void writeBytes(String name, byte[] bytes) throws JMSException {
        if (_message instanceof BytesMessage) {
            ((BytesMessage) _message).writeBytes(bytes);

        } else if (_message instanceof StreamMessage) {
            ((StreamMessage) _message).writeBytes(bytes);

        } else if (_message instanceof TextMessage) {
            ((TextMessage) _message).setText(new String(bytes));

        } else if (_message instanceof ObjectMessage) {
            try {
                ((ObjectMessage) _message).setObject((Serializable) SerializationUtils.deserialize(bytes));
            } catch (Exception ex) {
                // A JMSException from setObject passes through unchanged. Any other failure, such
                // as a bad serialized form, becomes a JMSException that keeps only its text.
                if (ex instanceof JMSException) {
                    throw (JMSException) ex;
                }
                throw new JMSException("Error deserializing bytes: " + ex.toString());
            }
            
        } else if (_message instanceof MapMessage) {
            ((MapMessage) _message).setBytes(name, bytes);
            
        } else {
            throw new JMSException("Unrecognized JMS message type " + _message.getClass().getName());
        }
    }
}
