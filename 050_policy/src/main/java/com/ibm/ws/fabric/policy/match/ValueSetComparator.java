package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the comparators that relate the candidate's values to the ideal's values as sets of
 * Java values. An empty ideal imposes no constraint; an empty candidate fails. All or nothing.
 */
abstract class ValueSetComparator implements PropertyComparator {

    protected abstract boolean satisfied(Set<Object> ideal, Set<Object> candidate);

    public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
            Collection<TypedValue> candidate, ValueResolver resolver) {
        if (null == ideal || ideal.isEmpty()) {
            return BEST_SCORE;
        }
        if (null == candidate || candidate.isEmpty()) {
            return WORST_SCORE;
        }
        return satisfied(toJava(ideal, resolver), toJava(candidate, resolver)) ? BEST_SCORE : WORST_SCORE;
    }

    private static Set<Object> toJava(Collection<TypedValue> values, ValueResolver resolver) {
        Set<Object> java = new LinkedHashSet<Object>();
        for (TypedValue value : values) {
            java.add(resolver.toJava(value));
        }
        return java;
    }
}
