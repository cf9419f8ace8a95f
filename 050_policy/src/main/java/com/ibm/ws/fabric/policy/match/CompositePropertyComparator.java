package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Scores an assertion property by property: each registered property's comparator scores the
 * candidate's values of that property against the ideal's, and the assertion's score is the mean
 * of those scores (the best score when no property is registered).
 */
public class CompositePropertyComparator implements AssertionComparator {

    private final Map<String, PropertyComparator> _comparators = new LinkedHashMap<String, PropertyComparator>();

    public void registerComparator(String propertyUri, PropertyComparator comparator) {
        _comparators.put(propertyUri, comparator);
    }

    public Score scoreConformity(PolicyAssertion ideal, PolicyAssertion candidate, ValueResolver resolver) {
        AveragedScore average = new AveragedScore();
        for (Map.Entry<String, PropertyComparator> entry : _comparators.entrySet()) {
            String property = entry.getKey();
            Score score = entry.getValue().scoreConformity(property, values(ideal, property),
                values(candidate, property), resolver);
            average.addTerm(score.asDouble());
        }
        return average;
    }

    private static Collection<TypedValue> values(PolicyAssertion assertion, String property) {
        TypedValueSet values = (assertion.getInstanceProperties() == null) ? null
            : assertion.getInstanceProperties().getValues(property);
        return (values == null) ? Collections.<TypedValue> emptySet() : values.getAll();
    }
}
