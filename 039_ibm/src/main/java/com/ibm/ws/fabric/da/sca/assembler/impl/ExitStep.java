/*
 * Closes an assembly that has an invocation context. It filters the queued fabric events against
 * the selection policy and sends the server an exit job with the outcome, summary, last step and
 * error message. It then pops the context pushed by EntryStep and fires the remaining events. The
 * pop and the firing sit in a finally block, so they happen even when the server call fails with a
 * context error. getNextStep returns null, which ends processing.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.ExitJob;
import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Ends the  da and clean up.  This step enables the server to learn
 * whether the invocation was successful and to collect any other parting
 * info from the Dynamic Assembler.
 *
 */
class ExitStep extends DynamicAssemblyStep {

	/**
     * {@inheritDoc}
     */
    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        // Without a context id EntryStep pushed nothing, so no exit job is sent, no context is
        // popped and the queued events are not fired here.
        if (state.getInvocationContextId () != null) {
            performExit (facilities,state);
        }
    }

    private void performExit(AssemblyFacilities facilities, AssemblyState state) {
        List<FabricEvent> queuedEvents = state.getEventQueue();
        try {
            ExitJob job = new ExitJob ();
            job.setContextId (state.getInvocationContextId ());
            // Filtering removes events from the queue before the finally block fires them. The
            // container flag is set only when the policy explicitly decided at least one event.
            if (filterEventsUsingPolicy (state,queuedEvents)) {
                job.markPolicyUsedByContainer ();
            }
            
            // The summary is sent only when logging is enabled, either by the component's setting
            // or by the trace logger that EntryStep checks.
            if (facilities.isEnableLogging())  {		
                job.setInvocationSummary (state.getInvocationSummary());
          		Logger logger = getLogger();
            	if (logger.isLoggable(Level.FINE)) {
            		logger.log (Level.FINE, "******* InvocationSummary "+state.getInvocationSummary());
            		if (state.getInvocationSummary() != null) {
            			logger.log (Level.FINE, "******* InvocationTime "+state.getInvocationSummary().getInvocationTime());
            		}
            	} 
            }
            // The parent context, selection policy and propagation policy are sent only on
            // success.
            if (state.isSuccessOnExit()) {
                // The async flag is set only when the invocation reported no error. It is true
                // only for an invoke-async-with-callback interaction type, read from the message's
                // interaction header.
                if (null == state.getInvocationSummary().getErrorMessage()) {
                    Message m =  state.getMessage();
                    InteractionHeader h = (InteractionHeader) m.getHeader(InteractionHeader.HEADER_NAME);
                    InteractionType iType = h.getInteractionType();
                    job.setAsync(InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL == iType);
                }
                job.setParentContextId (state.getParentContextId ());
                job.setParentContextUpdates (state.getParentContextUpdates ());
                job.setSelectionPolicy (state.getSelectionPolicy ());
                job.setPropagationPolicy (state.getSelectedEndpoint ().getPropagatedPolicy ());
            }
            // The last step and error message are sent in every case, so the server learns where a
            // failed assembly stopped.
            job.setLastStep(state.getCurrentStep());
            job.setErrorMsg (state.getErrorMsg());
            
            facilities.getServer ().uponExit (job);            
        } catch (ContextException e) {
            // A context error is logged, not rethrown, so the finally block's cleanup and event
            // firing still run and the caller continues.
            getLogger().log(Level.SEVERE, DaScaMessages.getString("FAILED_CLOSING_CONTEXT"),e);
        } finally {
            facilities.getContextPropagation ().popContext ();
            fireEventsInList(facilities,state,queuedEvents);
        }
    }


    /**
     * Assigns an appropriate fabric policy to events that should be fired.
     */
    private boolean filterEventsUsingPolicy (AssemblyState state, List<FabricEvent> queuedEvents) {
        return EventFiringUtility.getInstance().filterEventsUsingPolicy(state, queuedEvents);
    }
    
    /**
     * Uses the common base emitter to fire the CBEs.
     */
    private void fireEventsInList(AssemblyFacilities facilities, AssemblyState state, List<FabricEvent> queuedEvents) {
        EventFiringUtility.getInstance().fireAndClose(facilities, state, queuedEvents);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return null;
    }

}
