/*
 * Adds services that implement PolicyBasedGuard to AssemblyFacilities, using the reference name as
 * the model hint once the base class has checked the type.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.PolicyBasedGuard;

public class PolicyGuardPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return PolicyBasedGuard.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
			facilities.addPolicyBasedGuard(modelHint, (PolicyBasedGuard) service);
	}
	
}
