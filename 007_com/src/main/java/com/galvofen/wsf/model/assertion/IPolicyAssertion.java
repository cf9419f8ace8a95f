package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * Root of the assertion types in this package; every subtype inherits these properties. An
 * assertion holds any number of directives plus three boolean flags: locked, required and visible.
 * The flags are primitives, so none can be null and this interface offers no way to tell an unset
 * flag from a set one. assertionDirective is a raw Collection whose element type is given only by
 * the OntologyCollectionClass name string. setAssertionDirective is therefore not type-checked,
 * while addAssertionDirective and removeAssertionDirective take IAssertionDirective. All four
 * directive accessors must keep the same property URI.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#PolicyAssertion")
public abstract interface IPolicyAssertion extends IThing {

    /**
     * Gets the assertionDirective property.
     *
     * @return the assertionDirective property from the IPolicyAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionDirective")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.assertion.IAssertionDirective")
    public abstract Collection /* com.galvofen.wsf.model.assertion.IAssertionDirective */ getAssertionDirective();

    /**
     * Adds a value for the assertionDirective property.
     *
     * @param assertionDirective - the assertionDirective to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionDirective")
    public abstract void addAssertionDirective(com.galvofen.wsf.model.assertion.IAssertionDirective assertionDirective);

    /**
     * Removes a value for the assertionDirective property.
     *
     * @param assertionDirective - the assertionDirective to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionDirective")
    public abstract void removeAssertionDirective(com.galvofen.wsf.model.assertion.IAssertionDirective assertionDirective);

    /**
     * Sets the assertionDirective property.
     *
     * @param assertionDirective - the assertionDirective to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#assertionDirective")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.assertion.IAssertionDirective")
    public abstract void setAssertionDirective(Collection /* com.galvofen.wsf.model.assertion.IAssertionDirective */ assertionDirective);

    /**
     * Gets the locked property.
     *
     * @return the locked property from the IPolicyAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#locked")
    public abstract boolean isLocked();

    /**
     * Sets the locked property.
     *
     * @param locked - the locked to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#locked")
    public abstract void setLocked(boolean locked);

    /**
     * Gets the required property.
     *
     * @return the required property from the IPolicyAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#required")
    public abstract boolean isRequired();

    /**
     * Sets the required property.
     *
     * @param required - the required to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#required")
    public abstract void setRequired(boolean required);

    /**
     * Gets the visible property.
     *
     * @return the visible property from the IPolicyAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#visible")
    public abstract boolean isVisible();

    /**
     * Sets the visible property.
     *
     * @param visible - the visible to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#visible")
    public abstract void setVisible(boolean visible);
}
