package com.ibm.ws.repository.ontology.migration.rules;

import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;

/**
 * One change a catalog migration makes. A rule's changes are in the catalog when it returns, so
 * the rules after it see them.
 */
public interface MigrationRule {

    void execute(MigrationScope scope, CatalogMigrationContext context, Reporter reporter);
}
