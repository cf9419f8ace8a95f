/*
 * Turns management events into a SOAP 1.1 request and queues it as a new asynchronous gateway
 * session on the configured stage, so the engine processes it like an incoming message.
 * setXmlDocumentFactory must run before send, because it also builds the SOAP factory. send wraps
 * every event inside one Notify body element, serializes the envelope to bytes and enqueues the
 * session. A listener closes the session once it commits or aborts.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.GatewaySessionAdapter;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.EventSender;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.fabric.xml.XmlSerializable;
import com.galvofen.fabric.xml.soap11.SOAPBody;
import com.galvofen.fabric.xml.soap11.SOAPElementFactory;
import com.galvofen.fabric.xml.soap11.SOAPEnvelope;
import com.galvofen.wsf.engine.mediation.MessageProtocol;
import com.galvofen.wsf.support.pipeline.IStage;
import com.galvofen.wsf.support.pipeline.SinkException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * An event sender that pumps events back into the engine as Notify messages
 * onto the configured {@link IStage stage}. If the SOAP body of a message
 * contains a Notify element, it is treated like a notification. See
 * {@link com.galvofen.fabric.engine.gateway.event.ManagementEventHandler}.
 */
public class InternalEventSender implements EventSender, InitializingBean {

    private static final Log LOG = LogFactory.getLog(InternalEventSender.class);

    private IStage _destinationStage;
    private XmlDocumentFactory _xmlFactory;
    private SOAPElementFactory _soapFactory;

    /**
     * Only logs warnings and never throws, so an unset property is not rejected at start-up.
     */
    public void afterPropertiesSet() throws Exception {
        if (_xmlFactory == null) {
            LOG.warn("XmlDocumentFactory not set (xmlDocumentFactory)");
        }
        if (_destinationStage == null) {
            LOG.warn("DestinationStage not set (destinationStage)");
        }
        if (_destinationStage != null && _destinationStage.getEventQueue() == null) {
            LOG.warn("EventQueue is null on DestinationStage (destinationStage): " + _destinationStage);
        }
    }

    public void send(ManagementEvent event) throws EventException {
        // Wraps the single event in a one-element array so it goes through the batch path.
        send(new ManagementEvent[] { event});
    }

    /**
     * All events go into one message: for three events the Notify element gets three children in
     * array order, and an empty array still sends an empty Notify. If any event fails to
     * serialize, the XmlException is wrapped and nothing is enqueued.
     */
    public void send(ManagementEvent[] events) throws EventException {
        // construct session
        final GatewaySession sess = GatewaySession.createAsyncSession();
        GatewayMessage inMsg = sess.createMessage();
        inMsg.setMessageProtocol(MessageProtocol.SOAP11);
        inMsg.setContentType("text/xml");
        sess.setInputMessage(inMsg);

        XmlElement notifyElement = _xmlFactory.createElement(EventUtils.NOTIFY);
        for (int i = 0; i < events.length; i++) {
            ManagementEvent event = events[i];
            try {
                appendEvent(notifyElement, event);
            } catch (XmlException e) {
                throw new EventException(e);
            }
        }

        // construct SOAP envelope containing <Notify/> message
        SOAPEnvelope env = _soapFactory.createEnvelope();
        SOAPBody body = _soapFactory.createBody();
        body.addBodyElement(notifyElement);
        env.setBody(body);

        // write message to stream
        try {
            // The whole envelope is buffered in memory, and the content becomes a stream over
            // those bytes, so the stage receives a complete document.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XMLStreamWriter w = _xmlFactory.getOutputFactory().createXMLStreamWriter(baos);
            w.writeStartDocument();
            env.write(w);
            w.writeEndDocument();
            w.close();

            inMsg.setContent(new StreamSource(new ByteArrayInputStream(baos.toByteArray())));
        } catch (XMLStreamException e) {
            throw new EventException(e);
        } catch (XmlException e) {
            throw new EventException(e);
        }

        // send event to destination stage
        try {
            // The listener is registered before enqueueing so that the session is closed whichever
            // outcome the stage reaches, commit or abort.
            sess.addListener(new GatewaySessionAdapter() {
                public void sessionCommitted(GatewaySession session) {
                    session.close();
                }

                public void sessionAborted(GatewaySession session) {
                    session.close();
                }
            });
            _destinationStage.getEventQueue().enqueue(sess);
        } catch (SinkException e) {
            throw new EventException(e);
        }
    }

    public void setDestinationStage(IStage destinationStage) {
        _destinationStage = destinationStage;
    }

    /**
     * Also builds the SOAP element factory from the same XML factory; this setter is the only
     * place _soapFactory gets a value.
     */
    public void setXmlDocumentFactory(XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
        _soapFactory = new SOAPElementFactory(_xmlFactory);
    }

    /**
     * The child is created without a name, and the event writes itself into it;
     * ResponseTimeViolatedEvent.write, for example, sets the element name. Every event must
     * implement XmlSerializable, since it is cast to that type.
     */
    private void appendEvent(XmlElement notifyElement, ManagementEvent event) throws XmlException {
        XmlElement eventElement = _xmlFactory.createElement();
        ((XmlSerializable) event).write(eventElement);
        notifyElement.addChildElement(eventElement);
    }
}
