package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The ideal's (first) value is a regular expression that the candidate's (first) value must match
 * as a whole. An empty ideal imposes no constraint; an empty candidate or an invalid expression
 * fails.
 */
public class RegularExpressionComparator implements PropertyComparator {

    public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
            Collection<TypedValue> candidate, ValueResolver resolver) {
        if (null == ideal || ideal.isEmpty()) {
            return BEST_SCORE;
        }
        if (null == candidate || candidate.isEmpty()) {
            return WORST_SCORE;
        }
        String expression = ideal.iterator().next().getValue();
        String value = candidate.iterator().next().getValue();
        try {
            return (value != null && Pattern.matches(expression, value)) ? BEST_SCORE : WORST_SCORE;
        } catch (PatternSyntaxException invalid) {
            return WORST_SCORE;
        }
    }
}
