/*
 * Typed view of a policy attachment, which links a target named only by URI to one attached policy
 * expression. Each getter and setter pair names the same ontology property, so both act on one
 * stored value.
 */
package com.ibm.websphere.repository.policy;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * Attaches a policy expression to the object named by the policy target URI.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyAttachment")
public interface IPolicyAttachment extends IThing {

    /**
     * This is a plain URI rather than a typed model object, so the target does not have to be an
     * IThing.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyTargetURI")
    URI getPolicyTargetURI();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyTargetURI")
    void setPolicyTargetURI(URI value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#attachedExpression")
    IPolicyExpression getAttachedExpression();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#attachedExpression")
    void setAttachedExpression(IPolicyExpression value);
}
