/*
 * Exposes the ResourceManagerService facility, under the name legacy.resourceManagerService, from
 * an SDK services subsystem that is injected through setSubsystem and handed to the superclass by
 * getSubsystem.
 */
package com.ibm.ws.fabric.sdk.spring;

import com.galvofen.wsf.sdk.resource.remote.ResourceManagerService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of remote resource manager.
 */
public class ExposedResourceManagerService extends SubsystemFacilityExposer {

	private SdkServicesSubsystem _subsystem;
	
	public ExposedResourceManagerService() {
		super(ResourceManagerService.class, "legacy.resourceManagerService");
	}
	
	public void setSubsystem(SdkServicesSubsystem subsystem) {
		_subsystem = subsystem;
	}
	
	/**
	 * Returns null until setSubsystem has been called.
	 */
	@Override
	protected MultiFacilitySubsystem getSubsystem() {
		return _subsystem;
	}
	
}
