/*
 * Queues a DynamicSelectionEvent that names the selected endpoint, its id and its propagated
 * policy, with the context ids copied from the state. Nothing is queued when events are disabled
 * on the facilities, and event listeners are called next either way.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.events.DynamicSelectionEvent;

/**
 * Queues the dynamic selection event of the invocation, when the component fires invocation
 * events.
 */
class LegacyEventStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        if (!facilities.isEnableEvents()) {
            return;
        }
        SelectedEndpoint endpoint = state.getSelectedEndpoint();
        DynamicSelectionEvent event = new DynamicSelectionEvent();
        StepSupport.setContextIds(event, state);
        try {
            event.setInvocationContext(state.getInvocationContext(facilities.getServerLink()));
        } catch (ContextException e) {
            // A context that cannot be loaded leaves the event without one instead of stopping the
            // assembly.
            event.setInvocationContext(null);
        }
        event.setEndpointAddress(endpoint.getAddress());
        event.setEndpointId(endpoint.getEndpointId());
        event.setPropagatedPolicy(endpoint.getPropagatedPolicy());
        state.addEventToQueue(event);
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.CALL_EVENT_LISTENERS;
    }
}
