/*
 * Sends a FindCandidatesJob with the context id, port type, operation and selection policy to the
 * server, and records the server's answer on the assembly state.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.FindCandidatesJob;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;

/**
 * Asks the server for the endpoints that may serve the request under its selection policy.
 */
class FindCandidatesStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        FindCandidatesJob job = new FindCandidatesJob();
        job.setContextId(state.getInvocationContextId());
        job.setPortType(state.getPortType());
        job.setOperationName(state.getOperationName());
        job.setSelectionPolicy(state.getSelectionPolicy());
        try {
            state.recordProgress(facilities.getServer().findCandidates(job));
        } catch (ContextException e) {
            handleLostContext(e);
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        if (state.hasFailure()) {
            return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
        } else if (state.hasSelectedEndpoint()) {
            return ValidAssemblySteps.INVOKE;
        }
        return ValidAssemblySteps.FILTER_CANDIDATES;
    }
}
