/*
 * Unchecked exception naming a policy rule that could not be used, keeping its id and the
 * underlying cause for callers.
 */
package com.ibm.ws.fabric.policy.impl;

public class MalformedPolicyRule extends RuntimeException {

    private static final long serialVersionUID = 2650311540457306781L;

    private final String _ruleId;

    public MalformedPolicyRule(String ruleId, Throwable cause) {
        super("Cannot use rule " + ruleId, cause);
        _ruleId = ruleId;
    }

    /**
     * Returns the id as given to the constructor, even when it is null.
     */
    public String getRuleId() {
        return _ruleId;
    }
}
