package com.galvofen.fabric.engine.gateway;

/**
 * Gateway event handler which simply sends the received event to a single destination.
 *
 * @jmx.mbean description="Simple forwarding processor"
 */
public class SimpleEventHandler extends GatewayEventHandler {

    public void handleSession(GatewaySession session) {
        try {
            send(session);
        } catch (Exception ex) {
            session.abort("Caught exception during send", ex);
        }
    }
}
