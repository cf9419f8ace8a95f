package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Failure assertion with a single String reasonCode. No format or allowed values are set here, so
 * an empty or null code is not rejected by this interface.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#RejectAlwaysAssertion")
public abstract interface IRejectAlwaysAssertion extends IPolicyFailureAssertion {

    /**
     * Gets the reasonCode property.
     *
     * @return the reasonCode property from the IRejectAlwaysAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#reasonCode")
    public abstract String getReasonCode();

    /**
     * Sets the reasonCode property.
     *
     * @param reasonCode - the reasonCode to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#reasonCode")
    public abstract void setReasonCode(String reasonCode);
}
