/*
 * A ModelQuery that fetches its metadata registry for its own version from a
 * MetadataRegistryLookup. It is built either by name, with the query text read under "rdql." plus
 * the name, or from the query text given.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.metadata.MetadataRegistry;

public class ModelQueryImpl extends ModelQuery {
    private final MetadataRegistryLookup _registryLookup;


    ModelQueryImpl(MetadataRegistryLookup registryLookup, String name) {
        super(name, QUERIES.getString("rdql." + name), name);
        _registryLookup = registryLookup;
    }

    ModelQueryImpl(MetadataRegistryLookup registryLookup, String description,
            String rdqlQuery) {
        super(null, rdqlQuery, description);
        _registryLookup = registryLookup;
    }

    /**
     * Follows getVersion, so the registry matches the version the query runs at.
     */
    protected MetadataRegistry getMetadataRegistry() {
        return _registryLookup.getMetadataRegistry(getVersion());
    }
}
