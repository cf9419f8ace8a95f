/*
 * Declares the repository project type that links most of the other governance types: one external
 * source registration, imported and owned namespaces, catalogs, external view filters, a project
 * type string and a team organization. Multi-valued properties expose add, get and remove
 * accessors, and only the namespace properties also take a whole collection through set. The
 * owned-namespace property is declared as the inverse of the owning-project property on
 * INamespace.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Collection;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#FabricProject")
public interface IFabricProject extends IThing
{
	/**
	 * Single-valued: a project points at one registration, which may be an ILDAPSourceRegistration
	 * because that type extends the declared one.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration")
	public void setExternalSourceRegistration(IExternalSourceRegistration externalSourceRegistration);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration")
	public IExternalSourceRegistration getExternalSourceRegistration();

	/**
	 * Imported namespaces carry no inverse annotation, unlike owned ones, so a namespace has no
	 * declared property pointing back at the projects that import it.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#importNamespace")
	public void addImportNamespace(INamespace importNamespace);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#importNamespace")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespace")
	public Collection getImportNamespace();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#importNamespace")
	public void removeImportNamespace(INamespace importNamespace);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#importNamespace")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespace")
	public void setImportNamespace(Collection importNamespaces);

	/**
	 * Paired with INamespace.owningProject: each side names the other's URI as its inverse, so
	 * renaming either URI means updating the annotations on both interfaces.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	public void addOwnedNamespace(INamespace ownedNamespace);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespace")
	public Collection getOwnedNamespace();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	public void removeOwnedNamespace(INamespace ownedNamespace);

	/**
	 * Takes the whole owned set at once; it declares the same inverse pairing as add and remove.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespace")
	public void setOwnedNamespace(Collection ownedNamespaces);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projectType")
	public void setProjectType(String projectType);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projectType")
	public String getProjectType();

	/**
	 * The team is typed as the subscriber IOrganization, not as ITeam from this package.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#team")
	public void setTeam(IOrganization team);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#team")
	public IOrganization getTeam();

	/**
	 * Catalogs have add, get and remove but no set accessor, so callers change the set one catalog
	 * at a time.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalog")
	public void addCatalog(ICatalog catalog);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalog")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.ICatalog")
	public Collection getCatalog();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalog")
	public void removeCatalog(ICatalog catalog);

	/**
	 * External view filters likewise change only one at a time, through add and remove.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter")
	public void addExternalViewFilter(IExternalViewFilter externalViewFilter);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.IExternalViewFilter")
	public Collection getExternalViewFilter();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter")
	public void removeExternalViewFilter(IExternalViewFilter externalViewFilter);

}
