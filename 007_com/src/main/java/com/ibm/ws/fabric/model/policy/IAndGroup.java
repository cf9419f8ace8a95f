package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A grouping of policy conditions that must all be true for a particular
 * policy expression or attachment to apply.
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#AndGroup")
public interface IAndGroup extends IConditionGroup {

}
