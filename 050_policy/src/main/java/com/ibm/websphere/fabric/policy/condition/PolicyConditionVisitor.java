package com.ibm.websphere.fabric.policy.condition;

/**
 * Visits the expressions of a policy condition. For a boolean expression, returning true descends
 * into its subexpressions; false skips them (the visitor handled them itself, or wants none).
 */
public abstract class PolicyConditionVisitor {

    public boolean visit(AndExpression expr) {
        return true;
    }

    public boolean visit(OrExpression expr) {
        return true;
    }

    public boolean visit(NotExpression expr) {
        return true;
    }

    public void visit(AssertionDimensionExpression expr) {
        // nothing by default
    }

    public void visit(ConceptDimensionExpression expr) {
        // nothing by default
    }

    public void visit(ModelDimensionExpression expr) {
        // nothing by default
    }
}
