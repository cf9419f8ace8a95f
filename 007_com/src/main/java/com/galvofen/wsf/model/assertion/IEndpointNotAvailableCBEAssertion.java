package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * CBE assertion whose only property is a boolean saying whether the endpoint-not-available event
 * is fired. Being primitive, the flag always reads true or false, never null.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#EndpointNotAvailableCBEAssertion")
public abstract interface IEndpointNotAvailableCBEAssertion extends ICbeEnablementAssertion {

    /**
     * Gets the fireEndpointNotAvailableEvent property.
     *
     * @return the fireEndpointNotAvailableEvent property from the
     * IEndpointNotAvailableCBEAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireEndpointNotAvailableEvent")
    public abstract boolean isFireEndpointNotAvailableEvent();

    /**
     * Sets the fireEndpointNotAvailableEvent property.
     *
     * @param fireEndpointNotAvailableEvent - the fireEndpointNotAvailableEvent
     * to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireEndpointNotAvailableEvent")
    public abstract void setFireEndpointNotAvailableEvent(boolean fireEndpointNotAvailableEvent);
}
