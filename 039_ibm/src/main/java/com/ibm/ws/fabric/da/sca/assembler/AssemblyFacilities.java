/*
 * Collects what the assembler can use beyond its core: the server link, context propagation, three
 * feature flags, the event-emitter factory and plugin registries. Each registry maps a plugin
 * instance to its model hint in insertion order, and the PluginAssociator subclasses fill the
 * registries. getPluginSettings reduces this state to a summary of flags. Getters return the live
 * maps, and the setters for the server link and emitter factory must be called before the methods
 * that use them.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.events.EventsException;
import com.ibm.events.emitter.Emitter;
import com.ibm.websphere.fabric.da.plugin.AssemblyErrorHandler;
import com.ibm.websphere.fabric.da.plugin.AssemblyEventListener;
import com.ibm.websphere.fabric.da.plugin.ContextExtractor;
import com.ibm.websphere.fabric.da.plugin.EndpointFilter;
import com.ibm.websphere.fabric.da.plugin.PolicyBasedGuard;
import com.ibm.websphere.fabric.da.plugin.ResponseListener;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.api.PluginSettings;
import com.ibm.ws.fabric.da.sca.context.ContextPropagation;
import com.ibm.ws.fabric.da.sca.events.EventEmitterFactory;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents the various plugins and facilities that are available
 * (beyond the core functionality of the DA) to be used in performing
 * assembly.
 */
public class AssemblyFacilities {

	private DaServerLink _serverLink;
	private ContextPropagation _contextPropagation;
	private boolean _enableCaches;
	private boolean _enableLogging;
	private boolean _enableEvents;
	/**
	 * Keyed by plugin instance, so re-adding the same instance replaces its hint and keeps its
	 * original position, while two different instances with the same hint are both kept.
	 */
	private final Map<ContextExtractor, String> _extractors =
		new LinkedHashMap<ContextExtractor, String>(8);
	/**
	 * These registries are declared as raw Map, so their getters hand callers untyped maps even
	 * though the contents are always plugin-to-hint pairs.
	 */
	private final Map _policyBasedGuards =
		new LinkedHashMap<PolicyBasedGuard, String>(8);
	private final Map _endpointFilters =
		new LinkedHashMap<EndpointFilter, String>(8);
	private final Map _responseListeners =
		new LinkedHashMap<ResponseListener, String>(8);
	private final Map _eventListeners =
		new LinkedHashMap<AssemblyEventListener, String>(8);
	private final Map<AssemblyErrorHandler, String> _assemblyErrorHandlers =
		new LinkedHashMap<AssemblyErrorHandler, String>(8);
	private EventEmitterFactory _eventEmitterFactory;

	/**
	 * Throws a NullPointerException if called before setServerLink.
	 */
	public DynamicAssembler getServer() {
		return _serverLink.getServer();
	}

	public ContextPropagation getContextPropagation() {
    	return _contextPropagation;
    }

	public void setContextPropagation(final ContextPropagation contextPropagation) {
    	_contextPropagation = contextPropagation;
    }

	public boolean isEnableCaches() {
    	return _enableCaches;
    }

	public void setEnableCaches(final boolean enableCaches) {
    	_enableCaches = enableCaches;
    }

	public boolean isEnableEvents() {
    	return _enableEvents;
    }

	public void setEnableEvents(final boolean enableEvents) {
    	_enableEvents = enableEvents;
    }

	public boolean isEnableLogging() {
    	return _enableLogging;
    }

	public void setEnableLogging(final boolean enableLogging) {
    	_enableLogging = enableLogging;
    }

	public void setServerLink(final DaServerLink serverLink) {
		_serverLink = serverLink;
	}
	
	public DaServerLink getServerLink() {
		return _serverLink;
	}
	
	public void addContextExtractor(final String modelHint, final ContextExtractor extractor) {
		_extractors.put(extractor, modelHint);
	}

	public void addPolicyBasedGuard(final String modelHint, final PolicyBasedGuard guard) {
		_policyBasedGuards.put(guard, modelHint);
	}
	
	/**
	 * Returns the live map, so a caller's changes alter this object's registry.
	 */
	public Map getPolicyBasedGuards() {
		return _policyBasedGuards;
	}

	public void addEndpointFilter(final String modelHint, final EndpointFilter filter) {
		_endpointFilters.put(filter, modelHint);
	}
	
	public Map getEndpointFilters() {
		return _endpointFilters;
	}

	public void addResponseListener(final String modelHint, final ResponseListener listener) {
		_responseListeners.put(listener, modelHint);
	}

	public Map getResponseListeners() {
		return _responseListeners;
	}

	public void addEventListener(final String modelHint, final AssemblyEventListener eventListener) {
		_eventListeners.put(eventListener, modelHint);
	}

	public Map getEventListeners() {
		return _eventListeners;
	}

	/**
	 * Returns the map that assigns model hints to context extractors.
	 * 
	 * @return the context extractors
	 */
	public Map<ContextExtractor, String> getContextExtractors() {
		return _extractors;
	}
	
	/**
	 * Generates a synopsis of the installed plug-ins and policies for the runtime.
	 * 
	 * @return the plugin configuration expressed as a PluginSettings instance.
	 */
	public PluginSettings getPluginSettings() {
		// Example: with caches enabled, one extractor and no guards, filters or listeners, the
		// result has cacheEnabled true, hasContextExtractor true, hasPolicyGuard false,
		// hasEndpointFilter false, and policyRequired left at its default.
		final PluginSettings settings = new PluginSettings();
		
		settings.setCacheEnabled(_enableCaches);
		
		settings.setHasContextExtractor(!_extractors.isEmpty());
		settings.setHasPolicyGuard(!_policyBasedGuards.isEmpty());
		settings.setHasEndpointFilter(!_endpointFilters.isEmpty());
		settings.setDetailedReporting(_enableLogging);
		
		// Only ever sets the flag to true; with no listeners of either kind the PluginSettings
		// default stands.
		if (!_responseListeners.isEmpty() || !_eventListeners.isEmpty()) {
			settings.setPolicyRequired(true);
		}
		
		return settings;
	}

	public void addAssemblyErrorHandler(final String modelHint, final AssemblyErrorHandler assemblyErrorHandler) {
		_assemblyErrorHandlers.put(assemblyErrorHandler, modelHint);
    }

	public Map<AssemblyErrorHandler, String> getAssemblyErrorHandlers() {
		return _assemblyErrorHandlers;
	}

	/**
	 * Both emitter methods delegate to the factory, so they throw a NullPointerException until
	 * setEventEmitterFactory has been called.
	 */
	public void closeEmitter() throws EventsException {
		_eventEmitterFactory.closeEmitter();
	}

	public Emitter getEventEmitter() throws EventsException {
		return _eventEmitterFactory.getEventEmitter();
	}

	public void setEventEmitterFactory(final EventEmitterFactory emitterFactory) {
		_eventEmitterFactory = emitterFactory;
	}
}
