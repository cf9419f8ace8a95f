package com.ibm.ws.catalog.migration.to620;

import com.ibm.ws.catalog.migration.to620.rules.NamespacePropertyRule;
import com.ibm.ws.catalog.migration.to620.rules.PolicyToPolicyContainerRule;
import com.ibm.ws.catalog.migration.to620.rules.TopLevelParentRule;
import com.ibm.ws.catalog.migration.to620.rules.UuidInjectionRule;
import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements the migration to catalog 6.2.0
 */

final class MigrateTo620Impl {

  private static final Log LOG = LogFactory.getLog(MigrateTo620Impl.class);

  /**
   * Cached singleton
   */
  private static final MigrateTo620Impl INSTANCE = new MigrateTo620Impl();
  /** Configured post upgrade rules */
  private final List _rules = new ArrayList();

  /**
   * Returns the shared instance.
   * 
   * @return the shared instance
   */
  public static MigrateTo620Impl create() {
    return INSTANCE;
  }

  /**
   * Runs once, when the shared INSTANCE is created at class load, so every caller of create()
   * shares one rule list.
   */
  private MigrateTo620Impl() {
    registerRules();
  }

  /**
   * Creates and registers post upgrade rules
   */
  private void registerRules() {
    // migrate executes rules in the order they are added here, so reordering these lines changes
    // the order of catalog changes.
    _rules.add(NamespacePropertyRule.create());
    _rules.add(TopLevelParentRule.create());
    _rules.add(PolicyToPolicyContainerRule.create());
    _rules.add(UuidInjectionRule.create());
  }

  /**
   * Runs migrations for catalog 6.2.0
   * 
   * @param scope
   *            the scope to migrate
   * @param context
   *            the migration context
   * @param reporter
   *            reporter
   */
  void migrate(MigrationScope scope, CatalogMigrationContext context,
      Reporter reporter) {

    reporter.trace("Beginning migration to 6.2.0 for scope : " + scope);

	// Every rule gets the same scope, context and reporter. An exception from one rule stops the
	// rules after it.
	for (Iterator i = _rules.iterator(); i.hasNext();) {
		MigrationRule rule = (MigrationRule) i.next();
		reporter.trace("Executing " + rule);
		rule.execute(scope, context, reporter);
	}
  }

}
