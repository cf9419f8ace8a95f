package com.galvofen.wsf.triples.search;

/**
 * Restricts the initial node to any value but the given ones.
 */
public class NotInConstraint extends OneOfConstraint {

    @Override
    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    public String toString() {
        return " NOT" + super.toString();
    }
}
