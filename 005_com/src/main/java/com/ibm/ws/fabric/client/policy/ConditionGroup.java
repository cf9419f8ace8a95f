package com.ibm.ws.fabric.client.policy;

import com.ibm.ws.fabric.model.policy.IConditionGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;

import java.util.Collection;

/**
 * A condition that holds other conditions; all state lives on the persisted IConditionGroup.
 */
public class ConditionGroup extends FabricPolicyCondition {

    private IConditionGroup getDelegate(){
        // Throws ClassCastException if the persisted object is not an IConditionGroup.
        return (IConditionGroup) getPersisted();
    }

    /**
     * Adds a FabricPolicyCondition to the set of FabricPolicyCondition's that 
     * are part of this ConditionGroup
     * @param conPolicy the FabricPolicyCondition to add
     */
    public void addConditionGroupPolicyCondition(FabricPolicyCondition conPolicy){
        // Stores the persisted IFabricPolicyCondition of conPolicy, not the client object; a null
        // conPolicy throws NullPointerException.
        getDelegate().addConditionGroupPolicyCondition((IFabricPolicyCondition) conPolicy.getThing());
    }
    
    /**
     * Returns the Collection of FabricPolicyCondition's that make up this ConditionGroup
     * @return the Collection of FabricPolicyCondition's 
     */
    public Collection getConditionGroupPolicyCondition(){
        return a4t(getDelegate().getConditionGroupPolicyCondition());
    }

    /**
     * Removes the given FabricPolicyCondition from the Collection of FabricPolicyCondition's
     * that makeup this ConditionGroup
     * @param conPolicy the FabricPolicyCondition to remove
     */
    public void removeConditionGroupPolicyCondition(FabricPolicyCondition conPolicy){
        getDelegate().removeConditionGroupPolicyCondition((IFabricPolicyCondition) conPolicy.getThing());
    }
   
    /**
     * Sets the Collection of FabricPolicyCondition's that make up this ConditionGroup
     * @param conPolicy the Collection of FabricPolicyCondition's that make up this ConditionGroup
     */
    public void setConditionGroupPolicyCondition(Collection conPolicy){
        // Unlike add and remove, the elements are passed through as given, with no getThing
        // unwrapping.
        getDelegate().setConditionGroupPolicyCondition(conPolicy);
    }
}
