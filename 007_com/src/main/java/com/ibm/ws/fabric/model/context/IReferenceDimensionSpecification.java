package com.ibm.ws.fabric.model.context;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A reference dimension specification.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/context#ReferenceDimensionSpecification")
public interface IReferenceDimensionSpecification extends IDimensionSpecification {

}
