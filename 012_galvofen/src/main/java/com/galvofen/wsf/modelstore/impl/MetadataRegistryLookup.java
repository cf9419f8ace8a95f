package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.model.metadata.MetadataRegistry;

/**
 * Finds the ontology metadata of a model version.
 */
public interface MetadataRegistryLookup {
    /**
     * @param versionNumber a version, or -1 for the current one.
     * @return the metadata of the ontologies loaded at that version.
     */
    public MetadataRegistry getMetadataRegistry(long versionNumber);
}
