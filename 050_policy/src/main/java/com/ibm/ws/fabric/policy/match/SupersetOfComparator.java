package com.ibm.ws.fabric.policy.match;

import java.util.Set;

/**
 * The candidate must have every value of the ideal.
 */
public class SupersetOfComparator extends ValueSetComparator {

    @Override
    protected boolean satisfied(Set<Object> ideal, Set<Object> candidate) {
        return candidate.containsAll(ideal);
    }
}
