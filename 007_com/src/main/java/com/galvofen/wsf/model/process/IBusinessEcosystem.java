package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

/**
 * Describes a business ecosystem in the universe of discourse.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/process#BusinessEcosystem")
public interface IBusinessEcosystem extends IProcessElement {
    
	/**
	 * Wires in a business services network.
	 * 
	 * @param network
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	void addBusinessServicesNetwork(IBusinessServicesNetwork network);

	/**
	 * Returns the business services networks property.
	 * 
	 * @return the networks
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	@OntologyCollectionClass(name = "com.galvofen.wsf.model.process.IBusinessServicesNetwork")
	Collection getBusinessServicesNetwork();

	/**
	 * Removes the network from the property.
	 * 
	 * @param network
	 *            the network to remove
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	void removeBusinessServicesNetwork(IBusinessServicesNetwork network);

	/**
	 * Sets the business services networks property.
	 * 
	 * @param networks
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	@OntologyCollectionClass( name="com.galvofen.wsf.model.process.IBusinessServicesNetwork")
    void setBusinessServicesNetwork(Collection networks);
	
}
