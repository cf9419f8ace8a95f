package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

/**
 * A BPMN flow element.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#FlowElement")
public interface IFlowElement extends IThing {
}
