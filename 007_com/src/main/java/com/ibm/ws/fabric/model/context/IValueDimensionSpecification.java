package com.ibm.ws.fabric.model.context;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A value dimension specification.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/context#ValueDimensionSpecification")
public interface IValueDimensionSpecification extends IDimensionSpecification {

}
