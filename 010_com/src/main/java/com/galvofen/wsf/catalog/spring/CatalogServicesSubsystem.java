package com.galvofen.wsf.catalog.spring;

import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;

/**
 * The catalog services subsystem built over a triple store and a document store
 * (<code>wsf-catalog-subsystem.xml</code>): the replication master service and the change-list
 * publish service, each a facility of its own.
 */
public class CatalogServicesSubsystem extends MultiFacilitySubsystem {
}
