package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * supportedVersion holds one String value. No version format or ordering is enforced here, so
 * comparisons between versions depend on how callers read the text.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#SupportsVersionAssertion")
public abstract interface ISupportsVersionAssertion extends IPolicyAssertion {

    /**
     * Gets the supportedVersion property.
     *
     * @return the supportedVersion property from the ISupportsVersionAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#supportedVersion")
    public abstract String getSupportedVersion();

    /**
     * Sets the supportedVersion property.
     *
     * @param supportedVersion - the supportedVersion to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#supportedVersion")
    public abstract void setSupportedVersion(String supportedVersion);
}
