/*
 * Adds services that implement EndpointFilter to AssemblyFacilities, using the reference name as
 * the model hint once the base class has checked the type.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.EndpointFilter;

public class EndpointFilterPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return EndpointFilter.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
		facilities.addEndpointFilter(modelHint, (EndpointFilter) service);
	}
	
}
