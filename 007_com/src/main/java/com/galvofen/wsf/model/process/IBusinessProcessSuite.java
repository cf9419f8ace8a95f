package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;
import com.galvofen.wsf.model.service.IApplicationSuite;

import java.util.Collection;

/**
 * Describes a business process suite in the universe of discourse.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/process#BusinessProcessSuite")
public interface IBusinessProcessSuite extends IProcessElement {
    
	/**
	 * Wires in a business process.
	 * 
	 * @param process
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
	void addBusinessProcess(IBusinessProcess process);

	/**
	 * Returns the business processes property.
	 * 
	 * @return the process
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
	@OntologyCollectionClass(name = "com.galvofen.wsf.model.process.IBusinessProcess")
	Collection getBusinessProcess();

	/**
	 * Removes the process from the property.
	 * 
	 * @param process
	 *            the process to remove
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
	void removeBusinessProcess(IBusinessProcess process);

	/**
	 * Sets the business processes property.
	 * 
	 * @param processes
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
	@OntologyCollectionClass( name="com.galvofen.wsf.model.process.IBusinessProcess")
    void setBusinessProcess(Collection processes);
	
	/**
	 * Get the instantiatesSuite property.
	 * @return the application suite the process suite belongs to
	 */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesSuite")
    IApplicationSuite getInstantiatesSuite();
	
    /**
     * Set the instantiatesSuite property.
     * @param suite the suite being set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesSuite")
    void setInstantiatesSuite(IApplicationSuite suite);
	
    /**
     * Gets the parent business services network
     * @return the parent network
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
    IBusinessServicesNetwork getParentBusinessServicesNetwork();
    /**
     * Sets the parent services network
     * @param network
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite")
    void setParentBusinessServicesNetwork(IBusinessServicesNetwork network);
     
}
