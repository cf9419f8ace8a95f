package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionComparator;

/**
 * The default assertion comparator: an endpoint assertion of the goal's type meets the goal fully,
 * whatever its properties; one of another type does not.
 */
public class TypeComparator implements AssertionComparator {

    private static final float MATCH = 1.0f;
    private static final float NO_MATCH = 0.0f;

    public float compare(final Assertion goal, final Assertion source) {
        return goal.getType().equals(source.getType()) ? MATCH : NO_MATCH;
    }
}
