package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A BPMN flow node.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#FlowNode")
public interface IFlowNode extends IFlowElement {
    // currently no properties of its own, just establishes the item as being a FlowNode.
}
