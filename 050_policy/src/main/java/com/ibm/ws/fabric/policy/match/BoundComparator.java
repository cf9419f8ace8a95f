package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.Score;

/**
 * Base of the comparators whose ideal value bounds the candidate's value: a candidate on the wrong
 * side of the bound scores how close it comes, as a ratio of the two values.
 */
abstract class BoundComparator extends AbstractNumericComparator {

    /**
     * @return numerator / denominator, truncated and kept below the best score, when both are
     *         positive; the worst score otherwise
     */
    Score ratioScore(double numerator, double denominator) {
        if (numerator <= 0 || denominator <= 0) {
            return WORST_SCORE;
        }
        return new Score(Math.min(truncate(numerator / denominator), 1.0 - EPSILON));
    }
}
