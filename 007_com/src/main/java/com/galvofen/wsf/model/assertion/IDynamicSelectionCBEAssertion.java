package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * CBE assertion whose only property is a boolean saying whether the dynamic selection event is
 * fired. The getter uses the is-prefix for a primitive boolean.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#DynamicSelectionCBEAssertion")
public abstract interface IDynamicSelectionCBEAssertion extends ICbeEnablementAssertion {

    /**
     * Gets the fireDynamicSelectionEvent property.
     *
     * @return the fireDynamicSelectionEvent property from the
     * IDynamicSelectionCBEAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireDynamicSelectionEvent")
    public abstract boolean isFireDynamicSelectionEvent();

    /**
     * Sets the fireDynamicSelectionEvent property.
     *
     * @param fireDynamicSelectionEvent - the fireDynamicSelectionEvent to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireDynamicSelectionEvent")
    public abstract void setFireDynamicSelectionEvent(boolean fireDynamicSelectionEvent);
}
