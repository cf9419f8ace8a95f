package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * oneWayContextDuration is a plain int with no unit given here. Nothing in this interface limits
 * its range, so zero and negative values can be set.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#ContextKeepAliveAssertion")
public abstract interface IContextKeepAliveAssertion extends com.galvofen.wsf.model.assertion.IPolicyAssertion {

    /**
     * Gets the oneWayContextDuration property.
     *
     * @return the oneWayContextDuration property from the
     * IContextKeepAliveAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#oneWayContextDuration")
    public abstract int getOneWayContextDuration();

    /**
     * Sets the oneWayContextDuration property.
     *
     * @param oneWayContextDuration - the oneWayContextDuration to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#oneWayContextDuration")
    public abstract void setOneWayContextDuration(int oneWayContextDuration);
}
