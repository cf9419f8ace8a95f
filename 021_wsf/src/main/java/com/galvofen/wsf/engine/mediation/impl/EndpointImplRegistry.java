package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.dynamic.EndpointStatistics;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.model.service.IEndpoint;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

final class EndpointImplRegistry  {
	/**
	 * Keys are held weakly, so an entry can be dropped once its model endpoint is no longer
	 * strongly reachable. Lookup uses IEndpoint equals and hashCode.
	 */
	private final Map _registered = new WeakHashMap();
	private EndpointStatisticsRegistry _statistics = new EndpointStatisticsRegistryImpl();

	/**
	 * Extracts information from the system model by
	 * creating a system-internal view of the endpoint.
	 * @param endpoint The endpoint model to register
	 * @return The registered view of the endpoint
	 */
	EndpointImpl register(IEndpoint endpoint) {
		// Lookup and insert share one lock, so concurrent callers for the same endpoint get the
		// same EndpointImpl and statistics.
		synchronized(_registered) {
			WeakReference ref = (WeakReference) _registered.get(endpoint);
			EndpointImpl registered = (null == ref) ? null : (EndpointImpl) ref.get();
			if(null == registered) {
				registered = new EndpointImpl(endpoint);
				// Statistics are keyed by id, so a re-registration after clear() can get back the
				// same statistics object.
				EndpointStatistics stats = _statistics.register(endpoint.getId());
				registered.setStatistics(stats);
				_registered.put(endpoint, new WeakReference(registered));
			} 
			return registered;
		}
	}

	/**
	 * @return the registered endpoint with the given id, or null.
	 */
	EndpointImpl getEndpointById(String id) {
		synchronized(_registered) {
			for (Iterator i = _registered.values().iterator(); i.hasNext();) {
				EndpointImpl registered = (EndpointImpl) ((WeakReference) i.next()).get();
				if (registered != null && registered.getId().equals(id)) {
					return registered;
				}
			}
			return null;
		}
	}

	void clear() {
		synchronized(_registered) {
			_registered.clear();
		}		
	}

	/**
	 * Sets the endpoint statistics registry.
	 * @param registry The new registry
	 */
	public void setEndpointStatisticsRegistry(final EndpointStatisticsRegistry registry) {
		// Replacing the registry affects only endpoints registered afterwards.
		synchronized(_registered) {
			_statistics = registry;
		}
	}

	/**
	 * Returns the currently active endpoint stats registry.
	 * @return The currently active endpoint stats registry
	 */
	EndpointStatisticsRegistry getEndpointStatisticsRegistry() {
		synchronized(_registered) {
			return _statistics;
		}
	}
}
