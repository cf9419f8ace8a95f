package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.fabric.da.plugin.AssemblyErrorHandler;

/**
 * This class provides the bridge between client-supplied {@link AssemblyErrorHandler}
 * SCA components and the {@link AssemblyFacilities} object that the SCA platform uses
 * to configure the assembler.
 */
public class AssemblerErrorHandlerPluginAssociator extends PluginAssociator {

	Class getInterface() {
		return AssemblyErrorHandler.class;
	}

	void associate(final String modelHint, final Object service, final AssemblyFacilities facilities) {
		// The reference name is stored as the hint. Adding the same handler again replaces its
		// hint.
		facilities.addAssemblyErrorHandler(modelHint, (AssemblyErrorHandler) service);
	}
	
}
