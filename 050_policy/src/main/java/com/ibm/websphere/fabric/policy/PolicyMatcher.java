package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.CompositePolicy;

/**
 * Scores how well a candidate policy (the capabilities of an endpoint) conforms to an ideal
 * policy (the composed policy of a request).
 */
public interface PolicyMatcher {

    Score scoreConformity(CompositePolicy ideal, CompositePolicy candidate);

    /**
     * @param strategy decides which assertions count; null counts them all
     */
    Score scoreConformity(CompositePolicy ideal, CompositePolicy candidate, ScoringStrategy strategy);
}
