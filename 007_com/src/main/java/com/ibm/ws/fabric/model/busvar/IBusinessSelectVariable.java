package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * The business variable type used to model singular enumeration values.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessSelectVariable")
public interface IBusinessSelectVariable extends IBusinessEnumerationVariable {

    /**
     * Gets the selectValue property.
     *
     * @return the selectValue property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#selectValue")
    String getSelectValue();

    /**
     * Sets the selectValue property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#selectValue")
    void setSelectValue(String value);

}
