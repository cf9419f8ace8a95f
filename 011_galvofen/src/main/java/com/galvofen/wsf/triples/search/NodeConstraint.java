package com.galvofen.wsf.triples.search;

/**
 * A restriction on the values a {@link QueryNode} may take.
 */
public abstract class NodeConstraint {

    /**
     * Hands this constraint to the handler method for its own type.
     */
    public abstract void apply(QueryNode node, ConstraintHandler handler);

    /**
     * @return the xsd type URI of the values this constraint allows, or null if not known.
     */
    public abstract String getTypeUri();
}
