package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A BPMN sequence flow.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#Flow")
public interface IFlow extends IFlowElement {

    /**
     * @return the source node
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#sourceNode")
    IFlowNode getSourceNode();

    /**
     * Sets the source node
     * 
     * @param sourceNode the source node
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#sourceNode")
    void setSourceNode(IFlowNode sourceNode);
    
    /**
     * @return the target node of this sequence flow
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#targetNode")
    IFlowNode getTargetNode();
    
    /**
     * Sets the target node of this sequence flow
     * 
     * @param targetNode the target node
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#targetNode")
    void setTargetNode(IFlowNode targetNode);
}
