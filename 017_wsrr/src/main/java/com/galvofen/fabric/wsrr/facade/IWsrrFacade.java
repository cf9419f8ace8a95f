package com.galvofen.fabric.wsrr.facade;

import com.galvofen.fabric.catalog.federation.HostingCatalog;

import java.util.Collection;

/**
 * One configured service registry, as the WSRR source and the connection test use it.
 */
public interface IWsrrFacade {

    /**
     * @return every service endpoint of the registry, as
     *         {@link com.ibm.websphere.serviceregistry.client.model.WsrrEndpoint}s
     */
    Collection findAllServiceEndpoints();

    /**
     * @see ExpiryCalculator#getMostRecentNextExpirationTime(long, long)
     */
    long getMostRecentNextExpirationTime(long lastExpirationTime, long now);

    /**
     * @return a replicator of this registry's endpoints into the catalog, sponsored into the
     *         configured namespace
     */
    WsrrReplicator createReplicator(HostingCatalog catalog);
}
