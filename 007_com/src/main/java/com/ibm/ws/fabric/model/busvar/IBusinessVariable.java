package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

/**
 * The root definitional type for business variables.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessVariable")
public interface IBusinessVariable extends IThing {

    /**
     * Gets the fieldLabel property.
     *
     * @return the fieldLabel property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#fieldLabel")
    String getFieldLabel();

    /**
     * Sets the fieldLabel property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#fieldLabel")
    void setFieldLabel(String value);

    /**
     * Gets the permission property.
     *
     * @return the permission property (may be null)
     * @see BusvarOntology.Enumerations
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#permission")
    String getPermission();

    /**
     * Sets the permission property.
     *
     * @param value new property value (may be null)
     * @see BusvarOntology.Enumerations
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#permission")
    void setPermission(String value);

    /**
     * Gets the tag property.
     *
     * @return the tag property (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#tag")
    String getTag();

    /**
     * Sets the tag property.
     *
     * @param value new property value (may be null)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#tag")
    void setTag(String value);

}
