package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A business concept of type string.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#StringConcept")
public interface IStringConcept extends ISimpleBusinessConcept {

}
