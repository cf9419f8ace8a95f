package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.Score;

/**
 * Base of the comparators whose ideal value is an upper bound of the candidate's value. A
 * candidate above the bound scores the ratio bound / value (both positive), kept below the best
 * score; otherwise the worst score.
 */
abstract class UpperBoundComparator extends BoundComparator {

    @Override
    protected Score getRelativeScore(Number ideal, Number candidate) {
        return ratioScore(ideal.doubleValue(), candidate.doubleValue());
    }
}
