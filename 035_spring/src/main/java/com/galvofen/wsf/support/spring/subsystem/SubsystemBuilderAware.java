package com.galvofen.wsf.support.spring.subsystem;

/**
 * Implemented by a top-level subsystem bean that wants to know the
 * {@link SubsystemBuilder} that built it, e.g. to destroy the subsystem when it
 * is closed.
 */
public interface SubsystemBuilderAware {

	/**
	 * @param builder
	 *            the builder that handed out this object.
	 */
	void setSubsystemBuilder(SubsystemBuilder builder);
}
