package com.ibm.ws.repository.ontology.migration.concepts;

import com.galvofen.wsf.support.uri.CUri;

/**
 * What a migration step covers: the catalog's instances, and, when one is named, a schema
 * namespace whose document the step rewrites as well.
 */
public final class MigrationScope {

    private final CUri _schemaNamespace;

    /**
     * @param schemaNamespace the schema namespace to migrate as well, or null for the catalog's
     *            instances only
     */
    public MigrationScope(final CUri schemaNamespace) {
        _schemaNamespace = schemaNamespace;
    }

    /**
     * @return the schema namespace to migrate as well, or null
     */
    public CUri getSchemaNamespace() {
        return _schemaNamespace;
    }

    public String toString() {
        return (null == _schemaNamespace) ? "catalog" : "catalog and schema namespace " + _schemaNamespace;
    }
}
