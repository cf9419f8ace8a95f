package com.galvofen.wsf.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

/**
 * Policy Condition
 *
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/policy#PolicyCondition")
public interface IPolicyCondition extends IThing {

    /**
     * Get the condition grammar
     *
     * @return the grammar
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionGrammer")
    URI getConditionGrammer();

    /**
     * Set the condition grammar
     *
     * @param conditionGrammer
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionGrammer")
    void setConditionGrammer(URI conditionGrammer);

    /**
     * Add a condition refers to
     *
     * @param conditionRefersTo
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo")
    void addConditionRefersTo(URI conditionRefersTo);

    /**
     * @return Returns the conditionRefersTo.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo")
    @OntologyCollectionClass(name = "java.net.URI")
    Collection getConditionRefersTo();

    /**
     * Remove a condition refers to
     *
     * @param conditionRefersTo
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo")
    void removeConditionRefersTo(URI conditionRefersTo);

    /**
     * @param conditionRefersTos The conditionRefersTos to set.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo")
    @OntologyCollectionClass(name = "java.net.URI")
    void setConditionRefersTo(Collection conditionRefersTos);

    /**
     * Get condition statement
     *
     * @return the statement
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionStatement")
    String getConditionStatement();

    /**
     * Set the condition statement
     *
     * @param conditionStatement
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#conditionStatement")
    void setConditionStatement(String conditionStatement);

}
