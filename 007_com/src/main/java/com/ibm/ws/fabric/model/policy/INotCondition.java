package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * Defines a condition that will NOT be applied to an attachment.
 * Think of this as a NOT group.  Everything in here is NOT true
 * if combined.  Could be used as a policy negation
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#NotCondition")
public interface INotCondition extends IConditionGroup {

}
