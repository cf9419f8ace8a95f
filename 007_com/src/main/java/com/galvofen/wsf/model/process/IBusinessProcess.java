package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.IApplication;

import java.util.Collection;

/**
 * Describes a business process in the universe of discourse.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/process#BusinessProcess")
public interface IBusinessProcess extends IProcessElement {

	/**
	 * Wires in a business measure.
	 * 
	 * @param measure
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessMeasure")
	void addBusinessMeasure(IThing measure);

	/**
	 * Returns the business measures property.
	 * 
	 * @return the measures
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessMeasure")
	@OntologyCollectionClass(name = "com.galvofen.wsf.model.IThing")
	Collection getBusinessMeasure();

	/**
	 * Removes the measure from the property.
	 * 
	 * @param measure
	 *            the measure to remove
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#businessMeasure")
	void removeBusinessMeasure(IThing measure);

	/**
	 * Sets the business measures property.
	 * 
	 * @param measures
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure")
    @OntologyCollectionClass( name="com.galvofen.wsf.model.IThing")
    void setBusinessMeasure(Collection measures);

	
	/**
	 * Wires in a flow object.
	 * 
	 * @param flowObject
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#flowObject")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess")
	void addFlowObject(IFlowObject flowObject);

	/**
	 * Returns the flow objects property.
	 * 
	 * @return the flow objects
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#flowObject")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess")
	@OntologyCollectionClass(name = "com.galvofen.wsf.model.process.IFlowObject")
	Collection getFlowObject();

	/**
	 * Removes the flow object from the property.
	 * 
	 * @param flowObject
	 *            the flow object to remove
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/process#flowObject")
	@OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess")
	void removeFlowObject(IFlowObject flowObject);

	/**
	 * Sets the flow object property.
	 * 
	 * @param flowObjects
	 */
	@OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#flowObject")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess")
	@OntologyCollectionClass( name="com.galvofen.wsf.model.process.IFlowObject")
    void setFlowObject(Collection flowObjects);

	/**
	 * Get the instantiatesApplication property.
	 * @return the application the process belongs to
	 */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesApplication")
    IApplication getInstantiatesApplication();

    /**
     * Set the instantiatesApplication property.
     * @param application the application being set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesApplication")
    void setInstantiatesApplication(IApplication application);
    
    /**
     * Get the parent business process suite this process belongs to
     * @return the business process suite
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
    IBusinessProcessSuite getParentBusinessProcessSuite();
    /**
     * Sets the parent business process suite this process belongs to
     * @param suite
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite")
    @OntologyPropertyInverse(uri = "http://www.zalrodex.com/2005/10/catalog/process#businessProcess")
    void setParentBusinessProcessSuite(IBusinessProcessSuite suite);

}
