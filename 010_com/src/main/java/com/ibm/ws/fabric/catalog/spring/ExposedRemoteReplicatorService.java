/*
 * Exposes the RemoteReplicatorService facility, under the name exposed.replicatorService, from a
 * catalog services subsystem that is injected through setSubsystem and handed to the superclass by
 * getSubsystem.
 */
package com.ibm.ws.fabric.catalog.spring;

import com.galvofen.wsf.catalog.replication.RemoteReplicatorService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of replicator service.
 */
public class ExposedRemoteReplicatorService extends SubsystemFacilityExposer {

	private CatalogServicesSubsystem _subsystem;
	
	public ExposedRemoteReplicatorService() {
		super(RemoteReplicatorService.class, "exposed.replicatorService");
	}
	
	public void setSubsystem(CatalogServicesSubsystem subsystem) {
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
