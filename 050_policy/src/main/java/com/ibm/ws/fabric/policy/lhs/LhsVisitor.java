/*
 * Base visitor whose defaults do nothing. The boolean visits return true, so containers descend
 * into their children. And and or fall back to the compound method, so overriding that one method
 * covers both.
 */
package com.ibm.ws.fabric.policy.lhs;

public class LhsVisitor {

    public boolean visit(AndCondition c) {
        return visit((CompoundCondition) c);
    }

    public boolean visit(OrCondition c) {
        return visit((CompoundCondition) c);
    }

    public boolean visit(CompoundCondition c) {
        return true;
    }

    public boolean visit(NotCondition c) {
        return true;
    }

    public boolean visit(DimensionCondition c) {
        return true;
    }

    public void visit(DirectRestriction c) {
        // does nothing
    }
}
