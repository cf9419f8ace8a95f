/*
 * Gives access to the endpoint selection internals by passing calls on to collaborators that are
 * set through setters: a policy context builder, a design-time endpoint selector, a catalog view
 * and an endpoint view. The private use and get helpers return these fields without null checks,
 * so each one must be set before any method that reaches it is called. Candidate computation runs
 * the selector with a probe listener and then turns what the probe recorded into the result. The
 * cache MBean list is built on the first call and reused after that; each adapter's clear passes
 * on to the registry or view it wraps.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.PolicyContextBuilder;
import com.galvofen.wsf.engine.dao.CatalogViewImpl;
import com.galvofen.wsf.engine.dao.EndpointView;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.engine.jmx.CacheMBean;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.InitialCandidatesRequest;
import com.galvofen.wsf.engine.mediation.StepwiseSelectionFacilities;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Facade that provides access to the internals of the design-time endpoint selector:
 * context expansion, candidate computation, assertion metadata lookup and the
 * selection-related caches exposed as cache MBeans.
 */
public class StepwiseSelectionFacilitiesImpl implements StepwiseSelectionFacilities {

	/**
	 * Annotation key that getAssertionComparatorName reads from a class's metadata.
	 */
	private static final URI ASSERTION_COMPARATOR_URI = CoreOntology.Annotations.ASSERTION_COMPARATOR_URI;
	/**
	 * Annotation key that getPropertyComparatorName reads from a property's metadata.
	 */
	private static final URI ASSERTION_PROPERTY_COMPARATOR_URI = CoreOntology.Annotations.ASSERTION_PROPERTY_COMPARATOR_URI;
	/**
	 * Stays empty until getCacheMBeans first fills it, and an empty list is the sign that the
	 * adapters have not been built yet.
	 */
	private final List<CacheMBean> _cacheMBeans = new ArrayList<CacheMBean>();
	private PolicyContextBuilder _policyContextBuilder;
	private DesignTimeEndpointSelector _designTime;
	private CatalogViewImpl _catalogView;
	private EndpointView _endpointView;

	public StepwiseSelectionFacilitiesImpl() {
	}

	/**
	 * Needs setPolicyContextBuilder to have been called, because the builder is used as it is.
	 */
	public Context expandContext(Context engineContext) throws ContextException {
		PolicyContextBuilder pcb = usePolicyContextBuilder();
		return pcb.buildPolicyContext(engineContext);
	}

	public Collection<IEndpoint> findInitialCandidates(final InitialCandidatesRequest request)
		throws EndpointNotFoundException, InvalidContextException {
		return useDesignTime().findInitialCandidates(request);
	}

	public EndpointComputation computeEndpointCandidates(final Context engineContext)
		throws EndpointNotFoundException, InvalidContextException {
		// The probe is the only listener given to the selector. It must be read only after
		// selectEndpoints returns, so that it holds the whole selection run.
		EndpointSelectionProbe probe = new EndpointSelectionProbe();
		final Collection listeners = Collections.singletonList(probe);
		useDesignTime().selectEndpoints(engineContext, listeners);
		return probe.toComputation();
	}

	public Endpoint getEndpointById(final String endpointId) {
		return getEndpointImplRegistry().getEndpointById(endpointId);
	}
	
	public void setPolicyContextBuilder(PolicyContextBuilder builder) {
		_policyContextBuilder = builder;
	}
	
	/**
	 * URI.create throws IllegalArgumentException for a malformed string, and the registry's result
	 * is dereferenced with no check.
	 */
	public RangeInfo getAssertionPropertyRange(String property) {
		final MetadataRegistry registry = getMetadataRegistry();
		return registry.getPropertyInfo(URI.create(property)).getRangeInfo();
	}
	
	public String getAssertionComparatorName(String typeUri) {
		final MetadataRegistry registry = getMetadataRegistry();
		ClassInfo classInfo = registry.getClassInfo(URI.create(typeUri));
		// The annotation value is requested as a String and then cast.
		return (String) classInfo.getAnnotation(ASSERTION_COMPARATOR_URI, String.class);
	}

	public String getPropertyComparatorName(String typeUri) {
		final MetadataRegistry registry = getMetadataRegistry();
		// Looks up property metadata rather than class metadata, using URIs.create rather than
		// URI.create.
		PropertyInfo prop = registry.getPropertyInfo(URIs.create(typeUri));
		return (String) prop.getAnnotation(ASSERTION_PROPERTY_COMPARATOR_URI, String.class);
	}
	
	/**
	 * On the first call it adds four adapters in a fixed order (endpoint metadata, catalog view,
	 * statistics, policy matcher). Later calls return the same internal list. Each adapter holds
	 * the object it was given at build time, so setters called afterwards do not change the
	 * adapters.
	 */
	public List getCacheMBeans() {
		if (_cacheMBeans.isEmpty()) {
			EndpointImplRegistry epMetadata = getEndpointImplRegistry();
			_cacheMBeans.add(new EndpointMetadataAsCacheMBean(epMetadata));
			_cacheMBeans.add(new CatalogViewAsCacheMBean(_catalogView));
			EndpointStatisticsRegistry epStatistics = getEndpointStatisticsRegistry();
			_cacheMBeans.add(new EndpointStatisticsAsCacheMBean(epStatistics));
			// The design-time selector is passed as the BaseEndpointSelector whose policy matcher
			// caches this adapter clears.
			_cacheMBeans.add(new PolicyMatcherAsCacheMBean("AssertionMetadataCache", useDesignTime()));
		}
		return _cacheMBeans;
	}

	private EndpointImplRegistry getEndpointImplRegistry() {
		return useDesignTime().getEndpointImplRegistry();
	}

	private EndpointStatisticsRegistry getEndpointStatisticsRegistry() {
		return useDesignTime().getEndpointStatisticsRegistry();
	}

	private MetadataRegistry getMetadataRegistry() {
		// Goes through the endpoint view, so setEndpointView must come before any assertion
		// metadata lookup.
		return _endpointView.getModelAccess().getMetadataRegistry(-1L);
	}

	private PolicyContextBuilder usePolicyContextBuilder() {
		return _policyContextBuilder;
	}
	
 	public void setDesignTimeEndpointSelector(DesignTimeEndpointSelector selector) {
 		_designTime = selector;
 	}
 	
 	private DesignTimeEndpointSelector useDesignTime() {
 		return _designTime;
 	}

 	public void setCatalogView(CatalogViewImpl view) {
 		_catalogView = view;
 	}

 	public void setEndpointView(EndpointView view) {
 		_endpointView = view;
 	}

 	/**
 	 * adapt EndpointImplRegistry to the cache mbean interface for JMX registration
 	 */
	public static class EndpointMetadataAsCacheMBean implements CacheMBean {

 		/**
 		 * The registry whose clear() runs when this MBean is cleared; it is also the registry that
 		 * getEndpointById reads from.
 		 */
 		private final EndpointImplRegistry _registry;

 		EndpointMetadataAsCacheMBean(EndpointImplRegistry registry) {
 			_registry = registry;
 		}

		public String getName() {
			return "EndpointMetadataCache";
		}

		public void clear() throws CacheException {
 			_registry.clear();
		}
	}

	public static class CatalogViewAsCacheMBean implements CacheMBean {
		/**
		 * The catalog view that was current when getCacheMBeans built the list.
		 */
		private final CatalogViewImpl _catalogView;

		CatalogViewAsCacheMBean(CatalogViewImpl view) {
			_catalogView = view;
		}

		public String getName() {
			return "FabricEnvironment";
		}

		public void clear() throws CacheException {
			// Clearing this MBean discards the view's cached data rather than removing the view.
			_catalogView.discardCached();
		}
	}
 	
 	public static class EndpointStatisticsAsCacheMBean implements CacheMBean {
 		/**
 		 * The statistics registry taken from the design-time selector.
 		 */
 		private final EndpointStatisticsRegistry _registry;
 		
 		EndpointStatisticsAsCacheMBean(EndpointStatisticsRegistry registry) {
 			_registry = registry;
 		}
 		
 		public String getName() {
 			return "EndpointStatisticsCache";
 		}
 		
 		public void clear() throws CacheException {
 			// Clearing here resets every statistics entry through resetAll.
 			_registry.resetAll();
 		}
 	}
 	
 	public static class PolicyMatcherAsCacheMBean implements CacheMBean {

		/**
		 * The name comes from the caller; getCacheMBeans passes "AssertionMetadataCache".
		 */
		private final String _name;
		private final BaseEndpointSelector _selector;

		PolicyMatcherAsCacheMBean(String name, BaseEndpointSelector selector) {
 			_name = name;
 			_selector = selector;
 		}

		public String getName() {
			return _name;
		}

		public void clear() throws CacheException {
			// Only the selector's policy matcher caches are cleared here; the endpoint metadata
			// and statistics have their own adapters.
			_selector.clearPolicyMatcherCaches();
		}
	}
}
