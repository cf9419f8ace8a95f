/*
 * Provides model queries and property lookups over a local metadata catalog combined with a
 * federation host. The constructor builds the host, installs a governance host that abbreviates
 * catalog URIs, and registers this object, wrapped in AsNativeSource, as a source. Named queries
 * go through the federation host unless they are legacy queries with no external providers and no
 * composition; all others run in the catalog. Property lookups for subjects in federated space use
 * external providers when any exist. Otherwise they try the catalog first and fall back to loading
 * the object from the host. Subclasses supply every catalog operation through the abstract
 * methods.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.host.FederationHost;
import com.galvofen.fabric.catalog.federation.host.FederationMaint;
import com.galvofen.fabric.catalog.federation.host.GovernanceHost;
import com.galvofen.fabric.catalog.federation.host.GovernanceId;
import com.galvofen.fabric.catalog.federation.host.TypeAbbreviations;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.wsf.modelstore.ModelQueryAccess;
import com.galvofen.wsf.modelstore.query.FilteredQuery;
import com.galvofen.wsf.storage.changes.ObjectChangeScript;

import java.net.URI;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class AggregateViewAccessImpl implements ModelQueryAccess {
	/**
	 * Logger keyed by the runtime class, so log lines carry the concrete subclass name.
	 */
	final Log logger = LogFactory.getLog(getClass());
	private final FederationHost _providers;
	
	abstract MetadataRegistryLookup getMetadataRegistryLookup();
	
	/**
	 * the implementation of querying in the metadata catalog.
	 * @param returnType type of the result objects
	 * @param queryName name of the query, may be null
	 * @param params model conditions defining intersection of desired results
	 * @return list of results.
	 */
	abstract List findInCatalog(Class returnType, String queryName, SubsetSpecification params);
	
	abstract long applyChangeScript(ObjectChangeScript changeScript);
	
	abstract MultiValueMap lookupPropertiesInCatalog(URI subjectUri);
	
	abstract MultiValueMap lookupPropertiesInCatalog(long version, URI subject);

	/**
	 * The governance host is set before the native source is registered, and the source receives
	 * the same governance instance.
	 */
	AggregateViewAccessImpl() {
		_providers = new FederationHost();
		
		SimpleGovernanceHost fabricGovernance = new SimpleGovernanceHost();
		_providers.setGovernanceHost(fabricGovernance);
		_providers.registerSource(new AsNativeSource(this, fabricGovernance));
	}
	
	/**
	 * Returns the host's governance host, which the constructor set to a SimpleGovernanceHost.
	 */
	TypeAbbreviations getTypeAbbreviations() {
		return _providers.getGovernanceHost();
	}
    
    /**
     * A subject counts as read-only exactly when its URI string lies in federated space.
     */
    public boolean isReadOnly(URI subjectUri) {
    	return _providers.isInFederatedSpace(subjectUri.toString());
    }
	
	public ModelQuery namedQuery(String queryName) {
		return new ModelQueryImpl(getMetadataRegistryLookup(), queryName);
	}

	public ModelQuery explicitQuery(String description, String rdqlQuery) throws SecurityException {
		return new ModelQueryImpl(getMetadataRegistryLookup(), description, rdqlQuery);
	}

	/**
	 * The query runs in preprocessed form, and the FilteredQuery then post-processes the raw
	 * results.
	 */
	public List find(Class[] types, FilteredQuery query) {
		ModelQuery preprocessed = query.getPreprocessedQuery();
		List results = find(types, preprocessed);
		return query.postprocess(results);
	}

	public List find(Class[] types, ModelQuery query) {
		// Rejects null, empty, or multi-element type arrays, so only a single result column is
		// supported.
		if (types == null || types.length != 1) {
			throw new IllegalArgumentException("This implementation only supports single result column.");
		}
        return find(types[0], query);
	}

	public FederationMaint getFederationMaint() {
		return _providers;
	}

	/**
	 * Chooses between the federation host and the catalog, then logs the result count.
	 */
	private List find(Class resultType, ModelQuery query) {
        long version = query.getVersion();
        String queryName = query.getName();
		logger.info("Running query " + queryName);
		
		SubsetSpecification spec = query.toSubsetSpecification();
		boolean isNamed = queryName != null;
		// A query with a query string, as from explicitQuery, is treated as a legacy query.
		boolean isNotLegacyQuery = query.getQueryString() == null;
		boolean hasExternalSources = _providers.hasExternalProviders();
		boolean isComposition = _providers.isCompositeQuery(queryName);
		// named queries go through the federation host unless they are legacy queries
		// with no external providers and no composition; everything else runs in the catalog
		List results;
		// For example, a named legacy query with no external providers and no composition goes to
		// the catalog, and any unnamed query always does.
		if (isNamed && (isNotLegacyQuery || hasExternalSources || isComposition)) { 
			FederatedQuery fedQuery = FederationConversions.subsetSpecToFederated(queryName, spec);
			// The moment is built from the spec's version, while the version read from the query
			// is used only in the log message.
			ValueSeries rs = _providers.find(momentFor(spec.getVersion()), fedQuery);
			results = FederationConversions.toJavaList(rs, resultType);
		}
		else {
			results = findInCatalog(resultType, queryName, spec);
		}
		
		logger.info("Found " + results.size() + " results for query " +
				query.getDescription() + " in version " + version);
        return results;
	}

	private Moment momentFor(long catalogVersion) {
		// Pairs the catalog version with the current wall-clock time in milliseconds.
		return new Moment(catalogVersion, System.currentTimeMillis());
	}

	public MultiValueMap getAllProperties(long version, URI subject)
			throws IllegalArgumentException {
        String subjId = subject.toString();

		// Subjects outside federated space are always read from the catalog at the given version.
		if (_providers.isInFederatedSpace(subjId)) {
			if (_providers.hasExternalProviders()) {
				return getFromExternal(subjId);
			}
			MultiValueMap candidate = lookupPropertiesInCatalog(version, subject);
			// An empty catalog map counts as not found and triggers loading from the federation
			// host.
			if (!candidate.isEmpty()) {
				return candidate;
			}
			return getFromExternal(subjId);
		}
		
		return lookupPropertiesInCatalog(version, subject);
	}

	private MultiValueMap getFromExternal(String subjId) {
		// The loaded object is used without a null check, and its type and map are converted into
		// a MultiValueMap.
		FederatedObject object = _providers.loadObject(subjId);
		return FederationConversions.toMultiValueMap(object.getType(), object.toMap());
	}

    /**
     * Governance host with the fixed id "fabric" and one recognized catalog prefix.
     */
    private static class SimpleGovernanceHost implements GovernanceHost {
		private static final GovernanceId FABRIC_GOV_SPACE = new GovernanceId("fabric");
		private static final String TYPICAL_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
		public GovernanceId getGovernanceSpace() {
			return FABRIC_GOV_SPACE;
		}
		public String abbreviate(String regularUri) {
			String withoutPrefix;
			// For example, the prefix followed by "Service" abbreviates to "Service", while URIs
			// without the prefix pass through unchanged.
			if (regularUri.startsWith(TYPICAL_PREFIX)) {
				withoutPrefix = regularUri.substring(TYPICAL_PREFIX.length());
			}
			else {
				withoutPrefix = regularUri;
			}
			return withoutPrefix;
		}
		public String unabbreviate(String abbreviatedUri) {
			// a scheme separator means the URI is already complete
			if (abbreviatedUri.indexOf(':') > 0) 
				return abbreviatedUri;

			return
		       TYPICAL_PREFIX + abbreviatedUri;
		}	
	}
}
