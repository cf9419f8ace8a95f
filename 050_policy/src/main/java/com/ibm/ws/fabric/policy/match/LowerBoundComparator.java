package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.Score;

/**
 * Base of the comparators whose ideal value is a lower bound of the candidate's value. A
 * candidate below the bound scores the ratio value / bound (both positive), kept below the best
 * score; otherwise the worst score.
 */
abstract class LowerBoundComparator extends BoundComparator {

    @Override
    protected Score getRelativeScore(Number ideal, Number candidate) {
        return ratioScore(candidate.doubleValue(), ideal.doubleValue());
    }
}
