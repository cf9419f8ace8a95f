package com.ibm.ws.fabric.policy.compose;

/**
 * A policy rule (policy container) found applicable to a request, with what the merge needs: the
 * type of its target, its natural order (the position of the target's dimension) and its priority.
 * Rules sort by natural order first, then by rule priority; lower values come first, and later
 * rules override earlier ones in the merge.
 */
public final class ApplicableRule implements Comparable<ApplicableRule> {

    private final String _ruleId;

    private String _targetType;

    private int _priority;

    private int _natural;

    public ApplicableRule(String ruleId) {
        _ruleId = ruleId;
    }

    public String getRuleId() {
        return _ruleId;
    }

    public void setTargetType(String targetType) {
        _targetType = targetType;
    }

    /**
     * @return the type URI of the rule's target, or null for an untargeted rule
     */
    public String getTargetType() {
        return _targetType;
    }

    void setNaturalOrder(int natural) {
        _natural = natural;
    }

    int getNaturalOrder() {
        return _natural;
    }

    void setRulePriority(int priority) {
        _priority = priority;
    }

    int getRulePriority() {
        return _priority;
    }

    public int compareTo(ApplicableRule other) {
        if (other == this) {
            return 0;
        }
        int nc = compare(getNaturalOrder(), other.getNaturalOrder());
        if (nc != 0) {
            return nc;
        }
        return compare(getRulePriority(), other.getRulePriority());
    }

    @Override
    public String toString() {
        return new StringBuffer().append("~~").append(getRuleId()).append("~~").toString();
    }

    /**
     * Uses comparison rather than subtraction, so values such as Integer.MAX_VALUE cannot overflow
     * the result.
     */
    private static int compare(int i1, int i2) {
        return (i1 == i2) ? 0 : (i1 < i2 ? -1 : 1);
    }
}
