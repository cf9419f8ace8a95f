package com.ibm.websphere.repository.policy.client;

import com.ibm.websphere.repository.policy.IPolicyAssertion;
import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;

/**
 * A Policy Expression possibly contains Policy Assertions and Nested Policy
 * Expressions. A Nested Policy Expression can be thought of as a reference to
 * another Policy Expression.
 * 
 */
public class PolicyExpression extends BaseClientObject {
    /**
     * Identical to the namespaces in PolicyAssertion and PolicyAttachment, and PolicyReference
     * inherits these too.
     */
    public static final URI ONT_NAMESPACE = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#");
    public static final URI INST_NAMESPACE = URIs.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy-inst#");

    @Override
    public URI getOntologyNamespace() {
        return ONT_NAMESPACE;
    }

    @Override
    public URI getInstanceNamespace() {
        return INST_NAMESPACE;
    }

    /**
     * Every method below goes through this cast, including those a PolicyReference inherits, so
     * any persisted object used here must implement IPolicyExpression.
     */
    private IPolicyExpression getDelegate() {
        return (IPolicyExpression) getPersisted();
    }

    /**
     * Add the policy expression.
     * 
     * @param nestedExpression nested expression
     */
    public void addNestedExpression(PolicyExpression nestedExpression) {
        // Client wrappers are unwrapped with getThing() before reaching the delegate, so a null
        // argument throws NullPointerException.
        getDelegate().addNestedExpression((IPolicyExpression) nestedExpression.getThing());
            }

    /**
     * @return A collection of all policy expressions in this container.
     */
    public Collection getNestedExpression() {
        return (a4t(getDelegate().getNestedExpression()));
            }

    /**
     * Remove the policy expression from this container.
     * 
     * @param nestedExpression nested expression
     */

    public void removeNestedExpression(PolicyExpression nestedExpression) {
        getDelegate().removeNestedExpression((IPolicyExpression) nestedExpression.getThing());
            }

    /**
     * Replace the policy expressions within this container.
     * 
     * @param nestedExpression a collection of policy expressions
     */
    public void setNestedExpression(Collection nestedExpression) {
        // Unlike add and remove, the collection goes to the delegate as given, and its elements
        // are not unwrapped with getThing().
        getDelegate().setNestedExpression(nestedExpression);
            }

    /**
     * Add the policy assertion.
     * 
     * @param policyAssertion policy assertion
     */
    public void addPolicyAssertion(PolicyAssertion policyAssertion) {
        getDelegate().addPolicyAssertion((IPolicyAssertion) policyAssertion.getThing());
            }

    /**
     * @return A collection of all policy assertions in this container.
     */
    public Collection getPolicyAssertion() {
        return (a4t(getDelegate().getPolicyAssertion()));
            }

    /**
     * Remove the policy assertion from this container.
     * 
     * @param policyAssertion policy assertion
     */

    public void removePolicyAssertion(PolicyAssertion policyAssertion) {
        getDelegate().removePolicyAssertion((IPolicyAssertion) policyAssertion.getThing());
            }

    /**
     * Replace the policy assertions within this container.
     * 
     * @param policyAssertion a collection of policy assertions
     */
    public void setPolicyAssertion(Collection policyAssertion) {
        // Passed through as given, like setNestedExpression, and no element is unwrapped here.
        getDelegate().setPolicyAssertion(policyAssertion);
            }

    /**
     * @return Returns the policyXmlFragment.
     */
    public String getPolicyXmlFragment() {
        // The fragment is stored and returned as plain text, and nothing here parses or checks it.
        return getDelegate().getPolicyXmlFragment();
            }

    /**
     * @param policyXmlFragment The policyXmlFragment to set.
     */
    public void setPolicyXmlFragment(String policyXmlFragment) {
        getDelegate().setPolicyXmlFragment(policyXmlFragment);
            }

        }
