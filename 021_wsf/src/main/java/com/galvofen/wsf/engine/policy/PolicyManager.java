package com.galvofen.wsf.engine.policy;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;

/**
 * Computes the effective policy for a context, and customizes the rules of the catalog.
 */
public interface PolicyManager {

    /**
     * Builds the policy that holds for the context: the merged assertions of the policy rules
     * whose conditions the context meets.
     */
    Policy buildPolicy(Context context) throws InvalidContextException, PolicyException;

    /**
     * Replaces the rules for the rule's target and conditions by a rule with the given assertions,
     * and returns the policy that then holds for them.
     */
    Policy customizePolicy(PolicyRule policyRule) throws PolicyException;
}
