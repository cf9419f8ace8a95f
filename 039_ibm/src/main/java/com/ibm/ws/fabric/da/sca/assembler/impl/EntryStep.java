/*
 * Starts dynamic assembly for an incoming message. It copies the component URI, port type,
 * operation and parent context id from the message into the assembly state, then asks the server
 * to create an invocation context. When the server assigns a context id, that id is pushed onto
 * the context propagation stack. A missing port type or a context error from the server becomes a
 * failure report in the state rather than an exception, and getNextStep chooses the next step from
 * whatever the server's progress filled in.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.CreateContextJob;
import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.context.ContextPropagation;
import com.ibm.ws.fabric.da.sca.context.MessageContext;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gets the da started. 
 *
 */
class EntryStep extends DynamicAssemblyStep {
	/**
	 * Name of a logger which, when set to FINEST, turns on execution summary logging for every
	 * assembly, regardless of the component's own logging setting.
	 */
	private static final String FABRIC_DA_EXECUTION_TRACE_FOR_ALL_DAs = "FabricDAExecutionTraceForAllDAs";

	@Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        // This runs even when the port type is missing. That case only sets a failure report, and
        // the server is still called afterwards.
        propagateInteractionInfo (state, facilities.getContextPropagation ());
        CreateContextJob job = prepareForEntry (state);
        
        Logger enableDATrace = Logger.getLogger (FABRIC_DA_EXECUTION_TRACE_FOR_ALL_DAs);
        if (enableDATrace.isLoggable(Level.FINEST)) {			// this allow enabling DA execution summary logging dynamically 
        	facilities.setEnableLogging (true);					// for any DA (independent of component level logging)
        }
        
        // Plugin settings are attached here because prepareForEntry copies only fields from the
        // assembly state.
        job.setPluginSettings (facilities.getPluginSettings ());
        try {
            SelectionProgress progress = facilities.getServer ().uponEntry (job);
            state.recordProgress (progress);
            // The context is pushed only when the server assigned one. ExitStep runs its exit work
            // only when a context id exists, and pops the context in a finally block, so each push
            // is matched by a pop.
            if (state.getInvocationContextId () != null) {
                facilities.getContextPropagation ().pushContext (state.getInvocationContextId ());
            }
        } catch (ContextException e) {
            // A context error is not rethrown. Its message becomes the admin message of a new
            // failure report, so getNextStep sees a failure and ends assembly through the failure
            // branches.
            getLogger ().log (Level.SEVERE, DaScaMessages.getString("FAILED_CREATING_INVOCATION_CONTEXT"), e);
            FailureReport report = new FailureReport ();
            String failureMessage = e.getMessage(); 
            report.setAdminMessage (failureMessage);
            state.setFailureReport (report);
        }
    }
    
    private CreateContextJob prepareForEntry (AssemblyState state) {
        
        CreateContextJob job = new CreateContextJob ();
        job.setComponentUri (state.getComponentUri ());
        job.setInterfaceName (state.getPortType ());
        job.setParentContextId (state.getParentContextId ());
        job.setOperationName (state.getOperationName ());
        job.setExportName (state.getExportName());
        return job;
    }
    
    /**
     * Saves information from the message that will be needed down the line.
     */
    private void propagateInteractionInfo (AssemblyState state, ContextPropagation contextPropagation) {
        Message message = state.getMessage ();
        String componentUri = InternalMsg.getComponentUri (message);
        state.setComponentUri (componentUri);
        String portType = InternalMsg.getPortType (message);
        state.setPortType (portType);
        // Without a port type, the operation name and the parent context id are left unset in the
        // state.
        if (null == portType) {
            FailureReport report = new FailureReport ();
            String failureMessage = DaScaMessages.getString ("DA_MUST_HAVE_WSDL_PORT_TYPE",componentUri);
            report.setAdminMessage (failureMessage);
            state.setFailureReport (report);
            return;
        }
        state.setOperationName (InternalMsg.getOperationName (message));
        Serializable parentContextId = getParentContextId (message, contextPropagation);
        state.setParentContextId (parentContextId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        // A failure goes to ENDPOINT_NOT_FOUND only when a context id exists, since that step
        // builds its event from the invocation context. Without a context id the failure goes
        // straight to HANDLE_FAILURE.
        if (state.hasFailure ()) {
            if (state.getInvocationContextId () != null) {
                return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
            } else {
                return ValidAssemblySteps.HANDLE_FAILURE;
            }
        } else if (state.hasSelectedEndpoint ()) {
            return ValidAssemblySteps.INVOKE;
        } else if (state.hasCandidateList ()) {
            return ValidAssemblySteps.FILTER_CANDIDATES;
        } else if (state.hasSelectionPolicy()) {
            return ValidAssemblySteps.POLICY_GUARD;                    
        } else {
            return ValidAssemblySteps.EXTRACT_CONTEXT;
        }
    }
    
    /**
     * Gets the parent context id from the message or, failing that, from the 
     * session.
     */
    private Serializable getParentContextId (Message message, ContextPropagation contextPropagation) {
        // The message's own context id takes precedence over the session's current one. If neither
        // exists, the new context has no parent.
        Serializable messageContextId = MessageContext.extractContextIdFromMessage (message);
        if (messageContextId != null) {
            trace ("Using context from message. Context-id: " + messageContextId);
            return messageContextId;
        }
        Serializable sessionContextId = contextPropagation.getCurrentContextId ();
        if (sessionContextId != null) {
            trace ("Using context from session. Context-id: " + sessionContextId);
            return sessionContextId;
        }
        return null;
    }

}
