/*
 * Notifies each configured assembly event listener about the completed invocation. Every listener
 * receives one event carrying the invocation context, operation, port type, invocation summary and
 * the selected endpoint's propagated policy. The listener map's keys are the listeners and its
 * values are hints naming the plug-in. A listener's runtime exception stops notification and is
 * rethrown, wrapped in a plug-in invocation failure. Afterwards the machine always moves to the
 * exit step.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.plugin.AssemblyEventListener;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.InvocationEventImpl;

import java.util.Iterator;
import java.util.Map;

/**
 * Propagates an event about the invocation described in the assembly state to
 * a collection of event listeners.  A runtime exception thrown by a listener
 * plug-in is wrapped in a plug-in invocation failure.
 *
 */
class EventListenerStep extends DynamicAssemblyStep {
    

    /**
     * {@inheritDoc}
     */
    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        Map listeners = facilities.getEventListeners ();
        // With no listeners the event is never built, so the invocation context is not fetched
        // from the server.
        if (listeners.isEmpty ()) {
            return;
        }
        InvocationEventImpl event = buildEvent (facilities,state);
        Iterator i = listeners.keySet().iterator();
        while (i.hasNext()) {
            AssemblyEventListener listener = (AssemblyEventListener) i.next ();
            // Listeners after one that throws are not notified.
            try {
                listener.handleInvocation (event);
            } catch (RuntimeException rx) {
                String hint = (String) listeners.get (listener);
                // The listener's map value is the hint that identifies the failing plug-in.
                throw new PluginInvocationFailure (hint, DaScaMessages.getString("EVENTLISTENER_PLUGIN"), rx);                
            }
        }
    }
            
    private InvocationEventImpl buildEvent (AssemblyFacilities facilities, AssemblyState state) {
        InvocationEventImpl event = new InvocationEventImpl ();
        try {
            event.setContext (state.getInvocationContext (facilities.getServerLink ()));   
        } catch (ContextException ce) {
            handleLostContext (ce);
        }
        event.setOperationName (state.getOperationName ());
        event.setPortType (state.getPortType ());
        event.setInvocationSummary (state.getInvocationSummary());
        // This reads the selected endpoint from the state, so the step expects selection to have
        // produced one.
        event.setPropagatedPolicy(state.getSelectedEndpoint().getPropagatedPolicy());
        return event;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.EXIT;
    }

}
