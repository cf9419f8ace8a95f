/*
 * Exposes the SubscriberManagerService facility, under the name legacy.subscriberManagerService,
 * from an SDK services subsystem that is injected through setSubsystem and handed to the
 * superclass by getSubsystem.
 */
package com.ibm.ws.fabric.sdk.spring;

import com.galvofen.wsf.sdk.subscriber.remote.SubscriberManagerService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of remote subscriber manager.
 */
public class ExposedSubscriberManagerService extends SubsystemFacilityExposer {

	private SdkServicesSubsystem _subsystem;
	
	public ExposedSubscriberManagerService() {
		super(SubscriberManagerService.class, "legacy.subscriberManagerService");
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
