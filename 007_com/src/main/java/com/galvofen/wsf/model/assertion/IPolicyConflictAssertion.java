package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;
import java.util.Collection;

/**
 * Failure assertion that names one assertion and any number of policies, all by URI. They are
 * java.net.URI values rather than object references, so nothing here ensures that they point at
 * existing things. policyURI is a raw Collection typed only by the annotation string; addPolicyURI
 * and removePolicyURI take URI and are the checked way in.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#PolicyConflictAssertion")
public abstract interface IPolicyConflictAssertion extends IPolicyFailureAssertion {

    /**
     * Gets the assertionURI property.
     *
     * @return the assertionURI property from the IPolicyConflictAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionURI")
    public abstract URI getAssertionURI();

    /**
     * Sets the assertionURI property.
     *
     * @param assertionURI - the assertionURI to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionURI")
    public abstract void setAssertionURI(URI assertionURI);

    /**
     * Gets the policyURI property.
     *
     * @return the policyURI property from the IPolicyConflictAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#policyURI")
    @OntologyCollectionClass(name = "java.net.URI")
    public abstract Collection /* java.net.URI */ getPolicyURI();

    /**
     * Adds a value for the policyURI property.
     *
     * @param policyURI - the policyURI to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#policyURI")
    public abstract void addPolicyURI(URI policyURI);

    /**
     * Removes a value for the policyURI property.
     *
     * @param policyURI - the policyURI to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#policyURI")
    public abstract void removePolicyURI(URI policyURI);

    /**
     * Sets the policyURI property.
     *
     * @param policyURI - the policyURI to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#policyURI")
    @OntologyCollectionClass(name = "java.net.URI")
    public abstract void setPolicyURI(Collection /* java.net.URI */ policyURI);
}
