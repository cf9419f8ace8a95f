/*
 * Binds an LDAP query provider to the single query name given at construction, which
 * getSupportedQuery reports and subclasses cannot override.
 */
package com.galvofen.fabric.catalog.federation.ldap.query;

import com.galvofen.fabric.catalog.federation.ldap.LDAPSearch;

abstract class NamedQueryProvider extends LDAPInternalProvider {
	private final String _queryName;

	NamedQueryProvider(final LDAPSearch facade, final String queryName) {
		super(facade);
		_queryName = queryName;
	}
	
	public final String getSupportedQuery() {
		return _queryName;
	}
}
