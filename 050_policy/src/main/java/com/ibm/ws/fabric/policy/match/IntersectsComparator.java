package com.ibm.ws.fabric.policy.match;

import java.util.Collections;
import java.util.Set;

/**
 * The candidate must have at least one of the ideal's values.
 */
public class IntersectsComparator extends ValueSetComparator {

    @Override
    protected boolean satisfied(Set<Object> ideal, Set<Object> candidate) {
        return !Collections.disjoint(ideal, candidate);
    }
}
