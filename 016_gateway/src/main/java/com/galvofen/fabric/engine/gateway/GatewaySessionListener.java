package com.galvofen.fabric.engine.gateway;

/**
 * Listener for {@link GatewaySession} lifecycle events.
 */
public interface GatewaySessionListener {

    /**
     * Signals the completion and commit of the session.
     *
     * @param session
     */
    public void sessionCommitted(GatewaySession session);

    /**
     * Signals that the session was aborted.
     *
     * @param session
     */
    public void sessionAborted(GatewaySession session);

    /**
     * Signals that the session is closed and all held resources should be released.
     *
     * @param session
     */
    public void sessionClosed(GatewaySession session);
}
