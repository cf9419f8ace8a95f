/*
 * Spring bean that exposes the catalog subsystem's remote replicator service. The constructor
 * passes the RemoteReplicatorService type and a facility key to the superclass, and the superclass
 * gets the injected subsystem back through getSubsystem.
 */
package com.galvofen.wsf.catalog.spring;

import com.galvofen.wsf.catalog.replication.RemoteReplicatorService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposes the {@link RemoteReplicatorService}.
 */
public class ExposedRemoteReplicatorService
		extends SubsystemFacilityExposer {
	private CatalogServicesSubsystem _subsystem;

	public ExposedRemoteReplicatorService() {
		super(RemoteReplicatorService.class, "exposed.replicatorService");
	}

	//////////////////////////////////////////////////////////////////////////////
	// CONFIGURATION
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Injection setter for the catalog subsystem.
	 *
	 * @param subsystem subsystem
	 */
	public void setSubsystem(CatalogServicesSubsystem subsystem) {
		_subsystem = subsystem;
	}
	
	/**
	 * Returns null until setSubsystem has run, so the subsystem must be injected before the
	 * superclass looks up the facility.
	 */
	protected MultiFacilitySubsystem getSubsystem() {
		return _subsystem;
	}
}
