package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * The business variable type used to model string values.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessStringVariable")
public interface IBusinessStringVariable extends IBusinessVariable {

    /**
     * Gets the stringValue property.
     *
     * @return the stringValue property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#stringValue")
    String getStringValue();

    /**
     * Sets the stringValue property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#stringValue")
    void setStringValue(String value);

}
