package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * CBE assertion with one boolean that says whether the context extraction event is fired. Being
 * primitive, the flag always reads true or false, never null.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#ContextExtractionCBEAssertion")
public abstract interface IContextExtractionCBEAssertion extends ICbeEnablementAssertion {

    /**
     * Gets the fireContextExtractionEvent property.
     *
     * @return the fireContextExtractionEvent property from the
     * IContextExtractionCBEAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireContextExtractionEvent")
    public abstract boolean isFireContextExtractionEvent();

    /**
     * Sets the fireContextExtractionEvent property.
     *
     * @param fireContextExtractionEvent - the fireContextExtractionEvent to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#fireContextExtractionEvent")
    public abstract void setFireContextExtractionEvent(boolean fireContextExtractionEvent);
}
