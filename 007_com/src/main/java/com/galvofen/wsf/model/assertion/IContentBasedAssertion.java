package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Adds one flag, automatic, to the policy assertion. It is a primitive boolean, so it can never be
 * null and an unset value cannot be told apart through this getter.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#ContentBasedAssertion")
public abstract interface IContentBasedAssertion extends IPolicyAssertion {

    /**
     * Gets the automatic property.
     *
     * @return the automatic property from the IContentBasedAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#automatic")
    public abstract boolean isAutomatic();

    /**
     * Sets the automatic property.
     *
     * @param automatic - the automatic to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#automatic")
    public abstract void setAutomatic(boolean automatic);
}
