/*
 * Declares the repository namespace: a type string, a URI, a prefix, the project that owns it, the
 * namespaces it declares use of, and usage records. The owning-project property is the inverse
 * side of the owned-namespace property on IFabricProject. The other multi-valued properties expose
 * add, get and remove but no whole-collection set.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;
import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#Namespace")
public interface INamespace extends IThing
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceType")
	public void setNamespaceType(String namespaceType);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceType")
	public String getNamespaceType();

	/**
	 * Typed as java.net.URI, so a caller holding a string must first build a URI from it, and that
	 * step can fail on malformed input.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri")
	public void setNamespaceUri(URI namespaceUri);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri")
	public URI getNamespaceUri();

	/**
	 * Single-valued side of the inverse pair with IFabricProject.ownedNamespace; the property and
	 * inverse URIs are swapped between the two sides.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	public void setOwningProject(IFabricProject owningProject);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#owningProject")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace")
	public IFabricProject getOwningProject();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#prefix")
	public void setPrefix(String prefix);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#prefix")
	public String getPrefix();

	/**
	 * Self-referencing: the elements are other INamespace instances, and no inverse is declared,
	 * so the used namespace has no property pointing back.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage")
	public void addDeclaredUsage(INamespace declaredUsage);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespace")
	public Collection getDeclaredUsage();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage")
	public void removeDeclaredUsage(INamespace declaredUsage);

	/**
	 * Usage records are INamespaceUsage objects, a separate type from the plain INamespace links
	 * in declaredUsage.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage")
	public void addNamespaceUsage(INamespaceUsage namespaceUsage);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.INamespaceUsage")
	public Collection getNamespaceUsage();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage")
	public void removeNamespaceUsage(INamespaceUsage namespaceUsage);
}
