package com.ibm.ws.catalog.migration.to612;

import com.ibm.ws.catalog.migration.to611.V611Emissary;
import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.CatalogVersionEmissary;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;
import com.galvofen.framework.triples.TripleStore;

/**
 * Catalog Version Emissary migrating to 6.1.2. An older catalog is first brought to the version
 * before by the chained emissary.
 */
public class V612Emissary implements CatalogVersionEmissary
{

  private static final VersionNumber CATALOG_PREVIOUS =
    new VersionNumber(VersionUtils.CATALOG_PRODUCT, 6, 1, 1);

  private static final VersionNumber CATALOG_TARGET =
    new VersionNumber(VersionUtils.CATALOG_PRODUCT, 6, 1, 2);

  private CatalogMigrationContext _context;
  private Reporter _reporter;

  private final V611Emissary _previous = new V611Emissary();

  /**
   * Also hands the facilities to the chained emissary. {@inheritDoc}
   */
  public boolean setFacilities(
    final Facilities facilities, final Reporter reporter)
  {
    _context = CatalogMigrationContext.fromFacilities(facilities);
    _reporter = reporter;
    _previous.setFacilities(facilities, reporter);
    return true;
  }

  public VersionNumber getTargetVersion()
  {
    return CATALOG_TARGET;
  }

  public boolean isAtTargetVersion()
  {
    final TripleStore store = _context.useTripleStore();
    final VersionNumber current = VersionUtils.determineCoreOntologyVersion(store, _reporter);

    return getTargetVersion().equals(current);
  }

  /**
   * Return true if the current version is the version before, or one the chained emissary
   * migrates from. {@inheritDoc}
   */
  public boolean canMigrateFrom(final VersionNumber currentVersion)
  {
    if (CATALOG_PREVIOUS.equals(currentVersion))
    {
      return true;
    }
    return _previous.canMigrateFrom(currentVersion);
  }

  /**
   * {@inheritDoc}
   */
  public boolean migrateToTargetVersion(final VersionNumber currentVersion,
    final MigrationScope scope, final Reporter reporter)
  {
    if (!canMigrateFrom(currentVersion))
    {
      return false;
    }

    // an older catalog is brought to the version before first
    if (!CATALOG_PREVIOUS.equals(currentVersion)
        && !_previous.migrateToTargetVersion(currentVersion, scope, reporter))
    {
      return false;
    }

    // run the migration rules
    final MigrateTo612Impl migrator = MigrateTo612Impl.create();
    migrator.migrate(scope, _context, reporter);
    return true;
  }
}
