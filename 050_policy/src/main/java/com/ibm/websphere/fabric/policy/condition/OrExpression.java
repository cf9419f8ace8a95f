/*
 * An or node: visiting offers it to the visitor first, and only a true return visits the
 * subexpressions in order.
 */
package com.ibm.websphere.fabric.policy.condition;

/**
 * True when any subexpression is true.
 */
public class OrExpression extends BooleanExpression {

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitSubExpressions(visitor.visit(this), visitor);
    }

    @Override
    String getSymbol() {
        return "or";
    }
}
