package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's date must be on or before the ideal's day.
 */
public class OnOrBeforeDateComparator extends DateComparator {

    @Override
    protected boolean satisfied(int comparison) {
        return comparison <= 0;
    }
}
