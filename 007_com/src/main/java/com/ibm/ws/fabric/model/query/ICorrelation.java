package com.ibm.ws.fabric.model.query;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * A query correlated with some other element of the model.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/query#Correlation")
public interface ICorrelation extends IQuery {

    /**
     * Get a reference to the correlated model element.
     * @return The correlated element
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#target")
    URI getTarget();
    
    /**
     * Set the correlated element.
     * @param ref the correlated element
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#target")
    void setTarget(URI ref);
}
