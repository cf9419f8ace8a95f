package com.galvofen.wsf.engine.policy;

/**
 * Scores one property value of a source assertion against the goal's value of that property.
 * Named by the assertionPropertyComparator annotation of the property and created through its
 * no-argument constructor.
 */
public interface AssertionPropertyComparator {

    /**
     * @return a score from 0 (not met) to 1 (fully met).
     */
    float compare(Object goalValue, Object sourceValue);
}
