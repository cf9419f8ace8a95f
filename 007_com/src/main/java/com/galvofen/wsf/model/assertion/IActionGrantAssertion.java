package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * Bound to the ontology class named in the annotation. Each accessor is tied to its property by
 * its own annotation URI, so the get, add, remove and set methods for allowedAction must keep the
 * same URI or they act on different properties. allowedAction is a raw Collection whose element
 * type is given only by the OntologyCollectionClass name string, so the compiler does not check
 * that setAllowedAction receives only IChannelAction values. allowedService holds a single value.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#ActionGrantAssertion")
public abstract interface IActionGrantAssertion extends com.galvofen.wsf.model.assertion.IPolicyAssertion {

    /**
     * Gets the allowedAction property.
     *
     * @return the allowedAction property from the IActionGrantAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedAction")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IChannelAction")
    public abstract Collection /* com.galvofen.wsf.model.service.IChannelAction */ getAllowedAction();

    /**
     * Adds a value for the allowedAction property.
     *
     * @param allowedAction - the allowedAction to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedAction")
    public abstract void addAllowedAction(com.galvofen.wsf.model.service.IChannelAction allowedAction);

    /**
     * Removes a value for the allowedAction property.
     *
     * @param allowedAction - the allowedAction to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedAction")
    public abstract void removeAllowedAction(com.galvofen.wsf.model.service.IChannelAction allowedAction);

    /**
     * Sets the allowedAction property.
     *
     * @param allowedAction - the allowedAction to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedAction")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IChannelAction")
    public abstract void setAllowedAction(Collection /* com.galvofen.wsf.model.service.IChannelAction */ allowedAction);

    /**
     * Gets the allowedService property.
     *
     * @return the allowedService property from the IActionGrantAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedService")
    public abstract com.galvofen.wsf.model.service.ISubscribableService getAllowedService();

    /**
     * Sets the allowedService property.
     *
     * @param allowedService - the allowedService to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#allowedService")
    public abstract void setAllowedService(com.galvofen.wsf.model.service.ISubscribableService allowedService);
}
