package com.galvofen.wsf.modelstore.spring;

import com.galvofen.wsf.model.IThing;

/**
 * An administration interface whose calls each run in an instance access session: an
 * {@link InstanceAccessProxyFactory} wraps an implementation so that the outermost call commits
 * on success and rolls back on failure.
 */
public interface InstanceAccessAdmin {
	/**
	 * Saves the object in the current session.
	 * @return the saved object
	 */
	public IThing save(IThing object);

	/**
	 * Deletes the object in the current session.
	 */
	public void delete(IThing object);
}
