/*
 * An and node: visiting offers it to the visitor, and only a true return descends into the
 * subexpressions in order.
 */
package com.ibm.websphere.fabric.policy.condition;

/**
 * True when every subexpression is true.
 */
public class AndExpression extends BooleanExpression {

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitSubExpressions(visitor.visit(this), visitor);
    }

    @Override
    String getSymbol() {
        return "and";
    }
}
