package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A busvar variable representing a decimal value.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessFloatVariable")
public interface IBusinessFloatVariable extends IBusinessNumericVariable {

    /**
     * Gets the floatMax property.
     *
     * @return the floatMax property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatMax")
    float getFloatMax();

    /**
     * Sets the floatMax property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatMax")
    void setFloatMax(float value);

    /**
     * Gets the floatMin property.
     *
     * @return the floatMin property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatMin")
    float getFloatMin();

    /**
     * Sets the floatMin property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatMin")
    void setFloatMin(float value);

    /**
     * Gets the floatValue property.
     *
     * @return the floatValue property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatValue")
    float getFloatValue();

    /**
     * Sets the floatValue property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#floatValue")
    void setFloatValue(float value);

    /**
     * Gets the precision property.
     *
     * @return the precision property
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#precision")
    int getPrecision();

    /**
     * Sets the precision property.
     *
     * @param value new property value
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#precision")
    void setPrecision(int value);

}
