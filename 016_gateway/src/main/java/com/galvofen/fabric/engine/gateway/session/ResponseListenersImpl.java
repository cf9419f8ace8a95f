/*
 * Holds the response listeners registered for a gateway session and runs them when the session
 * commits. On commit it wraps the session in a SessionAccessImpl and the output message in one
 * shared MessageTransformImpl. It calls every listener from newest to oldest, then applies the
 * collected header changes in a single rewrite. Abort and close are ignored.
 */
package com.galvofen.fabric.engine.gateway.session;

import com.galvofen.fabric.engine.extension.ResponseListener;
import com.galvofen.fabric.engine.extension.ResponseListeners;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.GatewaySessionListener;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.impl.ContextImpl;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
final class ResponseListenersImpl extends ArrayList implements ResponseListeners, GatewaySessionListener {

    private static final Log LOG = LogFactory.getLog(ResponseListenersImpl.class);

    public void addResponseListener(ResponseListener listener) {
        // Nulls are dropped here, so decorateResponse can cast and call each entry without a null
        // check.
        if (listener != null) add(listener);
    }

    public void sessionAborted(GatewaySession session) {

    }

    public void sessionClosed(GatewaySession session) {

    }

    public void sessionCommitted(GatewaySession session) {
        decorateResponse(session);
    }


    /**
     * Works only when the session context is a ContextImpl. Otherwise it logs an error, no
     * listener is called and the output message stays unchanged.
     */
    private void decorateResponse(GatewaySession session) {
        final Context context = session.getSessionContext();
        if (context instanceof ContextImpl) {
            final SessionAccess content = new SessionAccessImpl(session, (ContextImpl)context);
            final MessageTransformImpl responseTransform = new MessageTransformImpl(session.getOutputMessage());

            // listeners are notified in reverse order of registration
            for (int i = size(); --i >= 0;) {
                // With three listeners registered as A, B, C, size() is 3 and i takes 2, 1, 0, so
                // C is called first and A last.
                final ResponseListener responseListener = (ResponseListener)get(i);
                responseListener.handleResponse(content, responseTransform);
            }

            // Runs once, after every listener, so header elements from all of them go into one
            // pass over the output message.
            responseTransform.apply();
        } else {
            LOG.error("Session context is not the expected type.");
        }

    }
}
