package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

/**
 * Describes a business services network in the universe of discourse.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/process#BusinessServicesNetwork")
public interface IBusinessServicesNetwork extends IProcessElement {
    
	/**
	 * Wires in a business process suite.
	 * 
	 * @param net
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
	void addBusinessProcessSuite(IBusinessProcessSuite net);

	/**
	 * Returns the business process suites property.
	 * 
	 * @return the suites
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
	@OntologyCollectionClass(name = "com.galvofen.wsf.model.process.IBusinessProcessSuite")
	Collection getBusinessProcessSuite();

	/**
	 * Removes the process suite from the property.
	 * 
	 * @param net
	 *            the process suite to remove
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
	void removeBusinessProcessSuite(IBusinessProcessSuite net);

	/**
	 * Sets the business process suites property.
	 * 
	 * @param suites
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
	@OntologyCollectionClass( name="com.galvofen.wsf.model.process.IBusinessProcessSuite")
    void setBusinessProcessSuite(Collection suites);
	
	/**
	 * @return Returns the parent business ecosystem
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
	IBusinessEcosystem getParentBusinessEcosystem();

	/**
	 * @param ecosystem The business ecosystem to set.
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork")
	void setParentBusinessEcosystem(IBusinessEcosystem ecosystem);

}
