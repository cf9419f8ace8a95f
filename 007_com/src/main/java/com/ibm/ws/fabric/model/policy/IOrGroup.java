package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A grouping of policy conditions that will constrain a particular expression's
 * application when any of the conditions are true.
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#OrGroup")
public interface IOrGroup extends IConditionGroup {

}
