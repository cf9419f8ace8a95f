package com.galvofen.fabric.catalog.federation;

/**
 * Used to present a source with settings from the
 * catalog in which this source is running.  This abstract
 * class carries no information itself, and, rather,
 * serves as a type-restriction.
 *
 */
public abstract class FederationSettings {
	/**
	 * The value comes back as Object, so the source must cast it to the type it expects.
	 */
	public abstract Object getConfigurationObject();
}
