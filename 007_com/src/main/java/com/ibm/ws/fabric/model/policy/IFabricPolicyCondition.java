package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

/**
 * A policy condition is a logical expression that forms a conditional piece
 * of policy expressions.
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#FabricPolicyCondition")
public interface IFabricPolicyCondition extends IThing {

	/**
	 * This is a primitive int, so the getter never yields null. Nothing here checks ordinals for
	 * uniqueness, sign or gaps among sibling conditions.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionOrdinal")
	int getConditionOrdinal();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionOrdinal")
	void setConditionOrdinal(int value);

}
