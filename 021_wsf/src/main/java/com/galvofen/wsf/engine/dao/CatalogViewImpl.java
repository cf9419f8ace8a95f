/*
 * Reports the ids of the environments that any resource typed as a governance Catalog declares as
 * supported. The result is computed once by a query on the model store, cached until discardCached
 * clears it, and rebuilt on the next call.
 */
package com.galvofen.wsf.engine.dao;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.util.HashSet;
import java.util.Set;

public class CatalogViewImpl extends BaseModelView {
	private static final Class[] STRINGS_ONLY = new Class [] { String.class } ;
	
	/**
	 * Null means not yet computed, or discarded.
	 */
	private Set _supportedEnvironments = null;

	public CatalogViewImpl() {
	}

	public synchronized void discardCached() {
		_supportedEnvironments = null;
		super.discardCached();
	}

	/**
	 * Synchronized with discardCached so that a reset cannot interleave with filling the cache.
	 */
	public synchronized Set getSupportedEnvironmentIds() {
		if (_supportedEnvironments == null) {
			_supportedEnvironments = findSupportedEnvironmentIds();
		}
		return _supportedEnvironments;
	}

	private Set findSupportedEnvironmentIds() {
		ModelAccess ma = getModelAccess();
		StringBuffer queryStr = new StringBuffer();
		// Joins the supportedEnvironment property with the Catalog type test, so environments of
		// resources that are not catalogs are left out.
		queryStr.append("SELECT ?e where (?c <gov:supportedEnvironment> ?e), (?c <rdf:type> <gov:Catalog>)");
		queryStr.append("USING gov FOR <");
		queryStr.append(GovernanceOntology.ONTOLOGY_NS_URI);
		queryStr.append(">");

		// Runs against the ModelAccess directly, not the versioned session from getSession.
		ModelQuery query = ma.explicitQuery("explicit: engine.environment.supportedByEngine", queryStr.toString());
		// The HashSet collapses duplicate ids, for example when two catalogs list the same
		// environment.
		return new HashSet(ma.find(STRINGS_ONLY, query));
	}

}
