package com.ibm.websphere.fabric.policy.condition;

/**
 * True when its subexpressions are not all true (the negation of their conjunction; usually one).
 */
public class NotExpression extends BooleanExpression {

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitSubExpressions(visitor.visit(this), visitor);
    }

    @Override
    String getSymbol() {
        return "not";
    }
}
