package com.ibm.websphere.fabric.policy.condition;

import java.util.ArrayList;
import java.util.List;

/**
 * An and, or or not over subexpressions.
 */
public abstract class BooleanExpression extends Expression {

    private final List<Expression> _subExpressions = new ArrayList<Expression>();

    /**
     * Adds a subexpression after those already held.
     */
    public void add(Expression expression) {
        if (expression == null) {
            throw new IllegalArgumentException("Cannot add a null expression");
        }
        _subExpressions.add(expression);
    }

    /**
     * @return the live list of subexpressions, in order
     */
    public List<Expression> getSubExpressions() {
        return _subExpressions;
    }

    /**
     * Visits the subexpressions in order when the visitor asks to descend.
     */
    protected final void visitSubExpressions(boolean descend, PolicyConditionVisitor visitor) {
        if (descend) {
            for (Expression e : _subExpressions) {
                e.visit(visitor);
            }
        }
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(getSymbol());
        for (Expression e : _subExpressions) {
            buffer.append(' ').append(e);
        }
        return buffer.append(')').toString();
    }

    abstract String getSymbol();
}
