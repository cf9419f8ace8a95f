package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Model object interface for a value that is a boolean, either true or false.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#BooleanValue")
public interface IBooleanValue extends IValue {

    /**
     * Gets the boolean value that this value represents.
     * 
     * @return the boolean value that this value represents
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#booleanValue")
    public boolean isBooleanValue();

    /**
     * Uses the same property uri as isBooleanValue, so both accessors bind one stored value. The
     * primitive parameter cannot carry null.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#booleanValue")
    public void setBooleanValue(boolean b);

}
