package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A BPMN event.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#Event")
public interface IEvent extends IFlowNode {
}
