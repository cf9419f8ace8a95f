/*
 * Declares the repository description of an ontology content pack. It holds integer catalog
 * versions before and after, string pack and metamodel versions, a group name, a manifest, a
 * package type, and two URI collections naming namespaces and projects. IFabricProject and
 * INamespace link to each other as objects, but this type refers to namespaces and projects only
 * by URI, so nothing here ties those URIs to existing objects.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#OntologyContentPack")
public interface IOntologyContentPack extends IThing
{
	/**
	 * Catalog versions are ints while the pack and metamodel versions are strings; nothing here
	 * relates the before and after values, so any ordering between them is left to callers.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter")
	public void setCatalogVersionAfter(int catalogVersionAfter);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter")
	public int getCatalogVersionAfter();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore")
	public void setCatalogVersionBefore(int catalogVersionBefore);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore")
	public int getCatalogVersionBefore();

	/**
	 * The pack version is a free-form string, so two packs compare as strings unless callers parse
	 * the value.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion")
	public void setContentPackVersion(String contentPackVersion);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion")
	public String getContentPackVersion();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#groupName")
	public void setGroupName(String groupName);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#groupName")
	public String getGroupName();

	/**
	 * The manifest is held as one string property; this interface defines no format for it.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#manifest")
	public void setManifest(String manifest);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#manifest")
	public String getManifest();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#metamodelVersion")
	public void setMetamodelVersion(String metamodelVersion);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#metamodelVersion")
	public String getMetamodelVersion();

	/**
	 * Per the collection-class annotation, the elements are java.net.URI values rather than
	 * INamespace objects.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaces")
	public void addNamespaces(URI namespaces);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaces")
	@OntologyCollectionClass(name="java.net.URI")
	public Collection getNamespaces();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaces")
	public void removeNamespaces(URI namespaces);

	/**
	 * Takes the whole URI collection; add and remove change single entries under the same property
	 * URI.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaces")
	@OntologyCollectionClass(name="java.net.URI")
	public void setNamespaces(Collection namespaces);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#packageType")
	public void setPackageType(String packageType);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#packageType")
	public String getPackageType();

	/**
	 * Projects are also stored as URIs, not IFabricProject objects, so resolving one needs a
	 * separate lookup.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projects")
	public void addProjects(URI projects);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projects")
	@OntologyCollectionClass(name="java.net.URI")
	public Collection getProjects();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projects")
	public void removeProjects(URI projects);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#projects")
	@OntologyCollectionClass(name="java.net.URI")
	public void setProjects(Collection projects);

}
