package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * Model object interface for a concept that captures true/false values. The value of this concept is
 * either true or false.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#BooleanConcept")
public interface IBooleanConcept extends ISimpleBusinessConcept {

}
