/*
 * Keeps one EndpointStatistics per endpoint id, creating it on the first register call and
 * returning the same object afterwards, so every holder of an id shares one statistics instance.
 * All access synchronizes on the map.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.dynamic.EndpointStatistics;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Concrete implementation of an endpoint statistics registry.
 */
public final class EndpointStatisticsRegistryImpl implements EndpointStatisticsRegistry {
	private final Log logger = LogFactory.getLog(this.getClass());
	private final Map _registered = new HashMap();

	/**
	 * Construct a new, empty registry.
	 */
	public EndpointStatisticsRegistryImpl() {
		logger.info("Instantiating " + this.getClass().getName());
	}
	
	/**
	 * After clearing, register creates fresh statistics; objects handed out earlier keep their own
	 * values.
	 */
	public void resetAll() {
		synchronized(_registered) {
			_registered.clear();
		}
	}

	public EndpointStatistics register(String endpointId) {
		synchronized(_registered) {
			EndpointStatistics registered = (EndpointStatistics) _registered.get(endpointId);
			if(null == registered) {
				registered = new EndpointStatistics(endpointId);
				_registered.put(endpointId, registered);
			}
			return registered;
		}
	}
}
