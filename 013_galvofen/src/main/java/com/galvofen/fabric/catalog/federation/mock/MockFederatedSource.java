/*
 * Serves user queries from in-memory data loaded by MockDataStore. initialize must run first: it
 * exposes the one user type, registers a provider per query name and then loads the data store.
 * perform picks the provider by query name. That provider reads the values of its parameter, runs
 * a search for each value and unions the local ids into one SimpleResult. lookup returns the
 * stored object for a local id.
 */
package com.galvofen.fabric.catalog.federation.mock;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** An implementation of an internal federated source that is used for testing purposes. The mock
  * data is configured in a text file <kbd>mockdata.txt</kbd> in this package, and the mock
  * queries simply look at that data.
  */
public class MockFederatedSource implements FederatedSource {
	private static final Log LOG = LogFactory.getLog(MockFederatedSource.class);
	private static final String SUBSCRIBER_NS = "http://www.zalrodex.com/2005/10/catalog/subscriber#";
	private static final String USER_TYPE = SUBSCRIBER_NS + "User";
	
	/**
	 * Both stay empty until initialize, and the two getters treat emptiness as "not initialized".
	 * The LinkedHashMap keeps registration order, so query names come back in the order the
	 * register methods run.
	 */
	private List _exposedTypes = new ArrayList();
	private Map _supportedQueries = new LinkedHashMap();
	
	/**
	 * Null until initialize. The providers read this field when a query runs, not when they are
	 * created, so loading it after registration is enough.
	 */
	MockDataStore _mockData = null;

	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#initialize(com.galvofen.fabric.catalog.federation.FederationSettings)
	 */
	public void initialize(final FederationSettings settings) {
		_exposedTypes.add(USER_TYPE);
		registerAllForType();
		registerUserByUserId();
		registerUserByEmail();
		registerUserByLastName();
		_mockData = new MockDataStore();
		LOG.info("Initialized. Exposing following queries: " + _supportedQueries.keySet());
	}
	
	private void registerAllForType() {
		// Only the user type URI yields ids, and then all of them; any other type value
		// contributes nothing.
		registerProvider(new NamedQueryProvider("core.all.forType", "?_0") {
			Collection performForOne(final TypedLexicalValue param) {
				if (USER_TYPE.equals(param.getLexicalForm())) {
					return _mockData.getAllLocalIds();
				}
				return Collections.EMPTY_SET;
			}
		});
	}
	
	private void registerUserByUserId() {
		// Gives a one-element list for an exact uid match, otherwise an empty list.
		registerProvider(new NamedQueryProvider("core.user.byUserId", "?_0") {
			Collection performForOne(final TypedLexicalValue param) {
				return _mockData.getUserById(param.getLexicalForm());
			}
		});
	}
	
	private void registerUserByEmail() {
		// Matches the start of the stored value, ignoring case, after dropping a trailing %, so
		// "ab%" and "AB" both match a value starting with "ab". The last-name query below works
		// the same way.
		registerProvider(new NamedQueryProvider("core.user.byEmail", "?_0") {
			Collection performForOne(final TypedLexicalValue param) {
				return _mockData.findUsersByEmail(param.getLexicalForm());
			}
		});
	}
	
	private void registerUserByLastName() {
		registerProvider(new NamedQueryProvider("core.user.byLastName", "?_0") {
			Collection performForOne(final TypedLexicalValue param) {
				return _mockData.findUsersByLastName(param.getLexicalForm());
			}
		});
	}
	
	private void registerProvider(final NamedQueryProvider nqp) {
		_supportedQueries.put(nqp.getQueryName(), nqp);
	}
	
	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#getAllExposedTypes()
	 */
	public List getAllExposedTypes() {
		// Throws until initialize has added the user type. The internal list itself is returned,
		// not a copy.
		if (_exposedTypes.isEmpty()) {
			throw new IllegalStateException("Not initialized.");
		}
		return _exposedTypes;
	}
	
	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#getAllSupportedQueryNames()
	 */
	public List getAllSupportedQueryNames() {
		if (_supportedQueries.isEmpty()) {
			throw new IllegalStateException("Not initialized.");
		}
		// A new list is built from the map keys, so a caller changing it does not alter the
		// registry.
		return new ArrayList(_supportedQueries.keySet());
	}
	
	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#lookup(com.galvofen.fabric.catalog.federation.LocalId)
	 */
	public FederatedObject lookup(final LocalId localId) {
		// Null when no user with that id was loaded.
		return _mockData.getUserById(localId);
	}
	
	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#canPerform(com.galvofen.fabric.catalog.federation.FederatedQuery)
	 */
	public Capability canPerform(final FederatedQuery q) {
		// Only the query name is checked, not the parameters.
		if (_supportedQueries.containsKey(q.getQueryName())) {
			return Capability.ALWAYS;
		}
		return Capability.NEVER;
	}
	
	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalog.federation.FederatedSource#perform(com.galvofen.fabric.catalog.federation.FederatedQuery)
	 */
	public FederatedResult perform(final FederatedQuery q) {
		String queryName = q.getQueryName();
		NamedQueryProvider p = (NamedQueryProvider) _supportedQueries.get(queryName);
		// An unknown query name yields an empty result after a warning instead of an exception.
		if (p == null) {
			LOG.warn("Provider was called for unsupported query '" + queryName + "'");
			return new SimpleResult();
		}
		
		return p.perform(q);
	}
	
	public String toString() {
		return "mockUserData";
	}
	
	abstract static class NamedQueryProvider {
		private final String _queryName;
		private final String _paramName;
		
		NamedQueryProvider(final String queryName, final String paramName) {
			_queryName = queryName;
			_paramName = paramName;
		}
		final String getQueryName() {
			return _queryName;
		}
		
		/**
		 * Only the values bound to this provider's parameter name are used; a query without that
		 * parameter yields an empty result.
		 */
		final FederatedResult perform(final FederatedQuery q) {
			ValueSeries values = q.getParameterValues(_paramName);
			if (values == null) {
				LOG.warn("No results for " + q.getQueryName() + "; no values found for param " + _paramName);
				return new SimpleResult();
			}
			LOG.info("Performing " + q.getQueryName() + "(" + _paramName + "=" + values + ")");
		
			return performForAll(values);
		}
		
		/**
		 * Each value is searched separately and all ids found go into one result, so several
		 * values act as an OR: byLastName with "smi%" and "jon%" returns users matching either
		 * prefix.
		 */
		FederatedResult performForAll(final ValueSeries values) {
			SimpleResult union = new SimpleResult();
			for (Iterator v = values.iterator(); v.hasNext();) {
				TypedLexicalValue tlv = (TypedLexicalValue) v.next();
				Collection some = performForOne(tlv);
				for (Iterator s = some.iterator(); s.hasNext();) {
					LocalId id = (LocalId) s.next();
					union.addObjectId(id);
				}
			}
			return union;
		}

		/**
		 * Default used when a provider does not override it, so each value contributes no ids.
		 */
		Collection performForOne(final TypedLexicalValue param) {
			return Collections.EMPTY_SET;
		}
	}
}
