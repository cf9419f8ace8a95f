package com.ibm.ws.fabric.model.busvar;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A collection of enumeration identifiers.
 **/
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/busvar#BusinessMultiselectVariable")
public interface IBusinessMultiselectVariable extends IBusinessEnumerationVariable {

    /**
     * Gets the multiselectValue collection.
     *
     * @return the multiselectValue collection (may be empty)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#multiselectValue")
    @OntologyCollectionClass(name = "java.lang.String")
    Collection getMultiselectValue();

    /**
     * Sets the multiselectValue collection.
     *
     * @param value new property values (may be empty)
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#multiselectValue")
    @OntologyCollectionClass(name = "java.lang.String")
    void setMultiselectValue(Collection value);

    /**
     * Adds a value to the multiselectValue collection.
     *
     * @param value the value to be added
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#multiselectValue")
    void addMultiselectValue(String value);

    /**
     * Removes a value from the multiselectValue collection.
     *
     * @param value the value to be removed
     **/
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/busvar#multiselectValue")
    void removeMultiselectValue(String value);

}
