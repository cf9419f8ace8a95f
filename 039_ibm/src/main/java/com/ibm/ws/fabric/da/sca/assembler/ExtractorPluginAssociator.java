/*
 * Adds services that implement ContextExtractor to AssemblyFacilities, using the reference name as
 * the model hint once the base class has checked the type.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.ContextExtractor;

class ExtractorPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return ContextExtractor.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
		facilities.addContextExtractor(modelHint, (ContextExtractor) service);
	}
	
}
