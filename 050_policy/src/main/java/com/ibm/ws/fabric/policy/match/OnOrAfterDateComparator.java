package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's date must be on or after the ideal's day.
 */
public class OnOrAfterDateComparator extends DateComparator {

    @Override
    protected boolean satisfied(int comparison) {
        return comparison >= 0;
    }
}
