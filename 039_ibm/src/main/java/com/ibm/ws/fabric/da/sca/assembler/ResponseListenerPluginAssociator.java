/*
 * Adds services that implement ResponseListener to AssemblyFacilities, using the reference name as
 * the model hint once the base class has checked the type.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.ResponseListener;

public class ResponseListenerPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return ResponseListener.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
		facilities.addResponseListener(modelHint, (ResponseListener) service);
	}
	
}
