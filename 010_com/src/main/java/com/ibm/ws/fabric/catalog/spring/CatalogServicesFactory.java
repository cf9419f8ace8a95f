/*
 * Builds the catalog services subsystem as a Spring factory bean. The constructor gives the
 * superclass a classpath bean-definition resource, a subsystem id and the expected type; callers
 * supply the catalog store; getSubsystem returns the built object.
 */
package com.ibm.ws.fabric.catalog.spring;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Spring <code>FactoryBean</code> of type {@link CatalogServicesSubsystem}.
 */
public class CatalogServicesFactory extends AbstractSubsystemBuilder implements FactoryBean {

	private static final String SUBSYSTEM_BEANS = "com/ibm/ws/fabric/catalog/spring/fabric-catalog-subsystem.beans.xml";
	private static final String SUBSYSTEM_ID = "exposed.catalog.subsystem";

	public CatalogServicesFactory() {
		super(SUBSYSTEM_BEANS, SUBSYSTEM_ID, CatalogServicesSubsystem.class);
	}
	
	/**
	 * The store is registered by the fixed name CATALOGSTORE_BEAN_NAME, not by type.
	 */
	public final void setCatalogStore(ICatalogStore catalogStore) {
		registerSingleton(CATALOGSTORE_BEAN_NAME, catalogStore);
	}
	
	/**
	 * The cast succeeds only if getObject yields a CatalogServicesSubsystem; otherwise it throws
	 * ClassCastException.
	 */
	public CatalogServicesSubsystem getSubsystem() {
		return (CatalogServicesSubsystem) getObject();
	}
	
	public static final String CATALOGSTORE_BEAN_NAME = "supplied.catalogStore";
	
}
