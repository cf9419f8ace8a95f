package com.galvofen.wsf.support.spring.subsystem;

/**
 * Builds a subsystem from its own, isolated Spring context and owns that
 * context until it is destroyed.
 */
public interface SubsystemBuilder {

	/**
	 * Adds a listener that is told when this builder is destroyed.
	 * 
	 * @param listener
	 *            the listener to add.
	 */
	void addListener(SubsystemBuilderListener listener);

	/**
	 * Closes the subsystem's context and notifies the listeners.
	 */
	void destroy();
}
