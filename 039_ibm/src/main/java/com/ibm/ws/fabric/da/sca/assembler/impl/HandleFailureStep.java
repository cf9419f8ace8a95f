package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.FailureDuringAssembly;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

/**
 * Runs the assembly error handler plug-ins on the failure, then ends the assembly with it: the
 * caller gets the failure as a service runtime exception.
 */
class HandleFailureStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        if (!state.hasFailure()) {
            FailureReport report = new FailureReport();
            report.setAdminMessage(DaScaMessages.getString("UNCLASSIFIED_ASSEMBLY_FAILURE"));
            state.setFailureReport(report);
        }
        AssemblyErrorHandlerRunner.runPlugins(facilities, state);
        throw new FailureDuringAssembly(state.getFailureReport());
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        return ValidAssemblySteps.EXIT;
    }
}
