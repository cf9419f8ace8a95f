package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.fabric.engine.gateway.stream.GatewayStreamingHandler;
import com.galvofen.fabric.engine.gateway.support.XmlUtils;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.mediation.MimeConstants;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.support.io.GrowingBufferedInputStream;
import com.galvofen.wsf.support.io.PeekAndRestoreStream;
import com.galvofen.wsf.support.multicaster.AbstractEventMulticaster;
import com.galvofen.wsf.support.multicaster.EventListener;
import com.galvofen.wsf.support.pipeline.SinkException;

import java.io.IOException;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This event handler detects Notify messages in incoming messages and
 * broadcasts them into the cluster, i.e. the notification is delivered to all
 * instances of the engine running in a cluster. Listeners receiving all events
 * received by this handler are {@link ManagementEventHandler#setEventListeners
 * configurable}.
 */
public class ManagementEventHandler extends GatewayStreamingHandler {

    private static final Log LOG = LogFactory.getLog(ManagementEventHandler.class);

    private static final String EVENT_CONSUMER =
            "http://www.vendor.example/2006/06/prism-event-consumer#EventConsumerPortType";

    private ContextManager _contextManager;
    private XMLInputFactory _inputFactory;
    private XmlDocumentFactory _xmlFactory;

    /**
     * Delegate to which we broadcast events.
     */
    private ManagementEventMulticaster _multicaster = new ManagementEventMulticaster();

    /**
     * Requests whose content type is not used for SOAP skip Notify detection and are forwarded
     * unchanged. An IO or context error aborts the session, and it is not forwarded.
     */
    protected void handleSession(final GatewaySession session,
                                 GatewayMessage inMsg,
                                 final GrowingBufferedInputStream stream)
    {
        if (MimeConstants.isUsedForSoapRequests(inMsg.getContentType())) {
            XmlElement notifyElement;
            try {
                notifyElement = findNotifyMessage(stream);
            } catch (IOException ex) {
                abort("An IO error has occured while processing the request", ex, session);
                return;
            }

            // set up a broadcast context if a Notify message was found
            try {
                setupContextIfNotify(notifyElement, session);
            } catch (ContextException ex) {
                abort("Error creating context for Notify message", ex, session);
                return;
            }

            // Only a Notify that was found is passed to the listeners.
            if (notifyElement != null) {
                _multicaster.multicast(notifyElement);
            }
        }

        // pass the session on to the next stage
        sendInternal(session);
    }

    /**
     * Does nothing when no Notify was found. Otherwise it begins a new context bound to the event
     * consumer interface and marks the session for broadcast to all cluster nodes.
     */
    private void setupContextIfNotify(XmlElement notifyElement, GatewaySession session) throws ContextException {
        if (notifyElement != null) {
            // broadcast event to all cluster nodes
            Context ctx = _contextManager.begin();
            ctx.setStringProperty("http://www.zalrodex.com/context/interface", EVENT_CONSUMER);
            session.setBroadcast(true);
            session.setSessionContext(ctx);
        }
    }

    /**
     * A SessionAbortedException from a later stage is only logged at debug level. The session's
     * existing abort is kept so that earlier handlers report the original error.
     */
    private void sendInternal(final GatewaySession session) {
        try {
            send(session);
        } catch (SinkException e) {
            LOG.error("Problem sending to next stage", e);
            session.abort(e);
        } catch (SessionAbortedException e) {
            // allow error to hold in this case for the benefit of earlier
            // handlers reporting the original error
            LOG.debug("Detected session abort at a latter stage; allowing earlier headers to cleanup.");
        }
    }

    public void setEngine(EngineSubsystem engine) {
        _contextManager = engine.getContextManager();
    }

    /**
     * Configure operator-defined listeners receiving all management events
     * received by this handler.
     * @param listeners a list of {@link EventListener}
     */
    public void setEventListeners(List listeners) {
        // Replaces the multicaster instead of adding to it, so calling this again drops the
        // listeners configured before.
        _multicaster = new ManagementEventMulticaster();
        _multicaster.addListeners(listeners);
    }

    /**
     * Without this setter the input factory stays null. Every lookup then fails inside
     * findNotifyMessage and is logged, so no Notify is ever detected.
     */
    public void setXmlDocumentFactory(XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
        _inputFactory = xmlFactory.getInputFactory();
    }

    private void abort(String message, Exception ex, final GatewaySession session) {
        if (LOG.isErrorEnabled()) {
            LOG.error(message, ex);
        }
        session.abort(message, ex);
    }

    /**
     * Any exception while looking for the element, including malformed XML, is logged and yields
     * null. Such requests are then forwarded as ordinary messages.
     */
    private XmlElement findNotifyMessage(GrowingBufferedInputStream original) throws IOException {
        PeekAndRestoreStream in = new PeekAndRestoreStream(original);

        try {
            XMLStreamReader reader = _inputFactory.createXMLStreamReader(in);
            XmlElement notifyElement = XmlUtils.getFirstSOAPBodyElement(reader, _xmlFactory, EventUtils.NOTIFY);
            reader.close();
            return notifyElement;
        } catch (Exception e) {
            // don't care if this is a malformed message
            LOG.error("Error looking for Notify message in request", e);
            return null;
        } finally {
            // Closing the wrapper runs on every path, including parse errors.
            in.close();
        }
    }

    private static final class ManagementEventMulticaster
            extends AbstractEventMulticaster
    {
        protected Object stereotypeEvent(Object event) {
            return event;
        }

        /**
         * Add a list of listeners to this invoker.
         *
         * @param listeners the set of listeners to add.
         */
        public void addListeners(List listeners) {
            addAll(listeners);
        }

        /**
         * Add all listeners to this invoker.
         *
         * @param listeners the set of listeners to add.
         */
        private void addAll(List listeners) {
            // Listeners are indexed in list order. A null list throws NullPointerException, and
            // every element must be an EventListener.
            for (int i = 0; i < listeners.size(); i++) {
                addListener(i, (EventListener) listeners.get(i));
            }
        }
    }
}
