/*
 * Maps LDAP query names to the providers that answer them, all built on one shared LDAPSearch. Two
 * names map to an all-for-type provider keyed on the user-id attribute. Three names map to
 * user-by-attribute providers for user id, email and last name.
 */
package com.galvofen.fabric.catalog.federation.ldap;

import com.galvofen.fabric.catalog.federation.ldap.query.AllForTypeProvider;
import com.galvofen.fabric.catalog.federation.ldap.query.LDAPInternalProvider;
import com.galvofen.fabric.catalog.federation.ldap.query.UserByAttributeProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProviderRepository {

    private final Map _repo = new HashMap();

    public ProviderRepository(final LDAPSearch facade) {
        registerProvider(new AllForTypeUsingUserId(facade, "SCS.all.for.type"));
        registerProvider(new AllForTypeUsingUserId(facade, "core.all.forType"));

        // Each anonymous provider reads its attribute name from the facade when asked, not at
        // construction, so names set by a later configure call take effect.
        registerProvider(new UserByAttributeProvider(facade, "core.user.byUserId") {
            protected String getAttributeName() { return facade.getUserIdAN(); }
        });
        registerProvider(new UserByAttributeProvider(facade, "core.user.byEmail") {
            protected String getAttributeName() { return facade.getEmailAddressAN(); }
        });
        registerProvider(new UserByAttributeProvider(facade, "core.user.byLastName") {
            protected String getAttributeName() { return facade.getLastNameAN(); }
        });
    }

    private void registerProvider(LDAPInternalProvider provider) {
        // A second provider with the same query name replaces the first.
        _repo.put(provider.getSupportedQuery(), provider);
    }

    public Set getSupportedQueryNames() {
        // A live view of the map's keys, not a copy.
        return _repo.keySet();
    }

    public LDAPInternalProvider getProvider(String queryName) {
        return (LDAPInternalProvider) _repo.get(queryName);
    }

    private static class AllForTypeUsingUserId extends AllForTypeProvider {

        private final LDAPSearch _facade;

        AllForTypeUsingUserId(LDAPSearch facade, String queryName) {
            super(facade, queryName);
            _facade = facade;
        }

        protected String getRequiredAN() {
            return _facade.getUserIdAN();
        }
    }
}
