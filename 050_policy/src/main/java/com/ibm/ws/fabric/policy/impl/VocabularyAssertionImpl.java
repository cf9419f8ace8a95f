package com.ibm.ws.fabric.policy.impl;

import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.model.policy.PolicyOntology;

/**
 * A vocabulary (business concept) assertion read from its instance properties: the concept it
 * is about, its values (the inline value, as literals) and, for a constraint, the comparator
 * that candidates' values are compared with.
 */
public class VocabularyAssertionImpl extends PolicyAssertion<PropertyMap> {

    private static final String CONCEPT = PolicyOntology.Properties.VOCABULARY_CONSTRAINT_CONCEPT_URI.toString();

    private static final String VALUE = PolicyOntology.Properties.ASSERTION_INLINE_VALUE_URI.toString();

    private static final String COMPARATOR = PolicyOntology.Properties.VOCABULARY_CONSTRAINT_COMPARATOR_URI.toString();

    private final PolicyAssertion _assertion;

    public VocabularyAssertionImpl(PolicyAssertion assertion) {
        _assertion = assertion;
    }

    /**
     * @return the name of the comparator of a constraint, or null for a capability
     */
    public String getComparatorName() {
        TypedValue comparator = getInstanceProperties().getOneValue(COMPARATOR);
        return (comparator == null) ? null : comparator.getValue();
    }

    /**
     * @return true if the assertion constrains the concept's value (it names a comparator),
     *         false if it states a capability
     */
    public boolean isConstraint() {
        return getComparatorName() != null;
    }

    /**
     * @return the URI of the business concept the assertion is about
     */
    public String getPropertyName() {
        TypedValue concept = getInstanceProperties().getOneValue(CONCEPT);
        return (concept == null) ? null : concept.getValue();
    }

    /**
     * @return the values of the concept; empty when there are none
     */
    public TypedValueSet getValues() {
        TypedValueSet values = getInstanceProperties().getValues(VALUE);
        return (values == null) ? new TypedValueSet() : values;
    }

    @Override
    public String getTypeUri() {
        return _assertion.getTypeUri();
    }

    @Override
    public String getSourceUri() {
        return _assertion.getSourceUri();
    }

    @Override
    public PropertyMap getInstanceProperties() {
        return _assertion.getInstanceProperties();
    }

    @Override
    public PropertyMap getTypeAnnotations() {
        return _assertion.getTypeAnnotations();
    }

    @Override
    public boolean isRequired() {
        return _assertion.isRequired();
    }

    @Override
    public boolean isLocked() {
        return _assertion.isLocked();
    }

    @Override
    public boolean isFilledFromContext() {
        return _assertion.isFilledFromContext();
    }
}
