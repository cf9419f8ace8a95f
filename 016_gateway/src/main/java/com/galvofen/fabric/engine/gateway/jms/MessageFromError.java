/*
 * Turns a Throwable into a JMS response of whichever message type is requested. Each toXxx method
 * asks the session for an empty message of that type and passes it to writeErrorMessage, which
 * stores the error text as bytes under the name "error". When the SOAP flag set through setUseSoap
 * is on, that text is a serialized SOAP fault built from the error. If the flag is off, or the
 * fault cannot be written, it is the printed stack trace.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.soap.SoapMessages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPMessage;

class MessageFromError extends MessageFromResponse {
    private final Throwable _error;

    MessageFromError(final Throwable error) {
        _error = error;
    }

    String getJmsMessageId() {
        // An error response has no source JMS message behind it, so there is no message id to
        // return.
        return null;
    }

    BytesMessage toBytesMessage(final Session session) throws JMSException {
        // The cast holds because writeErrorMessage returns the same instance it was given, which
        // here came from createBytesMessage.
        return (BytesMessage) writeErrorMessage(session.createBytesMessage());
    }

    MapMessage toMapMessage(final Session session) throws JMSException {
        return (MapMessage) writeErrorMessage(session.createMapMessage());
    }

    ObjectMessage toObjectMessage(final Session session) throws JMSException {
        return (ObjectMessage) writeErrorMessage(session.createObjectMessage());
    }

    StreamMessage toStreamMessage(final Session session) throws JMSException {
        return (StreamMessage) writeErrorMessage(session.createStreamMessage());
    }

    TextMessage toTextMessage(final Session session) throws JMSException {
        return (TextMessage) writeErrorMessage(session.createTextMessage());
    }

    /**
     * Nothing is copied, because an error has no JMS properties of its own.
     */
    void copyProperties(final Message message) {
        // not much useful to copy
    }

    /**
     * handled records whether the SOAP fault reached the buffer, and decides whether the stack
     * trace is written instead.
     */
    private Message writeErrorMessage(final Message message) throws JMSException {
        boolean handled = false;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (getUseSoap()) {
            final SOAPMessage soap = SoapMessages.soapFaultForException(_error);
            try {
                soap.writeTo(baos, true, false);
                handled = true;
            } catch (SOAPException e) {
                // A SOAP or IO failure is not passed on; it leaves handled false so the stack
                // trace is used instead.
                handled = false;
            } catch (IOException e) {
                handled = false;
            }
        }
        if (!handled) {
            // fall back to a stacktrace
            final PrintStream printer = new PrintStream(baos, true);
            _error.printStackTrace(printer);
            printer.flush();
        }
        // The same key and byte body are used whatever the message type, so every variant carries
        // the error in the same way.
        new JmsMessageAdapter(message).writeBytes("error", baos.toByteArray());
        return message;
    }
}
