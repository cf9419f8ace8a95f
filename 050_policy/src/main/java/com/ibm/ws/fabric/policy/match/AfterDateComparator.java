package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's date must be after the ideal's day.
 */
public class AfterDateComparator extends DateComparator {

    @Override
    protected boolean satisfied(int comparison) {
        return comparison > 0;
    }
}
