/*
 * Asks the server to register a selection job for the state's invocation context id and endpoint
 * candidates, and stores the returned progress in the state. The flow then goes to
 * ENDPOINT_NOT_FOUND if the state reports a failure, or to INVOKE otherwise.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.ws.fabric.da.api.RegisterSelectionJob;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;

/**
 * Invokes the Selection Facility
 * Facility requires an endpoint list filtered by data bindings, plus the invocation context
 *  
 */
class SelectEndpointStep extends DynamicAssemblyStep{
    @Override
    /** {@inheritDoc} */
    void performStep(AssemblyFacilities facilities, AssemblyState state){
        // Formulate query
        RegisterSelectionJob job = new RegisterSelectionJob();    
        job.setContextId(state.getInvocationContextId());
        job.setFilteredCandidates(state.getEndpointCandidates());

        SelectionProgress progress = facilities.getServer().registerSelection(job);
        
        state.recordProgress(progress);
    }
    
    @Override
    /** {@inheritDoc} */
    ValidAssemblySteps getNextStep(AssemblyState state){
        // This is read after performStep, so any failure the state holds by then, including one
        // from an earlier step, prevents INVOKE.
        if(state.hasFailure()){
            return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
        }
        return ValidAssemblySteps.INVOKE;
    }
}
