package com.galvofen.wsf.triples.condition;

import com.galvofen.wsf.triples.assertions.TripleCondition;

/**
 * Evaluator for changes applied unconditionally: every condition holds.
 */
public final class NullConditionEvaluator implements IConditionEvaluator {

    public void execute(TripleCondition condition, Integer writeVersion) {
        // every condition holds
    }
}
