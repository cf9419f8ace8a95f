package com.ibm.websphere.fabric.policy.condition;

/**
 * A node of a policy condition: a boolean combination of other expressions, or a test of one
 * dimension of the request.
 */
public abstract class Expression {

    /**
     * Lets the visitor see this expression (and, for boolean expressions, its subexpressions).
     */
    public abstract void visit(PolicyConditionVisitor visitor);
}
