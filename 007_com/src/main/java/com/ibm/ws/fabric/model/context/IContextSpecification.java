package com.ibm.ws.fabric.model.context;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A context specification defines the set of dimensions of a context.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/context#ContextSpecification")
public interface IContextSpecification extends IThing {

    /**
     * @return collection of dimension specifications defining the context structure
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionSpecifications")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.context.IDimensionSpecification")
    Collection getDimensionSpecifications();

    /**
     * @param dimensionSpecifications collection of dimension specifications defining the context structure
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionSpecifications")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.context.IDimensionSpecification")
    void setDimensionSpecifications(Collection dimensionSpecifications);

    /**
     * @param dimensionSpecification add new dimension specification to the context
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionSpecifications")
    void addDimensionSpecifications(IDimensionSpecification dimensionSpecification);

    /**
     * @param dimensionSpecification remove a dimension specification from the context
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionSpecifications")
    void removeDimensionSpecifications(IDimensionSpecification dimensionSpecification);

    /**
     * @return the strict flag of this context specification
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#strict")
    boolean isStrict();

    /**
     * @param aFlag the strict flag of this context specification
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#strict")
    void setStrict(boolean aFlag);

}
