package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.cache.SelfPopulatingCache;

import java.util.Collection;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Endpoint look up cache.
 */
public class EndpointCandidateLookup extends SelfPopulatingCache {

	/**
	 * Returns the set of endpoints whose interfaces
	 * match the given interface name.
	 * <p>
	 * Throws an exception if at least one endpoint
	 * cannot be found.
	 * @param interfaceName The interface name to find
	 * @return The list of endpoints (never empty)
	 * @throws EndpointNotFoundException if no endpoint is found or the lookup fails
	 */
	public Collection findEndpointsForInterface(QName interfaceName) throws EndpointNotFoundException {
		try {
			// A miss fills the entry through the cache's factory. Cache failures are rethrown
			// below as EndpointNotFoundException, so callers handle one exception type.
			Collection endpoints = (Collection) get(interfaceName);
			ensureEndpointsAcceptable(interfaceName, endpoints);
			return endpoints;
		} catch (CacheException cx) {
			throw new EndpointNotFoundException(cx);
		}
	}

	/**
	 * An empty result is rejected here, so findEndpointsForInterface never returns an empty
	 * collection.
	 */
	private void ensureEndpointsAcceptable(QName interfaceName,
			Collection endpoints) throws EndpointNotFoundException {
		// currently, we reject any collection that is empty
		if(endpoints.isEmpty()) {
			String msg = "Endpoint for interface " + interfaceName + " not found";
			LOG.error(msg);
			if(LOG.isDebugEnabled()) {
			}
			throw new EndpointNotFoundException(msg);
		}
	}

	private static final Log LOG = LogFactory.getLog(EndpointCandidateLookup.class);

}
