package com.galvofen.fabric.catalogstore;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.catalog.api.replication.ReplicationException;
import com.galvofen.fabric.catalogstore.impl.CatalogChanges;

/**
 * Access to the changes of a catalog: polled by replicas, integrated from a master, applied by
 * publishing.
 */
public interface CatalogAccess {

    /**
     * @param context the version and cookie of the polling replica
     * @return the history from the replica's version to the latest one
     */
    CatalogHistory pollChanges(ReplicationContext context) throws ReplicationException;

    /**
     * Integrates a history polled from a master catalog into this catalog.
     */
    String integrateChanges(CatalogHistory catalogHistory);

    /**
     * @return the catalog version the changes produced
     */
    long applyChanges(CatalogChanges catalogChanges);

    CatalogChanges listChanges(String namespaceId);
}
