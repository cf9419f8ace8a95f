/*
 * Base class for associators that locate the service behind an SCA reference and register it with
 * AssemblyFacilities when it implements the subclass's plugin interface.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.Reference;

abstract class PluginAssociator {

	abstract Class getInterface();
	abstract void associate(String modelHint, Object service, AssemblyFacilities facilities);
	
	String getInterfaceName() {
		return getInterface().getName();
	}
	
	/**
	 * Services that do not implement the interface, including a null lookup result, are skipped
	 * silently, with nothing registered.
	 */
	void associate(final Reference r, final AssemblyFacilities facilities) {
		final Object svc = ServiceManager.INSTANCE.locateService(r);
		if (getInterface().isInstance(svc)) {
			associate(r.getName(), svc, facilities);
		}
	}
	
}
