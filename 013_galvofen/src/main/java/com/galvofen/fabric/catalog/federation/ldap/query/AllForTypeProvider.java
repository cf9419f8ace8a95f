/*
 * Answers a named LDAP query that returns every user. When the parameter value equals the user
 * type URI, it builds a presence filter on the attribute name a subclass supplies and copies the
 * local ids found into the result. Any other value leaves the result unchanged.
 */
package com.galvofen.fabric.catalog.federation.ldap.query;

import com.galvofen.fabric.catalog.federation.ldap.LDAPFederationConstants;
import com.galvofen.fabric.catalog.federation.ldap.LDAPSearch;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collection;
import java.util.List;

public abstract class AllForTypeProvider extends NamedQueryProvider {
	public AllForTypeProvider(final LDAPSearch facade, final String queryName) {
		super(facade, queryName);
	}
	
	protected String getParameterName() {
		return "?_0";
	}
	
	protected abstract String getRequiredAN();
	
	protected void searchForValue(SimpleResult result, TypedLexicalValue paramValue) {
		if (LDAPFederationConstants.USER_TYPE.equals(paramValue.getLexicalForm())) {
			Collection localIds = findLocalIdsForAllUsers();
			copyLocalIdsToResult(localIds, result);
		}
	}
	
	private List findLocalIdsForAllUsers() {
		StringBuffer filter = new StringBuffer();
		filter.append("(");
		// For getRequiredAN() returning "uid" the filter is "(uid=*)", which matches every entry
		// that has some value for that attribute.
		filter.append(getRequiredAN());
		filter.append("=*");
		filter.append(")");
		return findLocalIds(filter.toString());
	}
}
