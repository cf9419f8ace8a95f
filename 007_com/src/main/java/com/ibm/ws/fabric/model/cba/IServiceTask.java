package com.ibm.ws.fabric.model.cba;

import com.ibm.ws.fabric.model.glossary.IComplexBusinessConcept;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A BPMN service task.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#ServiceTask")
public interface IServiceTask extends ITask {

    /**
     * 
     * @return service task's service performer
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#servicePerformer")
    IComplexBusinessConcept getServicePerformer();

    /**
     * Sets the service task's service performer
     * 
     * @param concept the service performer
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#servicePerformer")
    void setServicePerformer(IComplexBusinessConcept concept);

    /**
     * 
     * @return the Business Service implemented by this task.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#forBusinessService")
    IBusinessService getForBusinessService();

    /**
     * Sets the Business Service implemented by this task
     * 
     * @param service the Business Service
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#forBusinessService")
    void setForBusinessService(IBusinessService service);

}
