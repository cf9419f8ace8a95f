package com.ibm.ws.fabric.policy.compose;

import java.util.List;

/**
 * Finds, within a stable portion, the policy rules that apply to the coordinates of one request.
 */
public abstract class PolicyFilter {

    /**
     * @return the applicable rules, each with its rule id and target type
     */
    public abstract List<ApplicableRule> findRelevantPolicies(DynamicPortion dynamic);
}
