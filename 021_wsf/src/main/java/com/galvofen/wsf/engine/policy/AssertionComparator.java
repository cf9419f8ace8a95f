package com.galvofen.wsf.engine.policy;

/**
 * Scores how well a source assertion (of an endpoint) meets a goal assertion (of a policy) of the
 * same type. Named by the assertionComparator annotation of the assertion's class and created
 * through its no-argument constructor.
 */
public interface AssertionComparator {

    /**
     * @return a score from 0 (not met) to 1 (fully met).
     */
    float compare(Assertion goal, Assertion source);
}
