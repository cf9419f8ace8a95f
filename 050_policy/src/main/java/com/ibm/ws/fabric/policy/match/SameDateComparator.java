package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's date must be on the ideal's day.
 */
public class SameDateComparator extends DateComparator {

    @Override
    protected boolean satisfied(int comparison) {
        return comparison == 0;
    }
}
