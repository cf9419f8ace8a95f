/*
 * Builds one shared instance whose rule list is filled once, in its constructor, and then only
 * read; migrate runs every rule in that order against the same scope, context and reporter.
 * V612Emissary calls create and migrate after any older catalog has been brought to 6.1.1. The
 * rules keep no result of their own here, so each works on what the rules before it left in the
 * catalog.
 */
package com.ibm.ws.catalog.migration.to612;

import com.ibm.ws.catalog.migration.to612.rules.FabricProjectWSRRTypeRule;
import com.ibm.ws.catalog.migration.to612.rules.NamespaceSponsoredTypeRule;
import com.ibm.ws.catalog.migration.to612.rules.NotificationInstanceRule;
import com.ibm.ws.catalog.migration.to612.rules.PolicyVisibilityRule;
import com.ibm.ws.catalog.migration.to612.rules.ResourceVisibilityRule;
import com.ibm.ws.catalog.migration.to612.rules.SubscribableServiceNotificationRule;
import com.ibm.ws.catalog.migration.to612.rules.WSRRSourceRegistrationInstanceRule;
import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the migration to catalog 6.1.2
 */
final class MigrateTo612Impl
{
  /**
   * Cached singleton
   */
  private static final MigrateTo612Impl INSTANCE = new MigrateTo612Impl();

  /** Configured rules, run in the order added */
  private final List<MigrationRule> _rules = new ArrayList<MigrationRule>();

  public static MigrateTo612Impl create()
  {
    // Every call returns the same instance, so the rules are created once per class load and
    // shared by all migrations.
    return INSTANCE;
  }

  private MigrateTo612Impl()
  {
    registerRules();
  }

  private void registerRules()
  {
    _rules.add(ResourceVisibilityRule.create());
    _rules.add(PolicyVisibilityRule.create());
    _rules.add(NamespaceSponsoredTypeRule.create());
    // reads the type of a project's source registration, so it runs before those of WSRR are
    // deleted
    _rules.add(FabricProjectWSRRTypeRule.create());
    _rules.add(WSRRSourceRegistrationInstanceRule.create());
    // the references to notifications go before the notifications
    _rules.add(SubscribableServiceNotificationRule.create());
    _rules.add(NotificationInstanceRule.create());
  }

  void migrate(final MigrationScope scope,
               final CatalogMigrationContext context,
               final Reporter reporter)
  {
    reporter.trace("Beginning migration to 6.1.2 for scope : " + scope);

    for (final Iterator<MigrationRule> i = _rules.iterator(); i.hasNext();)
    {
      final MigrationRule rule = i.next();
      reporter.trace("Executing " + rule);
      // A rule that throws ends the loop, so the later rules do not run; CatalogMigrator then
      // catches the exception and records no new version.
      rule.execute(scope, context, reporter);
    }
  }
}
