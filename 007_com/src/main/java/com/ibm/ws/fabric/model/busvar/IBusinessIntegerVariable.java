package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A busvar variable representing a whole number.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessIntegerVariable")
public interface IBusinessIntegerVariable extends IBusinessNumericVariable {

    /**
     * Gets the integerMax property.
     *
     * @return the integerMax property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerMax")
    long getIntegerMax();

    /**
     * Sets the integerMax property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerMax")
    void setIntegerMax(long value);

    /**
     * Gets the integerMin property.
     *
     * @return the integerMin property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerMin")
    long getIntegerMin();

    /**
     * Sets the integerMin property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerMin")
    void setIntegerMin(long value);

    /**
     * Gets the integerValue property.
     *
     * @return the integerValue property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerValue")
    long getIntegerValue();

    /**
     * Sets the integerValue property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#integerValue")
    void setIntegerValue(long value);

}
