/*
 * Declares the repository view of a catalog: a unique id string, a multi-valued set of supported
 * environments and a single store association. Each accessor carries the ontology property URI
 * that the binding layer reads or writes, so a getter and a setter that share one URI act on the
 * same stored property.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * Binds this interface to the Catalog ontology class; IFabricProject reaches catalogs through its
 * own catalog property, and nothing here points back to a project.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#Catalog")
public interface ICatalog extends IThing
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId")
	public void setCatalogUniqueId(String catalogUniqueId);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId")
	public String getCatalogUniqueId();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment")
	public void addSupportedEnvironment(IEnvironment supportedEnvironment);

	/**
	 * Returns a raw Collection; only the collection-class annotation names IEnvironment as the
	 * element type, so callers cast each element themselves.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.IEnvironment")
	public Collection getSupportedEnvironment();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment")
	public void removeSupportedEnvironment(IEnvironment supportedEnvironment);

	/**
	 * Takes a whole collection, where add and remove take one environment; all four accessors bind
	 * the same supportedEnvironment URI.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.IEnvironment")
	public void setSupportedEnvironment(Collection supportedEnvironments);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogStoreAssociation")
	public ICatalogStoreAssociation getCatalogStoreAssociation();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogStoreAssociation")
	public void setCatalogStoreAssociation(ICatalogStoreAssociation catalogStoreAssociation);

}
