package com.galvofen.wsf.client.policy.impl;

import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.policy.Policy;
import com.galvofen.wsf.client.policy.PolicyAdmin;

import java.net.URI;

/**
 * Implementation of {@link PolicyAdmin}, in the policy ontology and its instance namespace.
 */
public class PolicyAdminImpl extends BaseAdminImpl implements PolicyAdmin {

    protected URI getOntologyNamespace() {
        return Policy.ONT_NAMESPACE;
    }

    protected URI getInstanceNamespace() {
        return Policy.INST_NAMESPACE;
    }
}
