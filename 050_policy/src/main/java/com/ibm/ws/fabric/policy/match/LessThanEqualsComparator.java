package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's (first) value must be at most the ideal value.
 */
public class LessThanEqualsComparator extends UpperBoundComparator {

    @Override
    protected boolean comparatorConditionSatisfied(Number ideal, Number candidate) {
        return candidate.doubleValue() <= ideal.doubleValue();
    }
}
