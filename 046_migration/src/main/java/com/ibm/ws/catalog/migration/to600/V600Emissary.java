package com.ibm.ws.catalog.migration.to600;

import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.CatalogVersionEmissary;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;
import com.galvofen.framework.triples.TripleStore;

/**
 * Catalog Version Emissary to 6.0
 */
public class V600Emissary implements CatalogVersionEmissary
{

  private static final VersionNumber CATALOG_6_0_0 =
    new VersionNumber("fabric-catalog", 6, 0, 0);

  private Reporter _reporter;
  
  private CatalogMigrationContext _context; 
  
  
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
    return CATALOG_6_0_0;
  }

  /**
   * Before setFacilities has run, _context is null and this call throws a NullPointerException.
   */
  public boolean isAtTargetVersion()
  {
    final TripleStore store = _context.useTripleStore();
    final VersionNumber current = VersionUtils.determineCoreOntologyVersion(store, _reporter);
    
    // this provider is for earlier versions of the ontology. If we have no
    // version number then the registry is treated as new, so don't do anything
    // here.
    return null == current || getTargetVersion().equals(current);
  }

  /**
   * In this case there is no migration offered, so there is nothing for us to
   * migrate from. 
   * Return false - we can't migrate but no errors. 
   * {@inheritDoc}
   */
  public boolean canMigrateFrom(final VersionNumber currentVersion)
  {
    // Always false: this emissary is the oldest step and accepts no source version.
    return false;
  }

  /**
   * No migration is offered, so this warns and returns
   * false. {@inheritDoc}
   */
  public boolean migrateToTargetVersion(VersionNumber currentVersion,
    MigrationScope scope,
    Reporter reporter)
  {
    // Only warns and reports failure through the return value; nothing in the store is changed.
    reporter.warnTopic("No migration offered from versions prior to "
                       + getTargetVersion());
    
    return canMigrateFrom(currentVersion);
  }
}
