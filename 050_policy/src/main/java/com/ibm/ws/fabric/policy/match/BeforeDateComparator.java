package com.ibm.ws.fabric.policy.match;

/**
 * The candidate's date must be before the ideal's day.
 */
public class BeforeDateComparator extends DateComparator {

    @Override
    protected boolean satisfied(int comparison) {
        return comparison < 0;
    }
}
