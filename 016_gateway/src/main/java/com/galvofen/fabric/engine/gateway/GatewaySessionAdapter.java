package com.galvofen.fabric.engine.gateway;

/**
 * Adapter class for the {@link GatewaySessionListener} interface.
 */
public abstract class GatewaySessionAdapter implements GatewaySessionListener {

    /**
     * Empty defaults let subclasses override only the lifecycle events they care about.
     */
    public void sessionCommitted(GatewaySession session) {
        // default noop
    }

    public void sessionAborted(GatewaySession session) {
        // default noop
    }

    public void sessionClosed(GatewaySession session) {
        // default noop
    }
}
