package com.galvofen.fabric.wsrr;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.client.governance.ExternalSourceRegistration;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.WsrrSourceRegistration;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.net.URI;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Registers the service registry that the program's settings name as a federated source of the
 * catalog at start: it makes (or brings up to date) the catalog's WSRR source registration of that
 * name through the client API, with the registry's address, credentials and expiry from the
 * settings and the sponsored namespace the replicated endpoints go to, then has the catalog store
 * register its sources anew. With no registry host set it does nothing.
 */
public class WsrrSourceBootstrapper {

    private static final Log LOG = LogFactory.getLog(WsrrSourceBootstrapper.class);

    private ClientAdapterAccess _clientAccess;
    private ICatalogStore _catalogStore;
    private String _sourceName;
    private String _sponsoredNamespace;
    private String _host;
    private int _port;
    private boolean _secure;
    private String _user;
    private String _password;
    private int _ttl;

    /**
     * Makes the registration and registers the catalog's federated sources.
     */
    public void registerSource() {
        if (StringUtils.isBlank(_host)) {
            LOG.info("No service registry host is set: no WSRR source registered");
            return;
        }
        try {
            _clientAccess.getTransactionAdmin().execute(new Runnable() {
                public void run() {
                    saveRegistration();
                }
            });
        }
        finally {
            AdapterObjectSessions.closeAllSessions();
        }
        LOG.info(new StringBuffer().append("WSRR source '").append(_sourceName).append("' is the registry at ")
            .append(_host).append(":").append(_port).toString());

        // a source of this name registered from an earlier registration is replaced
        ModelAccess modelAccess = _catalogStore.getRuntimeModelStore().asModelAccess();
        try {
            ((ModelAccessImpl) modelAccess).getFederationMaint().unregisterSource(_sourceName);
        }
        catch (IllegalStateException e) {
            // not registered yet
        }
        _catalogStore.refreshFederatedSources();
    }

    private void saveRegistration() {
        GovernanceAdmin governance = _clientAccess.getGovernanceAdmin();
        WsrrSourceRegistration registration = findRegistration(governance);
        if (registration == null) {
            registration = governance.newWsrrSourceRegistration();
            registration.setExternalSourceName(_sourceName);
        }
        registration.setExternalServer(_host);
        registration.setExternalPort(_port);
        registration.setRequiresSecurity(_secure);
        registration.setExternalUserName(StringUtils.trimToNull(_user));
        registration.setExternalPassword(StringUtils.trimToNull(_password));
        registration.setExpirationTTL(new Integer(_ttl));
        registration.setSponsoredNamespace(findOrCreateSponsoredNamespace(governance));
        governance.save(registration);
    }

    private WsrrSourceRegistration findRegistration(final GovernanceAdmin governance) {
        for (Iterator i = governance.getAllExternalSourceRegistrations().iterator(); i.hasNext();) {
            ExternalSourceRegistration registration = (ExternalSourceRegistration) i.next();
            if (registration instanceof WsrrSourceRegistration
                && _sourceName.equals(registration.getExternalSourceName())) {
                return (WsrrSourceRegistration) registration;
            }
        }
        return null;
    }

    private Namespace findOrCreateSponsoredNamespace(final GovernanceAdmin governance) {
        URI uri = URI.create(_sponsoredNamespace);
        for (Iterator i = governance.getAllNamespaces().iterator(); i.hasNext();) {
            Namespace namespace = (Namespace) i.next();
            if (uri.equals(namespace.getNamespaceUri())) {
                return namespace;
            }
        }
        Namespace namespace = governance.newNamespace(uri);
        namespace.setNamespaceType(Namespace.TYPE_SPONSORED);
        governance.save(namespace);
        return namespace;
    }

    /**
     * The client API in which the registration is made.
     */
    public void setClientAccess(final ClientAdapterAccess clientAccess) {
        _clientAccess = clientAccess;
    }

    /**
     * The catalog store that registers the catalog's federated sources.
     */
    public void setCatalogStore(final ICatalogStore catalogStore) {
        _catalogStore = catalogStore;
    }

    /**
     * The name of the source: the registration's external source name.
     */
    public void setSourceName(final String sourceName) {
        _sourceName = sourceName;
    }

    /**
     * The URI of the namespace the replicated objects are sponsored into.
     */
    public void setSponsoredNamespace(final String sponsoredNamespace) {
        _sponsoredNamespace = sponsoredNamespace;
    }

    /**
     * The registry's host; blank for none.
     */
    public void setHost(final String host) {
        _host = host;
    }

    public void setPort(final int port) {
        _port = port;
    }

    /**
     * Whether the registry is reached over https with basic authentication.
     */
    public void setSecure(final boolean secure) {
        _secure = secure;
    }

    public void setUser(final String user) {
        _user = user;
    }

    public void setPassword(final String password) {
        _password = password;
    }

    /**
     * Minutes the replicated endpoints stay fresh; 0 for none.
     */
    public void setTtl(final int ttl) {
        _ttl = ttl;
    }
}
