package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;

/**
 * Scores how well the values of one property of a candidate assertion conform to the values of
 * the same property of an ideal assertion. Implementations are created by class name, so they need
 * a public no-argument constructor.
 */
public interface PropertyComparator {

    /**
     * The candidate's values fully conform.
     */
    Score BEST_SCORE = AssertionComparator.BEST_SCORE;

    /**
     * The candidate's values do not conform at all.
     */
    Score WORST_SCORE = AssertionComparator.WORST_SCORE;

    Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
            Collection<TypedValue> candidate, ValueResolver resolver);
}
