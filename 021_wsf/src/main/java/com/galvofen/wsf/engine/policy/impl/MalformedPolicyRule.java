/*
 * Unchecked exception carrying the id of a policy rule that could not be used, with its cause.
 */
package com.galvofen.wsf.engine.policy.impl;

public class MalformedPolicyRule extends RuntimeException {
    private final String _ruleId;

    public MalformedPolicyRule(String ruleId, Throwable cause) {
        super("Cannot use rule " + ruleId, cause);
        _ruleId = ruleId;
    }

    public String getRuleId() {
        return _ruleId;
    }
}
