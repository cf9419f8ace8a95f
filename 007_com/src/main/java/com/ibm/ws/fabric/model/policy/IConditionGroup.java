/*
 * Gives the And, Or and Not groups their member list: one conditionGroupPolicyCondition property
 * that the setter replaces whole, or that add and remove change one condition at a time.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A condition group groups multiple fabric policy conditions
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#ConditionGroup")
public interface IConditionGroup extends IFabricPolicyCondition {
	/**
	 * The Collection is raw, and only the annotation names IFabricPolicyCondition as its element
	 * type. A group is itself a condition, so groups can nest inside other groups.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition")
	@OntologyCollectionClass(name="com.ibm.ws.fabric.model.policy.IFabricPolicyCondition")
	void setConditionGroupPolicyCondition(Collection value);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition")
	@OntologyCollectionClass(name="com.ibm.ws.fabric.model.policy.IFabricPolicyCondition")
	Collection getConditionGroupPolicyCondition();

	/**
	 * The parameter type fixes the element type here, so no collection-class annotation appears.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition")
	void addConditionGroupPolicyCondition(IFabricPolicyCondition value);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition")
	void removeConditionGroupPolicyCondition(IFabricPolicyCondition value);
}
