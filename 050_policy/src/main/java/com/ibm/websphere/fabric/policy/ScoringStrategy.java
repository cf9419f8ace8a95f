package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.PolicyAssertion;

/**
 * Decides which assertions count when a candidate policy is scored against an ideal. This one
 * counts every assertion; subclasses leave some out.
 */
public class ScoringStrategy {

    /**
     * @return true if the assertion counts in the score
     */
    public boolean shouldConsider(PolicyAssertion assertion) {
        return true;
    }
}
