package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * CBE assertion whose only property is a boolean saying whether the no-endpoint-for-policy event
 * is fired. Being primitive, the flag always reads true or false, never null.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#NoEndpointForPolicyCBEAssertion")
public abstract interface INoEndpointForPolicyCBEAssertion extends ICbeEnablementAssertion {

    /**
     * Gets the fireNoEndpointForPolicyEvent property.
     *
     * @return the fireNoEndpointForPolicyEvent property from the
     * INoEndpointForPolicyCBEAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireNoEndpointForPolicyEvent")
    public abstract boolean isFireNoEndpointForPolicyEvent();

    /**
     * Sets the fireNoEndpointForPolicyEvent property.
     *
     * @param fireNoEndpointForPolicyEvent - the fireNoEndpointForPolicyEvent to
     * set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireNoEndpointForPolicyEvent")
    public abstract void setFireNoEndpointForPolicyEvent(boolean fireNoEndpointForPolicyEvent);
}
