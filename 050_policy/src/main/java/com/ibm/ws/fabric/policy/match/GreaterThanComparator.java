package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's (first) value must be greater than the ideal value.
 */
public class GreaterThanComparator extends LowerBoundComparator {

    @Override
    protected boolean comparatorConditionSatisfied(Number ideal, Number candidate) {
        return candidate.doubleValue() > ideal.doubleValue();
    }
}
