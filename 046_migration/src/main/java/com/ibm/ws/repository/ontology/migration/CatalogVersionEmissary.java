package com.ibm.ws.repository.ontology.migration;

import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.VersionEmissary;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;

/**
 * Brings the catalog to one catalog version. Its facilities are those of a
 * {@link CatalogMigrationContext}: the catalog's triple store and model store.
 */
public interface CatalogVersionEmissary extends VersionEmissary {

    /**
     * Migrates the catalog from the current version to the target version.
     *
     * @return true if the catalog was migrated; false if this emissary cannot migrate from the
     *         current version
     */
    boolean migrateToTargetVersion(VersionNumber currentVersion, MigrationScope scope, Reporter reporter);
}
