package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A business concept of type date.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#DateConcept")
public interface IDateConcept extends ISimpleBusinessConcept {

}
