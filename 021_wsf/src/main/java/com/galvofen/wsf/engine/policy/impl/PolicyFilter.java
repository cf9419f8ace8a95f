package com.galvofen.wsf.engine.policy.impl;

import java.util.List;

/**
 * Finds, within a stable portion, the policy rules that apply to the coordinates of one request.
 */
public abstract class PolicyFilter {

    /**
     * @return the applicable rules, as {@link ApplicableRule}s.
     */
    public abstract List findRelevantPolicies(DynamicPortion dynamic);
}
