/*
 * Runs each endpoint filter plug-in over the candidate endpoints held on the assembly state, and
 * all the filters share one pending request. The step does nothing when there are no filters or no
 * candidate list, and endpoint selection always follows it.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.plugin.EndpointFilter;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.PendingRequestImpl;

import java.util.Iterator;
import java.util.Map;

/**
 * Lets the endpoint filter plug-ins reject candidates.
 */
class FilterCandidatesStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        Map filters = facilities.getEndpointFilters();
        if (filters.isEmpty() || !state.hasCandidateList()) {
            return;
        }
        PendingRequestImpl request = null;
        try {
            request = StepSupport.createPendingRequest(facilities, state);
        } catch (ContextException e) {
            handleLostContext(e);
        }
        for (Iterator i = filters.keySet().iterator(); i.hasNext();) {
            EndpointFilter filter = (EndpointFilter) i.next();
            try {
                // A filter that throws a runtime exception ends the loop with a
                // PluginInvocationFailure named by that filter's hint, so the filters after it are
                // not run.
                filter.filterCandidates(request, state.getEndpointCandidates());
            } catch (RuntimeException rx) {
                throw new PluginInvocationFailure((String) filters.get(filter),
                    DaScaMessages.getString("ENDPOINTFILTER_PLUGIN"), rx);
            }
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        // Selection follows even when the step returned early.
        return ValidAssemblySteps.SELECT_ENDPOINT;
    }
}
