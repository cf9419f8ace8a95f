/*
 * Asks the server to build the propagation policy for the current invocation context, port type,
 * operation and component, and records the returned progress in the assembly state. getNextStep
 * then routes the state machine according to what that progress left behind. A lost context is
 * logged, and the base step turns it into a runtime exception.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.types.Moment;
import com.ibm.ws.fabric.da.api.BuildPolicyJob;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;

/**
 * Builds the propagation policy that should be used to invoke the selected
 * end-point.
 *
 */
class BuildPolicyStep extends DynamicAssemblyStep {

    /**
     * {@inheritDoc}
     */
    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        BuildPolicyJob job = new BuildPolicyJob();
        job.setContextId (state.getInvocationContextId ());
        // A new Moment is built on each call rather than taken from the state.
        job.setMomentOfInterest (new Moment());
        job.setPortType (state.getPortType ());
        job.setOperationName (state.getOperationName ());
        job.setComponent (state.getComponentUri ());
        try {
            SelectionProgress progress = facilities.getServer ().buildPolicy (job);
            // The progress must be stored before the step returns, because getNextStep chooses its
            // branch from the state alone.
            state.recordProgress (progress);
        } catch (ContextException e) {
            handleLostContext (e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        // The checks run in priority order: a failure wins over a selected endpoint, and a
        // selected endpoint wins over a candidate list. With none of these the machine goes to the
        // policy guard step.
        if (state.hasFailure ()) {
            return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
        } else if (state.hasSelectedEndpoint ()) {
            return ValidAssemblySteps.INVOKE;
        } else if (state.hasCandidateList ()) {
            return ValidAssemblySteps.FILTER_CANDIDATES;
        } else {
            return ValidAssemblySteps.POLICY_GUARD;
        }
    }

}
