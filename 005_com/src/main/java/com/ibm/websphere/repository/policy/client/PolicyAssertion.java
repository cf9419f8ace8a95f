package com.ibm.websphere.repository.policy.client;

import com.ibm.websphere.repository.policy.IPolicyAssertion;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * A policy assertion is committed to and must be fulfilled by a policy subject.
 */
public class PolicyAssertion extends BaseClientObject {
    /**
     * Same ontology and instance namespace values as PolicyAttachment and PolicyExpression
     * declare, so all three types report one namespace pair.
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
     * Casts the persisted object on every call, so it must implement IPolicyAssertion or every
     * accessor below throws ClassCastException. No flag state is kept in this class.
     */
    private IPolicyAssertion getDelegate() {
        return (IPolicyAssertion) getPersisted();
    }

    /**
     * @return Returns the ignorable.
     */
    public boolean isWspIgnorable() {
        return getDelegate().isWspIgnorable();
    }

    /**
     * @param ignorable The ignorable to set.
     */
    public void setWspIgnorable(boolean ignorable) {
        getDelegate().setWspIgnorable(ignorable);
    }

    /**
     * @return Returns the optional.
     */
    public boolean isWspOptional() {
        return getDelegate().isWspOptional();
    }

    /**
     * @param optional The optional to set.
     */
    public void setWspOptional(boolean optional) {
        getDelegate().setWspOptional(optional);
    }

}
