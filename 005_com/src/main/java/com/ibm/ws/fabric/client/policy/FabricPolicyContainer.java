/*
 * Client-side wrapper for a persisted policy container that links one attachment, one policy
 * expression and an integer priority. Each accessor goes through the IFabricPolicyContainer
 * obtained by casting getPersisted: setters unwrap client objects with getThing, and getters
 * rewrap the stored model objects with a4t and cast them back to the client types.
 */
package com.ibm.ws.fabric.client.policy;

import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.ibm.websphere.repository.policy.client.PolicyExpression;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public class FabricPolicyContainer extends BaseClientObject{

    /**
     * Namespace used in the ontology.
     */
    public static final URI ONT_NAMESPACE = URI.create("http://www.ibm.com/websphere/fabric/policy#");

    /**
     * Namespace used for instance data.
     */
    public static final URI INST_NAMESPACE = URIs.create("http://www.ibm.com/websphere/fabric/policy-inst#");

    @Override
    public URI getOntologyNamespace() {
        return ONT_NAMESPACE;
    }

    @Override
    public URI getInstanceNamespace() {
        return INST_NAMESPACE;
    }

    private IFabricPolicyContainer getDelegate() {
        return (IFabricPolicyContainer) getPersisted();
    }

    /**
     * Calls getThing on the argument, so a null attachment throws NullPointerException before the
     * delegate is reached.
     */
    public void setContainedAttachment(FabricPolicyAttachment containedAttachment){
        getDelegate().setContainedAttachment((IFabricPolicyAttachment)containedAttachment.getThing());
    }

    /**
     * The a4t result is cast to FabricPolicyAttachment, so the stored attachment must map to that
     * client class or the cast fails.
     */
    public FabricPolicyAttachment getContainedAttachment(){
        return (FabricPolicyAttachment)a4t(getDelegate().getContainedAttachment());
    }

    public int getPriority() {
       return getDelegate().getPriority();
    }
    
    public void setPriority(int priority) {
       getDelegate().setPriority(priority);
    }
    
    public PolicyExpression getContainedExpression() {
       return (PolicyExpression)a4t(getDelegate().getContainedExpression());
    }
   
    public void setContainedExpression(PolicyExpression containedExpression) {
       getDelegate().setContainedExpression((IPolicyExpression)containedExpression.getThing());
    }

}
