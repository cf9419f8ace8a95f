/*
 * Narrows the assertions the base scoring strategy weighs for dynamic assembly: a null assertion
 * and the hours-of-operation and supports-version assertion types are excluded, and every other
 * type is considered.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.policy.ScoringStrategy;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.galvofen.wsf.model.assertion.AssertionOntology;

class DaScoringStrategy extends ScoringStrategy {

  private static final String HOO_ASSERTION = AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_CURI.toString();
  private static final String VERSION_ASSERTION = AssertionOntology.Classes.SUPPORTS_VERSION_ASSERTION_CURI.toString();

  @Override
  public boolean shouldConsider(PolicyAssertion assertion) {
    if (null == assertion) {
      return false;
    }
    String typeUri = assertion.getTypeUri();
    return !HOO_ASSERTION.equals(typeUri) && !VERSION_ASSERTION.equals(typeUri);
  }
}
