package com.ibm.ws.fabric.model.cba;

import com.ibm.websphere.repository.base.IDocument;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A Business Process
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#ProcessFlow")
public interface IProcessFlow extends IThing {

    /**
     * 
     * @return the collection of flows, events and/or tasks that make up this
     *         process
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#containsFlowElement")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IFlowElement")
    Collection getContainsFlowElement();

    /**
     * Sets the collection of flows, events and/or tasks that make up this
     * process
     * 
     * @param containsFlowElement the collection of flows, events and/or tasks
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#containsFlowElement")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IFlowElement")
    void setContainsFlowElement(Collection containsFlowElement);

    /**
     * Adds a flow, event or task that makes up this process
     * 
     * @param containsFlowElement a new flow, event or task to include in the
     *            process
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#containsFlowElement")
    void addContainsFlowElement(IFlowElement containsFlowElement);

    /**
     * Removes a flow, event or task from this process
     * 
     * @param containsFlowElement the flow, event or task to remove
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#containsFlowElement")
    void removeContainsFlowElement(IFlowElement containsFlowElement);

    /**
     * 
     * @return the XML file that contains the definition of this process
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#processXml")
    IDocument getProcessXml();

    /**
     * Sets the XML file that contains the definition of this process
     * 
     * @param processXml the XML document
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#processXml")
    void setProcessXml(IDocument processXml);
    
}
