/*
 * Rewrites a condition tree until no transform applies. Each pass tries the transforms in order,
 * walking the tree depth first. A pass stops at the first node where the path matches the current
 * transform's pattern and that transform reports a change. A change restarts from the first
 * transform, and the loop ends only after a pass with no change, so every transform must
 * eventually report false.
 */
package com.ibm.ws.fabric.policy.lhs;

import java.util.List;

/**
 * Applies triggered transforms to a condition tree until none applies any more.
 */
final class ConditionMatcher {

    static ConditionMatcher compile(TriggeredTransform xform) {
        return new ConditionMatcher(new TriggeredTransform[] { xform });
    }

    static ConditionMatcher compile(TriggeredTransform[] xforms) {
        return new ConditionMatcher(xforms);
    }

    private ConditionMatcher(TriggeredTransform[] xforms) {
        _transforms = xforms;
    }

    LhsCondition replaceAll(LhsCondition original) {
        // _curXform is instance state shared by replaceInternal and recurse, so two calls on one
        // matcher must not overlap.
        synchronized (this) {
            return replaceInternal(original);
        }
    }

    private LhsCondition replaceInternal(LhsCondition original) {
        final AndCondition root;
        if (original instanceof AndCondition) {
            root = (AndCondition) original;
        } else {
            // Wrapping gives every transform a parent above the top condition. The caller gets
            // this "and" back even for a single condition.
            root = new AndCondition();
            root.addCondition(original);
        }
        boolean anyChange;
        ConditionPath path = new ConditionPath();
        do {
            anyChange = false;
            for (int i = 0; i < _transforms.length; i++) {
                _curXform = _transforms[i];
                if (recurse(root, path)) {
                    anyChange = true;
                    // The tree has changed, so matching restarts with the first transform.
                    break;
                }
            }
        } while (anyChange);
        return root;
    }

    private boolean recurse(LhsCondition condition, ConditionPath path) {
        LhsCondition got;
        try {
            if (condition == null) {
                return false;
            }
            path.push(condition);
            // The transform is only called when the pattern matches the path ending at this node.
            if (path.matches(_curXform.getPattern()) && _curXform.transform(path)) {
                return true;
            }
            List<LhsCondition> sub = condition.getConditions();
            for (int i = 0; i < sub.size(); i++) {
                // The walk returns as soon as a change happens, so the list is never iterated
                // after a transform has altered it.
                if (recurse(sub.get(i), path)) {
                    return true;
                }
            }
        } finally {
            // A null condition was never pushed, so nothing is popped for it.
            got = (condition == null) ? null : path.pop();
        }
        // This checks that the popped entry is the node pushed here. A transform that leaves the
        // path pushed or popped is caught at once.
        if (got != condition) { // self-check
            String msg = new StringBuffer().append("Pop did not match; path stack is being misused. at ")
                .append(condition).append(" got ").append(got).toString();
            throw new IllegalStateException(msg);
        }
        return false;
    }

    private final TriggeredTransform[] _transforms;
    private TriggeredTransform _curXform;
}
