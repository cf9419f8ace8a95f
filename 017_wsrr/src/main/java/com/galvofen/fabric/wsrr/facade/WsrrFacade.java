package com.galvofen.fabric.wsrr.facade;

import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.ibm.websphere.serviceregistry.client.ServiceRegistry;
import com.ibm.websphere.serviceregistry.client.model.WsrrEndpoints;

import java.util.Collection;

/**
 * The facade over the registry client of one configuration: endpoints from the client, expiry
 * from the configuration's calculator.
 */
public final class WsrrFacade implements IWsrrFacade {

    private final WsrrConfig _config;
    private final ServiceRegistry _registry;
    private final ExpiryCalculator _expiryCalculator;

    /**
     * @param config   - the configuration
     * @param registry - its registry client, ready to call
     */
    public WsrrFacade(final WsrrConfig config, final ServiceRegistry registry) {
        _config = config;
        _registry = registry;
        _expiryCalculator = config.buildExpiryCalculator();
    }

    public Collection findAllServiceEndpoints() {
        return WsrrEndpoints.createForEndpointGraphs(_registry.findAllServiceEndpoints());
    }

    public long getMostRecentNextExpirationTime(final long lastExpirationTime, final long now) {
        return _expiryCalculator.getMostRecentNextExpirationTime(lastExpirationTime, now);
    }

    public WsrrReplicator createReplicator(final HostingCatalog catalog) {
        return WsrrReplicator.create(this, catalog, _config.getSponsoredNamespace());
    }

    public String toString() {
        return new StringBuffer().append("WsrrFacade(").append(_config).append(")").toString();
    }
}
