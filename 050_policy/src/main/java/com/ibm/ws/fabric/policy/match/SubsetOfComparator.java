package com.ibm.ws.fabric.policy.match;

import java.util.Set;

/**
 * Every value of the candidate must be one of the ideal's values.
 */
public class SubsetOfComparator extends ValueSetComparator {

    @Override
    protected boolean satisfied(Set<Object> ideal, Set<Object> candidate) {
        return ideal.containsAll(candidate);
    }
}
