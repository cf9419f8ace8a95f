package com.galvofen.wsf.support.spring.subsystem;

/**
 * Told when the {@link SubsystemBuilder} it was added to is destroyed.
 */
public interface SubsystemBuilderListener {

	/**
	 * Called after the subsystem's context has been closed.
	 */
	void onDestroy();
}
