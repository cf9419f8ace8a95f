package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A business concept of type time.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#TimeConcept")
public interface ITimeConcept extends ISimpleBusinessConcept {

}
