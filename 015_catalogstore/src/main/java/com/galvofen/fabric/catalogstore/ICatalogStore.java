package com.galvofen.fabric.catalogstore;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.DocumentAccess;

import java.net.URI;

/**
 * The catalog store: the model and triple stores of one catalog, with the access objects for its
 * changes (replication, publishing) and its governance data.
 */
public interface ICatalogStore {

    /**
     * The single catalog instance of this store; it carries the catalog's unique id.
     */
    URI CATALOG_INSTANCE_URI = URI.create("fc://fabric/gov/gov/catalog-inst#fabric");

    /**
     * @return access to the changes of the runtime catalog
     */
    CatalogAccess getCatalogAccess();

    /**
     * @return access to the governance data (projects, namespaces) of the runtime catalog
     */
    GovernanceAccess getGovernanceAccess();

    DocumentAccess getRuntimeModelStore();

    TripleStore getRuntimeTripleStore();

    DocumentAccess getGovernanceModelStore();

    TripleStore getGovernanceTripleStore();

    /**
     * @return the unique id of the catalog instance, or null while there is none
     */
    String getCatalogUniqueId();

    /**
     * Registers the federated sources recorded in the catalog with the model store.
     */
    void refreshFederatedSources();

    boolean isFederationEnabled();
}
