package com.galvofen.fabric.engine.gateway;

import com.galvofen.wsf.support.pipeline.IEventHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract implementation for handling {@link GatewaySession} events.
 */
public abstract class GatewayEventHandler extends GatewayComponentSupport
        implements IEventHandler {

    private final static Log LOG = LogFactory.getLog(GatewayEventHandler.class);

    public abstract void handleSession(GatewaySession session);

    /**
     * Processes an incoming event. Supported event types are {@link GatewaySession}.
     *
     * @param event
     */
    public final void handleEvent(Object event) {
        if (event instanceof GatewaySession) {
            final GatewaySession sess = (GatewaySession) event;
            // processing begins
            if (LOG.isInfoEnabled()) {
                LOG.info("Processing session " + sess.getSessionId());
            }

            // process message
            handleSession(sess);
        } else {
            // unknown event types are only logged
            if (LOG.isWarnEnabled()) {
                LOG.warn("Received incompatible event " + event);
            }
        }
    }

    /**
     * Processes a number of incoming events. Supported event types are {@link
     * GatewaySession}.
     *
     * @param events
     */
    public final void handleEvents(Object[] events) {
        if (LOG.isInfoEnabled()) {
            LOG.info("Processing " + events.length + " event(s)");
        }

        for (int i = 0; i < events.length; ++i) {
            final Object event = events[i];
            handleEvent(event);
        }
    }
}
