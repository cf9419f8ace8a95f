package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * Abstract interface from which specific simple business concepts derive.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#SimpleBusinessConcept")
public interface ISimpleBusinessConcept extends IBusinessConcept {
// nothing else --- just here for subclassing
}
