/*
 * Exposes the inbox manager facility through the InBoxManagerService interface, under the name
 * given to the superclass. The facility comes from the SDK services subsystem that setSubsystem
 * injects.
 */
package com.ibm.ws.fabric.sdk.spring;

import com.galvofen.wsf.sdk.inbox.remote.InBoxManagerService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of remote inbox manager.
 */
public class ExposedInBoxManagerService extends SubsystemFacilityExposer {

	private SdkServicesSubsystem _subsystem;
	
	public ExposedInBoxManagerService() {
		super(InBoxManagerService.class, "legacy.inboxManagerService");
	}
	
	public void setSubsystem(SdkServicesSubsystem subsystem) {
		_subsystem = subsystem;
	}
	
	@Override
	protected MultiFacilitySubsystem getSubsystem() {
		// Null until setSubsystem has run.
		return _subsystem;
	}
	
}
