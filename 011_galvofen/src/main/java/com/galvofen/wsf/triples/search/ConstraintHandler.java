package com.galvofen.wsf.triples.search;

/**
 * Receives the constraints of query nodes, one method per type of constraint.
 *
 * @see NodeConstraint#apply(QueryNode, ConstraintHandler)
 */
public interface ConstraintHandler {

    void handle(QueryNode node, ExactConstraint exact);

    void handle(QueryNode node, OneOfConstraint oneOf);

    void handle(QueryNode node, LikeConstraint like);

    void handle(QueryNode node, RangeConstraint range);

    void handle(QueryNode node, SubQueryConstraint subQuery);

    void handle(QueryNode node, NotInConstraint notIn);
}
