/*
 * Declares the repository environment type, whose only own property is a stereotype string read
 * and written through one shared property URI; ICatalog lists these as its supported environments.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#Environment")
public interface IEnvironment extends IThing
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#environmentStereotype")
	public void setEnvironmentStereotype(String environmentStereotype);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#environmentStereotype")
	public String getEnvironmentStereotype();

}
