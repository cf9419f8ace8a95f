/*
 * Runs the response listener plug-ins after a successful invocation. Each listener gets an inbound
 * view of the invocation (context, operation, port type, summary, response and propagated policy)
 * and a shared outbound holder for the response and the parent context. Afterwards a replaced
 * response becomes the message body, and the parent context's custom properties are stored on the
 * state as updates.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.plugin.ResponseListener;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.context.ContextImpl;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.InboundResponseImpl;
import com.ibm.ws.fabric.da.sca.stock.OutboundResponseImpl;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Hands a successful response to the response listener plug-ins; the response they leave goes back
 * to the caller, and the properties they set on the caller's context are kept as the parent context
 * updates that the server applies on exit.
 */
class ResponseListenerStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        Map listeners = facilities.getResponseListeners();
        // Nothing runs when there is no summary or the invocation failed, so listeners only ever
        // see successful responses.
        if (listeners.isEmpty() || state.getInvocationSummary() == null
            || !state.getInvocationSummary().isInvocationSuccess()) {
            return;
        }
        Object body = state.getMessage().getBody();
        // A body that is not a DataObject is passed to the listeners as a null response.
        DataObject response = (body instanceof DataObject) ? (DataObject) body : null;
        InboundResponseImpl inbound = new InboundResponseImpl();
        OutboundResponseImpl outbound = new OutboundResponseImpl();
        ContextImpl parentContext = null;
        try {
            // useInvocationContext may load the context from the server and record it on the
            // state.
            inbound.setInvocationContext(StepSupport.useInvocationContext(facilities, state));
            if (state.getParentContextId() != null) {
                parentContext = new ContextImpl(state.getParentContextId(), facilities.getServerLink());
            }
        } catch (ContextException e) {
            handleLostContext(e);
        }
        inbound.setOperationName(state.getOperationName());
        inbound.setPortType(state.getPortType());
        inbound.setInvocationSummary(state.getInvocationSummary());
        inbound.setResponseMessage(response);
        inbound.setPropagatedPolicy(state.getSelectedEndpoint().getPropagatedPolicy());
        outbound.setOutboundResponseMessage(response);
        outbound.setParentContext(parentContext);

        for (Iterator i = listeners.keySet().iterator(); i.hasNext();) {
            ResponseListener listener = (ResponseListener) i.next();
            try {
                listener.handleResponse(inbound, outbound);
            } catch (RuntimeException rx) {
                throw new PluginInvocationFailure((String) listeners.get(listener),
                    DaScaMessages.getString("RESPONSELISTENER_PLUGIN"), rx);
            }
        }
        // Because this test compares references, a listener that edited the same DataObject needs
        // no body swap; only a different object, including null, replaces the body.
        if (outbound.getOutboundResponseMessage() != response) {
            state.getMessage().setBody(outbound.getOutboundResponseMessage());
        }
        if (parentContext != null) {
            // The updates are taken after every listener has run, so all of their changes to the
            // parent context are included.
            state.setParentContextUpdates(parentContext.getCustomProperties());
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.FIRE_LEGACY_EVENT;
    }
}
