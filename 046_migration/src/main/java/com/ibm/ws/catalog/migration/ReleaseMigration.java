package com.ibm.ws.catalog.migration;

import com.ibm.ws.catalog.migration.to600.V600Emissary;
import com.ibm.ws.catalog.migration.to602.V602Emissary;
import com.ibm.ws.catalog.migration.to610.V610Emissary;
import com.ibm.ws.catalog.migration.to611.V611Emissary;
import com.ibm.ws.catalog.migration.to612.V612Emissary;
import com.ibm.ws.catalog.migration.to620.V620Emissary;
import com.ibm.ws.repository.ontology.migration.support.VersionEmissary;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers supplying the catalog version emissaries used for migration.
 * 
 */
public final class ReleaseMigration
{
  /**
   * Private constructor; the class only holds static factory methods and cannot be instantiated.
   */
  private ReleaseMigration() 
  {
    super();
  }
  
  /**
   * Obtain the list of CatalogVersionEmissaries which only migrate to the current version. 
   * @return the list of emissaries that migrate to this version.
   */
  public static List<VersionEmissary> getCurrentMigration()
  {
    // Holds only the newest emissary, unlike getAllMigrations which starts from the oldest.
    List<VersionEmissary> emissaries = new ArrayList<VersionEmissary>();
    emissaries.add(new V620Emissary());
    return emissaries;
  }

  /**
   * Obtain all migrations from the oldest version to the current version. New emissaries should be added
   * to the end of this list as and when new migrations are developed.
   */
  public static List<VersionEmissary> getAllMigrations()
  {
    // Each call builds a fresh list, so callers may reorder or trim it without affecting later
    // calls.
    List<VersionEmissary> emissaries = new ArrayList<VersionEmissary>();
    
    // Order is significant: each emissary migrates from the version the one before it produces, so
    // the list runs from oldest target to newest.
    emissaries.add(new V600Emissary());
    emissaries.add(new V602Emissary());
    emissaries.add(new V610Emissary());
    emissaries.add(new V611Emissary());
    emissaries.add(new V612Emissary());
    emissaries.add(new V620Emissary());

    return emissaries;
  }
}
