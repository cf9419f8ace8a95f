package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's (first) value must be less than the ideal value.
 */
public class LessThanComparator extends UpperBoundComparator {

    @Override
    protected boolean comparatorConditionSatisfied(Number ideal, Number candidate) {
        return candidate.doubleValue() < ideal.doubleValue();
    }
}
