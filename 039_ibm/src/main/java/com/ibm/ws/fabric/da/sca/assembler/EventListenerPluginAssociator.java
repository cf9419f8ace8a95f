/*
 * Adds services that implement AssemblyEventListener to AssemblyFacilities, using the reference
 * name as the model hint once the base class has checked the type.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.AssemblyEventListener;

public class EventListenerPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return AssemblyEventListener.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
		facilities.addEventListener(modelHint, (AssemblyEventListener) service);
	}
	
}
