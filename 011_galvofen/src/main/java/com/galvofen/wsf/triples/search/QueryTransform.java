package com.galvofen.wsf.triples.search;

import java.util.Collection;

/**
 * Rewrites the arcs of a {@link TripleQuery} that use one of its trigger predicates.
 */
public interface QueryTransform {

    /**
     * @return the predicate symbols, as written in queries, that this transform rewrites.
     */
    Collection getTriggerPredicates();

    /**
     * Rewrites one arc of the query.
     *
     * @param predicate the predicate node of the arc.
     * @param arc the arc that uses a trigger predicate.
     * @param query the query holding the arc.
     */
    void transform(QueryNode predicate, QueryArc arc, TripleQuery query);
}
