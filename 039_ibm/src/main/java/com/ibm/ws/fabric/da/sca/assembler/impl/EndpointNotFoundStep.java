/*
 * Tells each configured assembly event listener that no endpoint was found. Every listener
 * receives one shared event, built from the invocation context, the failure report's admin
 * message, the operation, the root context id and the port type. The listener map's keys are the
 * listeners, and its values are hints that identify a plug-in that throws. After this step the
 * machine always moves on to failure handling.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.plugin.AssemblyEventListener;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.EndpointNotFoundEventImpl;

import java.util.Iterator;
import java.util.Map;

/**
 * If the da was unable to find a suitable endpoint, the event is propagated
 * to configured listeners. 
 * An exception is thrown for any runtime exception thrown by an event listener plugin.
 *
 */
public class EndpointNotFoundStep extends DynamicAssemblyStep {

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
        EndpointNotFoundEventImpl event = buildEvent (facilities,state);
        Iterator i = listeners.keySet().iterator();
        while (i.hasNext()) {
            AssemblyEventListener listener = (AssemblyEventListener) i.next ();
            // The first listener that throws ends the loop, and listeners after it are not
            // notified.
            try {
                listener.handleEndpointNotFound (event);
            } catch (RuntimeException rx) {
                // The map value for the failing listener becomes the hint that names the plug-in
                // in the wrapped failure.
                String hint = (String) listeners.get (listener);
                throw new PluginInvocationFailure (hint, DaScaMessages.getString("EVENTLISTENER_PLUGIN"), rx);
            }
        }
    }
    
    private EndpointNotFoundEventImpl buildEvent (AssemblyFacilities facilities, AssemblyState state) {
        EndpointNotFoundEventImpl event = new EndpointNotFoundEventImpl ();
        try {
            event.setContext (state.getInvocationContext (facilities.getServerLink ()));   
        } catch (ContextException ce) {
            handleLostContext (ce);
        }
        // A failure report is expected here, because the shown steps route to this one when the
        // state has a failure.
        event.setFailureMessage (state.getFailureReport ().getAdminMessage ());
        event.setOperationName (state.getOperationName ());
        event.setRootContextId (state.getRootContextId ());
        event.setPortType (state.getPortType ());      
        return event;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.HANDLE_FAILURE;
    }

}
