package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A SetInContextAssertion declares that a policy attachment is intended to (re)set an
 * entry in a message's context wrapper.  It attaches to a property URI (maps to an unqualified
 * key in the ISimpleBusinessConcept attached to the containing IVocabularyAssertion object)
 * and has a value (see IVocabularyAssertion) and casting/type hint (maps to IVocabularyAssertion)
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#SetInContextAssertion")
public interface ISetInContextAssertion  extends IVocabularyAssertion {

}
