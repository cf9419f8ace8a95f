/*
 * Spring bean that exposes the catalog subsystem's publish service. The constructor gives the
 * superclass the ICatalogPublishService type and a facility key, and the superclass gets the
 * injected subsystem back through getSubsystem.
 */
package com.galvofen.wsf.catalog.spring;

import com.galvofen.wsf.service.catalog.ICatalogPublishService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposes the {@link ICatalogPublishService}.
 */
public class ExposedCatalogPublishService
		extends SubsystemFacilityExposer {
	private CatalogServicesSubsystem _subsystem;

	public ExposedCatalogPublishService() {
		super(ICatalogPublishService.class, "exposed.publishService");
	}

	//////////////////////////////////////////////////////////////////////////////
	// CONFIGURATION
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Injection setter for the catalog subsystem.
	 */
	public void setSubsystem(CatalogServicesSubsystem subsystem) {
		_subsystem = subsystem;
	}
	
	/**
	 * Returns null until setSubsystem has run, so injection must happen before the superclass asks
	 * for the subsystem.
	 */
	protected MultiFacilitySubsystem getSubsystem() {
		return _subsystem;
	}
}
