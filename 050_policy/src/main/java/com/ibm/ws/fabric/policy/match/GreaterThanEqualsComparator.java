package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's (first) value must be at least the ideal value.
 */
public class GreaterThanEqualsComparator extends LowerBoundComparator {

    @Override
    protected boolean comparatorConditionSatisfied(Number ideal, Number candidate) {
        return candidate.doubleValue() >= ideal.doubleValue();
    }
}
