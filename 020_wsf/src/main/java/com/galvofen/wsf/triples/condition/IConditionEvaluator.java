package com.galvofen.wsf.triples.condition;

import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;

/**
 * Evaluates the pre- and postconditions of triple changes while they are applied.
 */
public interface IConditionEvaluator {

    /**
     * Evaluates one condition against the store as it stands at the given version.
     *
     * @param condition the named assertion and its parameters.
     * @param writeVersion the version the changes are written at.
     * @throws InternalAssertionFailure if the condition does not hold.
     */
    void execute(TripleCondition condition, Integer writeVersion) throws InternalAssertionFailure;
}
