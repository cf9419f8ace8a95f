package com.ibm.ws.fabric.catalog.spring;

import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;

/**
 * The catalog services subsystem (<code>fabric-catalog-subsystem.beans.xml</code>): the
 * replication master service and the change-list publish service, each a facility of its own.
 */
public class CatalogServicesSubsystem extends MultiFacilitySubsystem {
}
