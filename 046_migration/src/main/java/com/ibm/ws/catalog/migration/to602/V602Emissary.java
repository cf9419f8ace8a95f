package com.ibm.ws.catalog.migration.to602;

import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.CatalogVersionEmissary;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;
import com.galvofen.framework.triples.TripleStore;

/**
 * Catalog Version Emissary migrating from 6.0 to 6.0.2.
 */
public class V602Emissary implements CatalogVersionEmissary
{

   private static final VersionNumber CATALOG_6_0_0 =
      new VersionNumber("fabric-catalog", 6, 0, 0);
  
  private static final VersionNumber CATALOG_6_0_2 =
      new VersionNumber("fabric-catalog", 6, 0, 2);
  
  private CatalogMigrationContext _context;
  private Reporter _reporter;
  

  /** {@inheritDoc} */
  public boolean setFacilities(
    final Facilities facilities, final Reporter reporter)
  {
    _context = CatalogMigrationContext.fromFacilities(facilities);
    _reporter = reporter;
    return true;
  }

  public VersionNumber getTargetVersion()
  {
    return CATALOG_6_0_2;
  }

  /**
   * Before setFacilities has run, _context is null and getTripleStore throws a
   * NullPointerException.
   */
  public boolean isAtTargetVersion()
  {
    final VersionNumber current = 
      VersionUtils.determineCoreOntologyVersion(getTripleStore(), _reporter);
    
    return getTargetVersion().equals(current);
  }

  /**
   * Return true if the current version is 6.0. {@inheritDoc}
   */
  public boolean canMigrateFrom(final VersionNumber currentVersion)
  {
    // Only an exact 6.0.0 is accepted; any other version, including an older one, gets false.
    return CATALOG_6_0_0.equals(currentVersion);
  }

  /**
   * Perform all the necessary migration. 
   * {@inheritDoc}
   */
  public boolean migrateToTargetVersion(VersionNumber currentVersion,
    MigrationScope scope, Reporter reporter)
  {
    // the caller may have already done this, but check anyway
    if (!canMigrateFrom(currentVersion))
    {
      // could not migrate
      return false;
    }
    
    // run the migration rules
    final MigrateTo602Impl migrator = MigrateTo602Impl.create();
    // On success the migration uses the reporter parameter of this method.
    migrator.migrate(scope, _context, reporter);
    
    return true;
  }

  private TripleStore getTripleStore()
  {
    return _context.useTripleStore();
  }
}
