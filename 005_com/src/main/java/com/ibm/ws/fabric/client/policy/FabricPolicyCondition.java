/*
 * Client-side wrapper for a persisted policy condition. It reports the policy ontology and
 * instance namespaces, and it forwards the condition ordinal to the IFabricPolicyCondition
 * delegate obtained by casting getPersisted.
 */
package com.ibm.ws.fabric.client.policy;

import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public class FabricPolicyCondition extends BaseClientObject{

    /**
     * Namespace used in the ontology.
     */
    public static final URI ONT_NAMESPACE = URI.create(
            "http://www.ibm.com/websphere/fabric/policy#");

    public static final URI INST_NAMESPACE = URIs.create(
            "http://www.ibm.com/websphere/fabric/policy-inst#");

    @Override
    public URI getOntologyNamespace(){
        return ONT_NAMESPACE;
    }
    @Override
    public URI getInstanceNamespace(){
        return INST_NAMESPACE;
    }
    /**
     * The cast throws ClassCastException if the persisted object is not an IFabricPolicyCondition;
     * subclasses in this package declare their own, narrower delegate accessor.
     */
    private IFabricPolicyCondition getDelegate(){
        return (IFabricPolicyCondition) getPersisted();
    }
    public int getConditionOrdinal(){
        return getDelegate().getConditionOrdinal();
    }
    
    public void setConditionOrdinal(int conditionOrdinal){
        getDelegate().setConditionOrdinal(conditionOrdinal);
    }
}
