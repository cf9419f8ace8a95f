/*
 * Exposes the SubscriptionManagerService facility, under the name
 * legacy.subscriptionManagerService, from an SDK services subsystem that is injected through
 * setSubsystem and handed to the superclass by getSubsystem.
 */
package com.ibm.ws.fabric.sdk.spring;

import com.galvofen.wsf.sdk.subscription.remote.SubscriptionManagerService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of remote subscription manager.
 */
public class ExposedSubscriptionManagerService extends SubsystemFacilityExposer {

	private SdkServicesSubsystem _subsystem;
	
	public ExposedSubscriptionManagerService() {
		super(SubscriptionManagerService.class, "legacy.subscriptionManagerService");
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
