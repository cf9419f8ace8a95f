package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

/**
 * A BPMN event definition.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#EventDefinition")
public interface IEventDefinition extends IThing {
}
