/*
 * Asks each policy based guard plug-in, in the map's iteration order, whether the pending request
 * may proceed. A non-null answer is a refusal: it is recorded as the failure report and stops the
 * loop, so the guards after it are not asked. getNextStep then routes by what the state holds: a
 * failure, a selected endpoint, a candidate list, or none of these yet.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.plugin.PolicyBasedGuard;
import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.PendingRequestImpl;

import java.util.Iterator;
import java.util.Map;

/**
 * Lets the policy based guard plug-ins refuse the request given its selection policy. The first
 * refusal becomes the assembly's failure.
 */
class PolicyGuardStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        Map guards = facilities.getPolicyBasedGuards();
        if (guards.isEmpty()) {
            return;
        }
        PendingRequestImpl request = null;
        try {
            request = StepSupport.createPendingRequest(facilities, state);
        } catch (ContextException e) {
            handleLostContext(e);
        }
        for (Iterator i = guards.keySet().iterator(); i.hasNext();) {
            PolicyBasedGuard guard = (PolicyBasedGuard) i.next();
            // The hint names the guard both in a PluginInvocationFailure and in the admin message
            // of a refusal.
            String hint = (String) guards.get(guard);
            String refusal;
            try {
                refusal = guard.guardRequest(request);
            } catch (RuntimeException rx) {
                throw new PluginInvocationFailure(hint, DaScaMessages.getString("POLICYGUARD_PLUGIN"), rx);
            }
            if (refusal != null) {
                FailureReport report = new FailureReport();
                // Administrators see the guard's hint together with its refusal, while the end
                // user sees only the refusal text.
                report.setAdminMessage(DaScaMessages.getString("REQUEST_REFUSED_BY_GUARD", hint, refusal));
                report.setEndUserMessage(refusal);
                state.setFailureReport(report);
                return;
            }
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        if (state.hasFailure()) {
            return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
        } else if (state.hasSelectedEndpoint()) {
            return ValidAssemblySteps.INVOKE;
        } else if (state.hasCandidateList()) {
            return ValidAssemblySteps.FILTER_CANDIDATES;
        }
        // With no failure, endpoint or candidates yet, the server is asked for candidates.
        return ValidAssemblySteps.FIND_CANDIDATES;
    }
}
