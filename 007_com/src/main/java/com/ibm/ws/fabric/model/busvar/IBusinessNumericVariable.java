package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * An abstract business variable type to represent numeric values.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessNumericVariable")
public interface IBusinessNumericVariable extends IBusinessVariable {

    /**
     * Gets the unitsLabel property.
     *
     * @return the unitsLabel property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#unitsLabel")
    String getUnitsLabel();

    /**
     * Sets the unitsLabel property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#unitsLabel")
    void setUnitsLabel(String value);

}
