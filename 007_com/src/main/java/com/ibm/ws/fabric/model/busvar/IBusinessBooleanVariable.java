package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * The business variable type to model boolean values.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessBooleanVariable")
public interface IBusinessBooleanVariable extends IBusinessVariable {

    /**
     * Gets the booleanValue property.
     *
     * @return the booleanValue property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#booleanValue")
    boolean isBooleanValue();

    /**
     * Sets the booleanValue property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#booleanValue")
    void setBooleanValue(boolean value);

}
