package com.galvofen.wsf.model.assertion;

import com.ibm.ws.fabric.model.busvar.IBusinessVariable;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * Directive that pairs a property URI with a business variable. Both properties are single-valued.
 * Each getter and setter pair carries the same ontology property URI; changing one annotation
 * without the other would split reads and writes across two properties.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#AssertionPropertyVariableBindingDirective")
public abstract interface IAssertionPropertyVariableBindingDirective extends IAssertionPropertyDirective {

    /**
     * Gets the businessVariable property.
     *
     * @return the businessVariable property from the
     * IAssertionPropertyVariableBindingDirective instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#businessVariable")
    public abstract IBusinessVariable getBusinessVariable();

    /**
     * Sets the businessVariable property.
     *
     * @param businessVariable - the businessVariable to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#businessVariable")
    public abstract void setBusinessVariable(IBusinessVariable businessVariable);

    /**
     * Gets the propertyURI property.
     *
     * @return the propertyURI property from the
     * IAssertionPropertyVariableBindingDirective instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#propertyURI")
    public abstract URI getPropertyURI();

    /**
     * Sets the propertyURI property.
     *
     * @param propertyURI - the propertyURI to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#propertyURI")
    public abstract void setPropertyURI(URI propertyURI);
}
