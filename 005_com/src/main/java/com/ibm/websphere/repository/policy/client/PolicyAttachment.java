package com.ibm.websphere.repository.policy.client;

import com.ibm.websphere.repository.policy.IPolicyAttachment;
import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * A Policy Attachment attaches a Policy Expression to a given Target Resource.
 * 
 */
public class PolicyAttachment extends BaseClientObject {
    public static final URI ONT_NAMESPACE = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#");
    public static final URI INST_NAMESPACE = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy-inst#");

    @Override
    public URI getOntologyNamespace() {
        return ONT_NAMESPACE;
    }

    @Override
    public URI getInstanceNamespace() {
        return INST_NAMESPACE;
    }

    private IPolicyAttachment getDelegate() {
        return (IPolicyAttachment) getPersisted();
    }

    /**
     * Retrieve the target resource this attachment applies to.
     * 
     * @return target resource uri
     */
    public String getPolicyTargetURI() {
        // If the delegate holds no target URI, toString throws NullPointerException instead of
        // returning null.
        return getDelegate().getPolicyTargetURI().toString();
        }

    /**
     * Set the target resource this attachment applies to
     * 
     * @param target
     *            resource uri
     */
    public void setPolicyTargetURI(String target) {
        // The string is turned into a URI before storing, so the delegate never receives the raw
        // text.
        getDelegate().setPolicyTargetURI(URIs.create(target));
        }

    /**
     * Retrieves the target object of this attachment.
     * 
     * @return BaseClientObject, or null if the target is not found
     */
    public BaseClientObject getTargetObject() {
        // Only NotFoundException becomes null. Any other failure from the session lookup
        // propagates, and the cast fails if the stored target is not a BaseClientObject.
        try {
            return (BaseClientObject) getSession().get(getDelegate().getPolicyTargetURI());
        } catch (NotFoundException nfe) {
            return null;
        }

    }

    /**
     * Retrieve the expression this attachment attaches.
     * 
     * @return policy expression
     */
    public PolicyExpression getAttachedExpression() {
        return (PolicyExpression) a4t(getDelegate().getAttachedExpression());
            }

    /**
     * Set the Expression that this attachment will attach to its target.
     * 
     * @param attachedExpression
     *            policy expression
     */
    public void setAttachedExpression(PolicyExpression attachedExpression) {
        // The client wrapper is unwrapped with getThing() before storing, so a null expression
        // throws NullPointerException here.
        getDelegate().setAttachedExpression((IPolicyExpression) attachedExpression.getThing());
            }
        }
