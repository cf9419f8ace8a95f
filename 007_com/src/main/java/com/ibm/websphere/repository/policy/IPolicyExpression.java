/*
 * Typed view of a policy expression. Expressions can nest inside one another and hold policy
 * assertions, and the XML fragment keeps the expression's source text. Both collection properties
 * have add, get, remove and set accessors bound to one property URI. OntologyCollectionClass names
 * the element type that the untyped Collection holds.
 */
package com.ibm.websphere.repository.policy;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A policy expression: nested expressions, policy assertions and the XML fragment it was read
 * from.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyExpression")
public interface IPolicyExpression extends IThing {

    /**
     * Adds one expression to the nestedExpression values. An IPolicyReference can also be passed
     * here, because it extends this interface.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#nestedExpression")
    void addNestedExpression(IPolicyExpression value);

    /**
     * This is a raw Collection, so the OntologyCollectionClass name is the only place that says
     * its elements are IPolicyExpression.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#nestedExpression")
    @OntologyCollectionClass(name="com.ibm.websphere.repository.policy.IPolicyExpression")
    Collection getNestedExpression();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#nestedExpression")
    void removeNestedExpression(IPolicyExpression value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#nestedExpression")
    @OntologyCollectionClass(name="com.ibm.websphere.repository.policy.IPolicyExpression")
    void setNestedExpression(Collection value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion")
    void addPolicyAssertion(IPolicyAssertion value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion")
    @OntologyCollectionClass(name="com.ibm.websphere.repository.policy.IPolicyAssertion")
    Collection getPolicyAssertion();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion")
    void removePolicyAssertion(IPolicyAssertion value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion")
    @OntologyCollectionClass(name="com.ibm.websphere.repository.policy.IPolicyAssertion")
    void setPolicyAssertion(Collection value);

    /**
     * A plain string holding XML text. Nothing in this interface ties it to the nested expressions
     * or the assertions.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyXmlFragment")
    String getPolicyXmlFragment();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyXmlFragment")
    void setPolicyXmlFragment(String value);
}
