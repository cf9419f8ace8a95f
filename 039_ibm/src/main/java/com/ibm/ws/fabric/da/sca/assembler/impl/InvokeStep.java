/*
 * Invokes the endpoint selected earlier in assembly and records how the call went. An invocation
 * summary carrying the context ids and the endpoint is handed to the invoker, which is chosen by
 * the interaction header; the summary is then stored on the state and reported to the server. When
 * the summary shows a failure, an endpoint not available event is queued, and response listeners
 * always come next.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.events.EndpointNotAvailableEvent;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.invoke.DynamicInvocation;
import com.ibm.ws.fabric.da.sca.invoke.ServiceInvokerFactory;
import com.ibm.ws.fabric.da.sca.stock.InvocationSummaryImpl;

import java.util.Locale;
import java.util.logging.Level;

/**
 * Invokes the selected endpoint with the request (synchronously, one-way or asynchronously with
 * callback, as the request came in), tells the server how it went, and queues an endpoint not
 * available event when the invocation failed.
 */
class InvokeStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        SelectedEndpoint endpoint = state.getSelectedEndpoint();
        InvocationSummaryImpl summary = new InvocationSummaryImpl();
        summary.setContextId(state.getInvocationContextId());
        summary.setRootContextId(state.getRootContextId());
        summary.setAddress(endpoint.getAddress());
        summary.setEndpointId(endpoint.getEndpointId());

        DynamicInvocation invocation = new DynamicInvocation();
        invocation.setInvocationContext(state.getInvocationContextId());
        invocation.setMessage(state.getMessage());
        invocation.setEndpoint(endpoint);
        invocation.setInvocationSummary(summary);
        ServiceInvokerFactory.create(state.getInteractionHeader()).invokeService(invocation);
        // The summary is stored on the state only after the invoker has had it, so the response
        // listener step reads the outcome the invoker recorded.
        state.setInvocationSummary(summary);

        try {
            facilities.getServer().informOfInvocation(summary);
        } catch (ContextException e) {
            // If the server cannot be told about the invocation, this is only logged as a warning
            // and the assembly goes on.
            getLogger().log(Level.WARNING, DaScaMessages.getString("CONTEXT_NOT_AVAILABLE"), e);
        }
        if (!summary.isInvocationSuccess()) {
            EndpointNotAvailableEvent event = new EndpointNotAvailableEvent();
            StepSupport.setContextIds(event, state);
            try {
                event.setInvocationContext(state.getInvocationContext(facilities.getServerLink()));
            } catch (ContextException e) {
                // If the context cannot be loaded, the event is still queued, just without a
                // context.
                event.setInvocationContext(null);
            }
            event.setPropagatedPolicy(endpoint.getPropagatedPolicy());
            event.setExceptionClass(com.ibm.websphere.sca.ServiceRuntimeException.class.getName());
            event.setFaultActor(endpoint.getAddress());
            event.addFaultReasonText(Locale.getDefault(), summary.getErrorMessage());
            state.addEventToQueue(event);
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.CALL_RESPONSE_LISTENERS;
    }
}
