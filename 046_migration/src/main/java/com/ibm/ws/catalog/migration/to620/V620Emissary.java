/*
 * Migrates a catalog's core ontology to version 6.2.0. When the store is at 6.1.2 it runs the
 * 6.2.0 rule set from MigrateTo620Impl directly; for an older version it first lets the wrapped
 * 6.1.2 emissary bring the store to 6.1.2. setFacilities must be called before the other methods,
 * because it builds the migration context, keeps the reporter used by isAtTargetVersion, and hands
 * the same facilities to the 6.1.2 emissary. migrateToTargetVersion does its work with this
 * class's class loader set as the thread context loader, and puts the previous loader back
 * afterwards.
 */
package com.ibm.ws.catalog.migration.to620;

import com.ibm.ws.catalog.migration.to612.V612Emissary;
import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.CatalogVersionEmissary;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;
import com.galvofen.framework.triples.TripleStore;

import java.util.concurrent.Callable;

/**
 * 
 * Migrator for catalog 6.2.0
 * 
 */
public class V620Emissary implements CatalogVersionEmissary {

  /**
   * A store at exactly 6.1.2 takes one step. Every other accepted source version goes through the
   * 6.1.2 emissary first.
   */
  private static final VersionNumber CATALOG_6_1_2 = new VersionNumber("fabric-catalog", 6,1,2);
  private static final VersionNumber CATALOG_6_2_0 = new VersionNumber("fabric-catalog", 6,2,0);
  
  private CatalogMigrationContext _context;

  private Reporter _reporter;
  
  /**
   * This predecessor receives the same facilities and reporter, and it decides which versions
   * older than 6.1.2 are accepted.
   */
  private V612Emissary v612emissary = new V612Emissary();
  
  public boolean setFacilities(Facilities facilities, Reporter reporter){
    _context = CatalogMigrationContext.fromFacilities(facilities);
    _reporter = reporter;
    v612emissary.setFacilities(facilities, reporter);
    return true;
  }
  
  /** 
   * {@inheritDoc}
   * @see com.ibm.ws.repository.ontology.migration.CatalogVersionEmissary#getTargetVersion()
   */
  public VersionNumber getTargetVersion() {
    return CATALOG_6_2_0;
  }

  /** 
   * {@inheritDoc}
   */
  public boolean isAtTargetVersion() {
    // This depends on setFacilities having run, because the triple store comes from _context.
    TripleStore ts = getTripleStore();
    VersionNumber current = VersionUtils.determineCoreOntologyVersion(ts, _reporter);
    return getTargetVersion().equals(current); 
  }

  /**
   * {@inheritDoc}
   */
  public boolean canMigrateFrom(VersionNumber currentVersion) {
    // The method accepts 6.1.2 itself, or any version that the 6.1.2 emissary reports it can
    // migrate from.
    if (CATALOG_6_1_2.equals(currentVersion)) {
      return true;
    }
    
    return v612emissary.canMigrateFrom(currentVersion);
  }

  /** 
   * {@inheritDoc}
   */
  public boolean migrateToTargetVersion(final VersionNumber currentVersion,
      final MigrationScope scope, final Reporter reporter) {

    try {
      return runWithContextLoader(
          V620Emissary.class.getClassLoader(),
          new Callable<Boolean>() {
            public Boolean call() {
              return Boolean.valueOf(internalMigrateToTargetVersion(
                  currentVersion, scope, reporter));
            }
          }).booleanValue();
    }
    catch (Exception e) {
      // Runtime exceptions are rethrown unchanged so callers see the original type. Checked
      // exceptions from the callable are wrapped in a RuntimeException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }

      throw new RuntimeException(e);
    }
  }

  /**
   * The finally block restores the previous context class loader even when the callable throws, so
   * the thread's loader is the same after the call as before it.
   */
  static <T> T runWithContextLoader(ClassLoader loader,
      Callable<T> callable) throws Exception {

    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();

    try {
      thread.setContextClassLoader(loader);

      return callable.call();
    }
    finally {
      thread.setContextClassLoader(previous);
    }
  }

  private boolean internalMigrateToTargetVersion(VersionNumber currentVersion,
      MigrationScope scope, Reporter reporter) {

    if (!canMigrateFrom(currentVersion)) {
      return false;
    }

    // For an accepted version other than 6.1.2, the 6.1.2 chain runs first, so the 6.2.0 rules
    // start from a 6.1.2 store.
    if (!CATALOG_6_1_2.equals(currentVersion)) {
      v612emissary.migrateToTargetVersion(currentVersion, scope, reporter); 
    }
    
    // The shared instance holds four rules and runs them in this order: namespace, top-level
    // parent, policy-to-container, then UUID injection.
    MigrateTo620Impl migrator = MigrateTo620Impl.create();
    // The 6.2.0 rules use the context given to setFacilities and the reporter passed to this
    // method.
    migrator.migrate(scope, _context, reporter);
       
    return true;
  }

  private TripleStore getTripleStore() {
    return _context.useTripleStore();
  }
}
