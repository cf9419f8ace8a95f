package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.PolicyAssertion;

/**
 * Scores how well a candidate assertion conforms to an ideal assertion of the same type.
 * Implementations are created by class name, so they need a public no-argument constructor.
 */
public interface AssertionComparator {

    /**
     * The candidate fully conforms.
     */
    Score BEST_SCORE = new Score(1.0);

    /**
     * The candidate does not conform at all.
     */
    Score WORST_SCORE = new Score(0.0);

    Score scoreConformity(PolicyAssertion ideal, PolicyAssertion candidate, ValueResolver resolver);
}
