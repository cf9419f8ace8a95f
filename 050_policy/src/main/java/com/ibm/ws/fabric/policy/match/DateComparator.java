package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;

/**
 * Base of the comparators of dates: the (first) values are xsd:date or xsd:dateTime lexical forms,
 * compared by calendar day (YYYY-MM-DD). An empty ideal imposes no constraint; an empty candidate
 * fails. All or nothing.
 */
abstract class DateComparator implements PropertyComparator {

    /**
     * @param comparison negative when the candidate's day is before the ideal's, 0 on the same
     *            day, positive after
     */
    protected abstract boolean satisfied(int comparison);

    public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
            Collection<TypedValue> candidate, ValueResolver resolver) {
        if (null == ideal || ideal.isEmpty()) {
            return BEST_SCORE;
        }
        if (null == candidate || candidate.isEmpty()) {
            return WORST_SCORE;
        }
        String idealDay = day(ideal.iterator().next().getValue());
        String candidateDay = day(candidate.iterator().next().getValue());
        if (idealDay == null || candidateDay == null) {
            return WORST_SCORE;
        }
        return satisfied(candidateDay.compareTo(idealDay)) ? BEST_SCORE : WORST_SCORE;
    }

    private static String day(String lexical) {
        if (lexical == null) {
            return null;
        }
        String trimmed = lexical.trim();
        return (trimmed.length() > 10) ? trimmed.substring(0, 10) : trimmed;
    }
}
