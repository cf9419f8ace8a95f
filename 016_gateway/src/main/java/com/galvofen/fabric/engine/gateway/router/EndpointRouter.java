/*
 * Picks the endpoint or endpoints for a gateway session, runs the request guards of the
 * selection's combined policy, stores the chosen endpoint, the selection and the policies on the
 * session, and then forwards it with send. The context supplies the evaluation instant, the debug
 * flag, the propagated policy and the subscription info. The router writes endpoint warnings back
 * into the context and, in debug mode, the endpoint computation. The selector and guard must be
 * injected before handleSession runs; the event factory and sender are used only when routing
 * fails, which is logged and always ends in an abort.
 */
package com.galvofen.fabric.engine.gateway.router;

import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.context.ContextAwareEventHandler;
import com.galvofen.fabric.engine.gateway.event.EngineEventFactory;
import com.galvofen.fabric.engine.gateway.session.SessionAccessImpl;
import com.galvofen.fabric.event.EventSender;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.security.ExtensiblePolicyBasedGuard;
import com.galvofen.wsf.engine.spring.EngineSubsystem;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gateway stage responsible for selecting the endpoint or endpoints the
 * messages should be routed to. The selection is stored on the session, which
 * is then sent on to the next stage.
 */

public class EndpointRouter extends ContextAwareEventHandler {

    public void handleSession(GatewaySession session, Context ctx) {
        try {
            // Selection uses only the context; an EndpointNotFoundException thrown anywhere in
            // this block is treated specially by the catch below.
            EndpointSelection selection = _endpointSelector
                    .selectEndpoints(ctx);
            Policy fullPolicy = selection.getFullPolicy();

            // The context is cast to ContextImpl, so another Context implementation fails here
            // with a ClassCastException, which the catch turns into an abort.
            SessionAccess sessionAccess = SessionAccessImpl.getInstance(session, (ContextImpl) ctx);
            // Guards run before anything is written to the session, so a guard that throws leaves
            // the target unset and the session is aborted.
            _policyBasedGuard.applyPolicyBasedRequestGuards(fullPolicy, sessionAccess);

            // A single endpoint is picked even for broadcast sessions; ProtocolSwitch uses the
            // stored selection for broadcasts and this endpoint otherwise.
            Endpoint endpoint = selection.getOneEndpoint(ctx);
            Collection warnings = endpoint
                    .getWarningMessages(getMomentFromContext(ctx));
            // An empty warning collection still overwrites the property, with an empty string.
            putWarningsInContext(warnings, ctx);

            session.setTargetEndpoint(endpoint);
            session.setTargetSelection(selection);
            session.setSessionPolicy(fullPolicy);
            // These casts fail with a ClassCastException, and therefore an abort, if the context
            // holds another type; an absent property stays null.
            session.setPropagatedPolicy((Policy) ctx
                    .getObjectProperty("prism.policy"));
            session
                    .setSubscriptionInfo((SubscriptionInfo) ctx
                            .getObjectProperty("prism.policy.context"));

            // put the endpoint computation into the context
            // as an object property
            boolean isDebug = ctx
                    .getBooleanProperty("http://www.zalrodex.com/context/debug");
            // The computation is only exposed when the debug flag is set and the selection
            // actually produced one.
            if (isDebug) {
                EndpointComputation ec = selection.getComputation();
                if (ec != null) {
                    ctx.setObjectProperty(
                            "http://www.zalrodex.com/context/debug.data", ec);
                }
            }

            // This check runs after the session is populated but before send; it aborts without an
            // exception, so no management event is raised.
            GatewayMessage inMsg = session.getInputMessage();
            if (inMsg == null) {
                session.abort("Input message is null for session "
                        + session.getSessionId());
                return;
            }

            send(session);
        } catch (Exception ex) {
            if (LOG.isErrorEnabled()) {
                // A not-found error on a broadcast is logged as a short warning without a stack
                // trace; every other failure is logged with its stack trace.
                if (ex instanceof EndpointNotFoundException && session.isBroadcast()) {
                    LOG.warn("PRISM Broadcasting Error: " + ex.getMessage());
                } else {
                    LOG.error("PRISM Routing Error: ", ex);
                }
            }
            // Events are sent before the abort, while the session still carries its broadcast flag
            // and identity.
            sendSuitableEvents(session, ex);
            session.abort(
                    "A PRISM Engine error has occured while routing the request",
                    ex);
        }
    }

    private void sendSuitableEvents(GatewaySession session, Exception ex) {

        // Broadcast sessions never produce management events, whatever the exception.
        if (session.isBroadcast()) {
            // no management events for broadcast
            return;
        }

        if (ex instanceof EndpointNotFoundException) {
            // A failure while sending the event is logged and swallowed so that the original
            // routing error still aborts the session.
            try {
                ManagementEvent evt = _eventFactory
                        .createEndpointNotFoundEvent(session);
                _eventSender.send(evt);
            } catch (Exception e) {
                LOG.error("Error sending ManagementEvents", e);
            }
        }

    }

    private void putWarningsInContext(Collection warnings, Context ctx) {
        // Joins the warnings' toString values with ";" and no leading or trailing separator; for
        // example ["a", "b"] gives "a;b" and an empty collection gives "".
        StringBuffer imploded = new StringBuffer();
        String separator = "";
        for (Iterator i = warnings.iterator(); i.hasNext();) {
            Object warning = i.next();
            imploded.append(separator).append(warning.toString());
            separator = ";";
        }
        ctx.setStringProperty("http://www.zalrodex.com/context/warnings", imploded.toString());
    }

    private long getMomentFromContext(Context ctx) {
        Long asLong = ctx.getLongProperty("http://www.zalrodex.com/policy/instant");
        // Without the property the current time in milliseconds is used, so warnings are evaluated
        // either at a fixed instant from the request or at now.
        return null == asLong ? System.currentTimeMillis() : asLong
                .longValue();
    }

    public void setEngine(EngineSubsystem engine) {
        // Only the endpoint selector is taken from the engine; nothing else is kept.
        _endpointSelector = engine.getEndpointSelector();
    }

    public EventSender getEventSender() {
        return _eventSender;
    }

    public void setEventSender(EventSender eventSender) {
        _eventSender = eventSender;
    }

    public EngineEventFactory getEngineEventFactory() {
        return _eventFactory;
    }

    public void setEngineEventFactory(EngineEventFactory eventFactory) {
        _eventFactory = eventFactory;
    }

    public void setPolicyBasedGuard(ExtensiblePolicyBasedGuard policyBasedGuard) {
        _policyBasedGuard = policyBasedGuard;
    }

    private EndpointSelector _endpointSelector;
    private EngineEventFactory _eventFactory;
    private EventSender _eventSender;
    private ExtensiblePolicyBasedGuard _policyBasedGuard;

    private static final Log LOG = LogFactory.getLog(EndpointRouter.class);
}
