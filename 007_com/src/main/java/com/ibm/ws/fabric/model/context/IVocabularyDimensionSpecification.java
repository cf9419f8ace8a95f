package com.ibm.ws.fabric.model.context;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A vocabulary dimension specification.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/context#VocabularyDimensionSpecification")
public interface IVocabularyDimensionSpecification extends IDimensionSpecification {

}
