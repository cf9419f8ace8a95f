/*
 * Serves federated lookups and queries from an LDAP directory. One LDAPSearch instance is shared
 * by the query-provider repository and the user lookup. Configuring it during initialize therefore
 * changes the server and attribute names that every later query and lookup uses. Queries are
 * dispatched by name to the provider registered for that name. Lookups treat the local id's
 * identifier as a directory DN.
 */
package com.galvofen.fabric.catalog.federation.ldap;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ldap.query.LDAPInternalProvider;
import com.galvofen.fabric.catalog.federation.ldap.query.Lookup;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.model.governance.ILDAPSourceRegistration;
import com.galvofen.wsf.model.governance.INamespace;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LDAPFederatedSource implements FederatedSource {

    private static final Log LOG = LogFactory.getLog(LDAPFederatedSource.class);

    /**
     * Declared before _repo and _lookup because field initializers run in textual order and both
     * are built from it.
     */
    private final LDAPSearch _facade = new LDAPSearch();
    private final ProviderRepository _repo = new ProviderRepository(_facade);

    private final Lookup _lookup = new Lookup(_facade);
    private final Set _exposedTypes = new LinkedHashSet();

    public LDAPFederatedSource() {
    }

    public void initialize(FederationSettings settings) {
        // The configuration object must be an LDAP source registration, or the cast throws
        // ClassCastException. The boolean from the inner initialize is not used here, so a failed
        // connection test shows up only in the log.
        ILDAPSourceRegistration sourceReg = (ILDAPSourceRegistration) settings.getConfigurationObject();
        initialize(
            sourceReg.getExternalServer(),
            sourceReg.getExternalPort(),
            sourceReg.getExternalUserName(),
            sourceReg.getExternalPassword(),
            sourceReg.getLdapSchemaMappings());

        // The user namespace is set only when both the external namespace and its URI are present;
        // otherwise the lookup keeps whatever it had.
        INamespace extNs = sourceReg.getLdapExternal();
        if (extNs != null) {
            URI nsUri = extNs.getNamespaceUri();
            if (nsUri != null) {
                _lookup.setUserNamespace(nsUri.toString());
            }
        }
    }

    public boolean initialize(String host, int port, String adminDn, String password) {
        // Passes a one-line properties text that sets only BaseDN, so every attribute name falls
        // back to LDAPSearch's defaults.
        return initialize(host, port, adminDn, password, "BaseDN=o=changeme,c=org");
    }

    /**
     * settings is properties-file text, for example lines like "UserID=uid", read into Properties
     * and handed to the facade. The method returns the connection test result. Any exception,
     * including one from a null settings string, is logged and reported as false.
     */
    protected boolean initialize(String host, int port, String adminDn, String password, String settings) {
        try {
            Properties props = new Properties();
            props.load(new ByteArrayInputStream(settings.getBytes()));
            LOG.info(this + " settings = " + props);
            _facade.configure(host, port, adminDn, password, props);

            return _facade.testConnection();

        }
        catch (Exception x) {
            LOG.warn("Could not connect to " + host + ":" + port + " using " + adminDn + ": (" + x + ")");
            return false;
        }
    }

    /**
     * Returns a copy, so callers cannot modify the internal set.
     */
    public List getAllExposedTypes() {
        return new ArrayList(_exposedTypes);
    }

    /**
     * The repository hands out its live key set; copying it keeps callers from altering the
     * registrations.
     */
    public List getAllSupportedQueryNames() {
        return new ArrayList(_repo.getSupportedQueryNames());
    }

    public FederatedObject lookup(LocalId id) {
        if (null == id) {
            return null;
        }
        // The identifier is used unchanged as the DN.
        String dn = convertToDN(id);
        LOG.debug(dn);
        return _lookup.lookupUser(dn);
    }

    public Capability canPerform(FederatedQuery query) {
        // Matching is by exact query name against the registered providers.
        if (_repo.getSupportedQueryNames().contains(query.getQueryName())) {
            return Capability.ALWAYS;
        }
        return Capability.NEVER;
    }

    public FederatedResult perform(FederatedQuery query) {
        String queryName = query.getQueryName();
        LDAPInternalProvider provider = _repo.getProvider(queryName);
        // An unknown name yields an empty SimpleResult rather than null, so callers can treat it
        // like a search with no hits.
        if (provider == null) {
            LOG.warn("Query '" + queryName + "' not supported.");
            return new SimpleResult();
        }
        else {
            return provider.search(query);
        }
    }

    private String convertToDN(LocalId id) {
        return id.getIdentifier();
    }

    public String toString() {
        return "ldap(" + _facade + ")";
    }
}
