package com.ibm.ws.fabric.policy.lhs;

import java.util.ArrayList;
import java.util.List;

/**
 * The path from the root of a condition tree down to the condition being visited, which a
 * {@link TriggeredTransform} matches its pattern against.
 */
public final class ConditionPath {

    private final List<LhsCondition> _path = new ArrayList<LhsCondition>();

    void push(LhsCondition condition) {
        _path.add(condition);
    }

    LhsCondition pop() {
        return _path.remove(_path.size() - 1);
    }

    /**
     * @param depth 0 for the condition visited, 1 for its parent, and so on.
     */
    public LhsCondition peek(int depth) {
        return _path.get(_path.size() - 1 - depth);
    }

    /**
     * True when the last conditions of the path are instances of the pattern's classes, the last
     * class for the condition visited. Example: [And, Not] matches a "not" directly below an "and".
     */
    boolean matches(Class<?>[] pattern) {
        if (pattern == null || pattern.length > _path.size()) {
            return false;
        }
        int offset = _path.size() - pattern.length;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].isInstance(_path.get(offset + i))) {
                return false;
            }
        }
        return true;
    }
}
