package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * assertionScope is a free String. This interface fixes no allowed values, so any text, including
 * an empty string, can be set and has to be checked where it is read.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#PropagatePolicyAssertion")
public abstract interface IPropagatePolicyAssertion extends IPolicyAssertion {

    /**
     * Gets the assertionScope property.
     *
     * @return the assertionScope property from the IPropagatePolicyAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionScope")
    public abstract String getAssertionScope();

    /**
     * Sets the assertionScope property.
     *
     * @param assertionScope - the assertionScope to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionScope")
    public abstract void setAssertionScope(String assertionScope);
}
