package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A BPMN task representation.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#Task")
public interface ITask extends IFlowNode {
    // currently no properties of its own, just establishes the item as being a Task.
}
