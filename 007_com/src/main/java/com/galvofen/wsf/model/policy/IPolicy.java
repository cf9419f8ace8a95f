package com.galvofen.wsf.model.policy;

import com.ibm.ws.fabric.model.busvar.IBusinessVariable;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.subscriber.IEntity;

import java.net.URI;
import java.util.Collection;

/**
 * Describes a policy in the universe of discourse.
 *
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/policy#Policy")
public interface IPolicy extends IThing {

    /**
     * Get the owner of the principal this Policy belongs to.
     *
     * @return the owner principal id
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#authorId")
    String getAuthorId();

    /**
     * Set the owner of the principal this Policy belongs to.
     *
     * @param authorId
     *            the owner principal
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#authorId")
    void setAuthorId(String authorId);

    /**
     * Get the date the policy becomes effective
     *
     * @return the effective date
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate")
    Date getEffectiveDate();

    /**
     * Set the date the policy becomes effective.
     *
     * @param effectiveDate
     *            the effective date to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate")
    void setEffectiveDate(Date effectiveDate);

    /**
     * Get the date effective date expired
     *
     * @return the expired date
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#expirationDate")
    Date getExpirationDate();

    /**
     * Set the date effective date expired.
     *
     * @param expirationDate
     *            the expired date to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#expirationDate")
    void setExpirationDate(Date expirationDate);

    /**
     * Add a policy assertion property
     *
     * @param policyAssertion
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion")
    void addPolicyAssertion(IPolicyAssertion policyAssertion);

    /**
     * @return Returns the policyAssertion.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.assertion.IPolicyAssertion")
    Collection getPolicyAssertion();

    /**
     * Remove the policy assertion property
     *
     * @param policyAssertion
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion")
    void removePolicyAssertion(IPolicyAssertion policyAssertion);

    /**
     * @param policyAssertions The policyAssertions to set.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.assertion.IPolicyAssertion")
    void setPolicyAssertion(Collection policyAssertions);

    /**
     * Add a policy condition
     *
     * @param policyCondition
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyCondition")
    void addPolicyCondition(IPolicyCondition policyCondition);

    /**
     * @return Returns the policyCondition.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyCondition")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.policy.IPolicyCondition")
    Collection getPolicyCondition();

    /**
     * Remove a policy condition
     *
     * @param policyCondition
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyCondition")
    void removePolicyCondition(IPolicyCondition policyCondition);

    /**
     * @param policyConditions The policyConditions to set.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyCondition")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.policy.IPolicyCondition")
    void setPolicyCondition(Collection policyConditions);

    /**
     * Get the assertion action target.
     *
     * @return the target
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyTarget")
    URI getPolicyTarget();

    /**
     * Set the assertion action target
     *
     * @param policyTarget
     *            the target to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#policyTarget")
    void setPolicyTarget(URI policyTarget);

    /**
     * Get the policy priority.
     *
     * @return the priority
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#priority")
    int getPriority();

    /**
     * Set the policy priority
     *
     * @param priority
     *            the priority to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#priority")
    void setPriority(int priority);

    /**
     * Add a business variable
     *
     * @param businessVariable
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#usesVariable")
    void addUsesVariable(IBusinessVariable businessVariable);

    /**
     * @return Returns the usesVariable.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#usesVariable")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.busvar.IBusinessVariable")
    Collection getUsesVariable();

    /**
     * Remove a business variable
     *
     * @param businessVariable
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#usesVariable")
    void removeUsesVariable(IBusinessVariable businessVariable);

    /**
     * @param businessVariables The businessVariables to set.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#usesVariable")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.busvar.IBusinessVariable")
    void setUsesVariable(Collection businessVariables);

    /**
     * The entity that wrote this policy.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#author")
    IEntity getAuthor();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#author")
    void setAuthor(IEntity author);

    /**
     * The entity that published this policy.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#publisher")
    IEntity getPublisher();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#publisher")
    void setPublisher(IEntity publisher);

    /**
     * The visibility of this policy.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#visibility")
    String getVisibility();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#visibility")
    void setVisibility(String visibility);

    /**
     * The environment this policy applies in.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#environment")
    String getEnvironment();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/policy#environment")
    void setEnvironment(String environment);

}
