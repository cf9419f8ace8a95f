package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * The business variable type to model values that represent an instance of one or more enumerations on the model.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessEnumerationVariable")
public interface IBusinessEnumerationVariable extends IBusinessVariable {

    /**
     * Gets the enumerationBaseUri property.
     *
     * @return the enumerationBaseUri property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#enumerationBaseUri")
    URI getEnumerationBaseUri();

    /**
     * Sets the enumerationBaseUri property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#enumerationBaseUri")
    void setEnumerationBaseUri(URI value);

}
