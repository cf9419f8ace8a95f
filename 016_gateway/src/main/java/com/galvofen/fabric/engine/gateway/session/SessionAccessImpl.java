package com.galvofen.fabric.engine.gateway.session;

import com.galvofen.fabric.engine.extension.ResponseListeners;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.wsf.engine.context.impl.ContextImpl;

import java.io.NotSerializableException;
import java.io.Serializable;

/**
 * The plug-ins' view of a gateway session and its context. Transient properties and response
 * listeners live in the session, so every view of one session sees the same ones.
 */
public final class SessionAccessImpl implements SessionAccess {

    private final GatewaySession _session;
    private final ContextImpl _context;

    SessionAccessImpl(GatewaySession session, ContextImpl context) {
        _session = session;
        _context = context;
    }

    public static SessionAccess getInstance(GatewaySession session, ContextImpl context) {
        return new SessionAccessImpl(session, context);
    }

    public Object getMessageProperty(String name) {
        GatewayMessage in = _session.getInputMessage();
        return in == null ? null : in.getProperty(name);
    }

    public Object getTransientProperty(Object key) {
        return _session.getTransientProperties().getObject(key);
    }

    public void setTransientProperty(Object key, Object value) {
        _session.getTransientProperties().setObject(key, value, false);
    }

    public void setKeyedProperty(String name, Object value) throws NotSerializableException {
        if (value != null && !(value instanceof Serializable)) {
            throw new NotSerializableException(value.getClass().getName());
        }
        _context.setObjectProperty(name, value);
    }

    public void setContextIdentifier(String contextId) {
        _context.setContextIdentifier(contextId);
    }

    /**
     * The listeners are made with the first call and called when the session commits, ahead of
     * the session's other listeners (such as the JMS binding's reply sender).
     */
    public ResponseListeners getResponseListeners() {
        synchronized (_session) {
            ResponseListenersImpl listeners =
                    (ResponseListenersImpl) getTransientProperty(ResponseListenersImpl.class);
            if (listeners == null) {
                listeners = new ResponseListenersImpl();
                setTransientProperty(ResponseListenersImpl.class, listeners);
                _session.addListenerToFront(listeners);
            }
            return listeners;
        }
    }
}
