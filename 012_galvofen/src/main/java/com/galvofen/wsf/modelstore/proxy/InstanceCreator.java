package com.galvofen.wsf.modelstore.proxy;

import com.galvofen.wsf.model.IPersisted;

import java.net.URI;

/**
 * Produces IPersisted references from URIs.
 */
public interface InstanceCreator {
	/**
	 * A null result for a single value makes PersistedImpl.getProperty throw
	 * IllegalStateException.
	 */
	IPersisted persistedFromUri(URI uri);
}
