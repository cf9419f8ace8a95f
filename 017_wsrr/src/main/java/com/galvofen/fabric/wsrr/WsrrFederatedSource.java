/*
 * Exposes a WSRR registry as a federated catalog source whose job is to copy registry content into
 * the hosting catalog when asked to refresh. Setup has two parts, and both must be done before any
 * query is performed: initialize builds the facade from a config, and setHostingCatalog supplies
 * the catalog the replicator writes into. canPerform accepts only the names in SUPPORTED_QUERIES.
 * perform ignores the query and asks the facade for the next expiration time. It replicates only
 * once that time has been reached, then records it, so repeated refreshes within the same window
 * do no work.
 */
package com.galvofen.fabric.wsrr;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.MappingException;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.fabric.wsrr.facade.IWsrrFacade;
import com.galvofen.fabric.wsrr.facade.IWsrrFacadeFactory;
import com.galvofen.fabric.wsrr.facade.WsrrConfig;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WsrrFederatedSource implements FederatedSource, HostingCatalog.Aware {

    private final Log logger = LogFactory.getLog(this.getClass());

    /**
     * Expiration time consumed by the last successful replication, 0 until the first one. It is
     * passed to the facade together with the current time on every check, and advances only after
     * internalReplicate returns normally.
     */
    private long _lastExpirationTime = 0L;

    private IWsrrFacade _wsrrFacade;
    private HostingCatalog _catalog;
    private static final List EXPOSED_TYPES = WsrrExposedTypes.EXPOSED_TYPES;
    /**
     * Filled once in the static block. getAllSupportedQueryNames hands out this same list
     * instance, so every caller shares it.
     */
    private static final List SUPPORTED_QUERIES = new ArrayList();
    private WsrrConfig _config;

    static {
        SUPPORTED_QUERIES.add("catalogstore.wsrr.refresh");
    }


    /**
     * @see com.galvofen.fabric.catalog.federation.FederatedSource#initialize(com.galvofen.fabric.catalog.federation.FederationSettings)
     */
    public void initialize(FederationSettings settings) {
        logger.debug("initialize(" + settings + ")");

        // The settings must carry an IWSRRSourceRegistration as their configuration object; any
        // other type fails here with a ClassCastException.
        IWSRRSourceRegistration ontologyConfig = (IWSRRSourceRegistration) settings.getConfigurationObject();
        initialize(WsrrConfig.create(ontologyConfig));
    }

    /**
     * This is used by tests to manually configure a source.
     */
    public void initialize(WsrrConfig config) {
        logger.debug("initialize(" + config + ")");

        _config = config;
        // If the factory throws, the error is only logged and _wsrrFacade keeps its previous
        // value, which is null on a first initialize. A later perform then fails inside
        // replicateIfNeeded, and signalReplicate catches and logs that failure.
        try {
            _wsrrFacade = loadFacadeFactory().forConfig(_config);

        }
        catch (Exception e) {
            logger.error("There was a problem configuring with " + _config, e);
        }
    }

    private IWsrrFacadeFactory loadFacadeFactory() throws Exception {
        return new WsrrFacadeFactory();
    }

    public List getAllExposedTypes() {
        return EXPOSED_TYPES;
    }

    public List getAllSupportedQueryNames() {
        return SUPPORTED_QUERIES;
    }

    public FederatedObject lookup(LocalId localId) throws MappingException {
        // don't support lookups.
        return null;
    }

    /**
     * Exact string match: a query named "catalogstore.wsrr.refresh" gets ALWAYS, and every other
     * name, including null, gets NEVER.
     */
    public Capability canPerform(FederatedQuery query) {
        String name = query.getQueryName();
        return (SUPPORTED_QUERIES.contains(name)) ? Capability.ALWAYS : Capability.NEVER;
    }

    /**
     * Replication runs synchronously on the caller's thread. A new SimpleResult is returned
     * whether replication ran, was skipped, or failed.
     */
    public FederatedResult perform(FederatedQuery query) {
        signalReplicate();

        return new SimpleResult();
    }

    private void signalReplicate() {
        if (logger.isDebugEnabled()) {
            logger.debug("Replicate signaled for " + this);
        }

        try {
            replicateIfNeeded(System.currentTimeMillis());
        }
        catch (Throwable t) {
            logger.error("There was a problem replicating in " + this, t);
        }
    }

    /**
     * Synchronized so that concurrent refreshes read and advance _lastExpirationTime one at a
     * time, and a waiting caller sees the updated value. Example: last=0, now=1000, facade returns
     * 900, so 1000>=900 triggers a replication and last becomes 900. If a later call at now=1100
     * gets 2000, it skips.
     */
    private synchronized void replicateIfNeeded(long now) {
        long nextExpiration = _wsrrFacade.getMostRecentNextExpirationTime(_lastExpirationTime, now);

        if (logger.isDebugEnabled()) {
            logger.debug("replicateIfNeeded(), now = " + now);
            logger.debug("replicateIfNeeded(), _lastExpirationTime = " + _lastExpirationTime);
            logger.debug("replicateIfNeeded(), nextExpiration = " + nextExpiration);
        }

        // If internalReplicate throws, the assignment below is skipped and _lastExpirationTime
        // stays unchanged, so the next refresh tries again.
        if (now >= nextExpiration) {
            internalReplicate();

            // we know we just replicated, so bump up the expiration time we
            // last processed for our next request.
            _lastExpirationTime = nextExpiration;
        }
    }

    private synchronized void internalReplicate() {
        if (logger.isDebugEnabled()) {
            logger.debug("Decided to internalReplicate() for " + this);
        }

        // set the context class loader for the duration of the replication.
        ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();

        try {
            // Makes classes visible to this source's own loader available to code that loads
            // through the thread context loader. The finally block restores the caller's loader
            // even when replication throws.
            Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            // A fresh replicator is created on each run with whatever catalog setHostingCatalog
            // last supplied.
            _wsrrFacade.createReplicator(_catalog).replicate();
        }
        finally {
            Thread.currentThread().setContextClassLoader(oldClassLoader);
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("WsrrFederatedSource(");
        buf.append(_config);
        buf.append(")");
        return buf.toString();
    }


    public void setHostingCatalog(HostingCatalog catalog) {
        _catalog = catalog;
    }
}
