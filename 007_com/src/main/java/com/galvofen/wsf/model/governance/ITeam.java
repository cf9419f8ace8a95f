/*
 * Declares the repository team as a set of subscriber IOrganization objects. It offers add, get,
 * remove and a whole-collection set, all bound to one organization property URI. IUserAccount
 * links to teams through its onTeam property.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Collection;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#Team")
public interface ITeam extends IThing
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#organization")
	public void addOrganization(IOrganization organization);

	/**
	 * Returns a raw Collection whose elements the annotation declares as IOrganization, so callers
	 * cast each element.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#organization")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.subscriber.IOrganization")
	public Collection getOrganization();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#organization")
	public void removeOrganization(IOrganization organization);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#organization")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.subscriber.IOrganization")
	public void setOrganization(Collection organizations);

}
