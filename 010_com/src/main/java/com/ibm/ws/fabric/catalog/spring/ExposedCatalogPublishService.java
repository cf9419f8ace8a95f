/*
 * Exposes the ICatalogPublishService facility, under the name exposed.publishService, from a
 * catalog services subsystem that is injected through setSubsystem and handed to the superclass by
 * getSubsystem.
 */
package com.ibm.ws.fabric.catalog.spring;

import com.galvofen.wsf.service.catalog.ICatalogPublishService;
import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

/**
 * Exposer of catalog publish service.
 */
public class ExposedCatalogPublishService extends SubsystemFacilityExposer {

	private CatalogServicesSubsystem _subsystem;
	
	public ExposedCatalogPublishService() {
		super(ICatalogPublishService.class, "exposed.publishService");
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
