package com.galvofen.fabric.catalog.federation.ldap.query;

import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.ldap.LDAPFederationConstants;
import com.galvofen.fabric.catalog.federation.ldap.LDAPSearch;
import com.galvofen.fabric.catalog.federation.ldap.NamedMap;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Answers one named query against the directory. The values of the query's parameter are
 * searched one by one and the users found for all of them make up the result.
 */
public abstract class LDAPInternalProvider {
	private final LDAPSearch _facade;

	public LDAPInternalProvider(final LDAPSearch facade) {
		_facade = facade;
	}

	public abstract String getSupportedQuery();

	protected abstract String getParameterName();

	protected abstract void searchForValue(SimpleResult result, TypedLexicalValue paramValue);

	/**
	 * A query without values for the parameter gives an empty result.
	 */
	public FederatedResult search(final FederatedQuery query) {
		SimpleResult result = new SimpleResult();
		ValueSeries values = query.getParameterValues(getParameterName());
		if (values != null) {
			for (Iterator i = values.iterator(); i.hasNext();) {
				searchForValue(result, (TypedLexicalValue) i.next());
			}
		}
		result.markComplete();
		return result;
	}

	/**
	 * Searches the subtree under the base DN and returns a user LocalId for each entry found.
	 */
	protected List findLocalIds(final String filter) {
		List entries = _facade.search(_facade.getBaseDN(), "subtree", filter);
		List localIds = new ArrayList(entries.size());
		for (Iterator i = entries.iterator(); i.hasNext();) {
			NamedMap entry = (NamedMap) i.next();
			localIds.add(new LocalId(LDAPFederationConstants.USER_TYPE, entry.getDN()));
		}
		return localIds;
	}

	protected void copyLocalIdsToResult(final Collection localIds, final SimpleResult result) {
		for (Iterator i = localIds.iterator(); i.hasNext();) {
			result.addObjectId((LocalId) i.next());
		}
	}
}
