/*
 * Declares the catalog model type with a store association, a unique id string and supported
 * environments. The environments are kept as a raw Collection that can be replaced whole or
 * changed one IEnvironment at a time.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

import java.util.Collection;

public interface ICatalog extends IThing {

   ICatalogStoreAssociation getCatalogStoreAssociation();

   void setCatalogStoreAssociation(ICatalogStoreAssociation theIcatalogstoreassociation);

   String getCatalogUniqueId();

   void setCatalogUniqueId(String theString);

   void addSupportedEnvironment(IEnvironment theIenvironment);

   Collection getSupportedEnvironment();

   void removeSupportedEnvironment(IEnvironment theIenvironment);

   void setSupportedEnvironment(java.util.Collection theCollection);

}
