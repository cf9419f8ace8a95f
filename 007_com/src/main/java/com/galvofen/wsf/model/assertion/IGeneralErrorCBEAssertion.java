package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * CBE assertion whose only property is a boolean saying whether the general error event is fired.
 * The flag is primitive, so it never reads null.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#GeneralErrorCBEAssertion")
public abstract interface IGeneralErrorCBEAssertion extends ICbeEnablementAssertion {

    /**
     * Gets the fireGeneralErrorEvent property.
     *
     * @return the fireGeneralErrorEvent property from the
     * IGeneralErrorCBEAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireGeneralErrorEvent")
    public abstract boolean isFireGeneralErrorEvent();

    /**
     * Sets the fireGeneralErrorEvent property.
     *
     * @param fireGeneralErrorEvent - the fireGeneralErrorEvent to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireGeneralErrorEvent")
    public abstract void setFireGeneralErrorEvent(boolean fireGeneralErrorEvent);
}
