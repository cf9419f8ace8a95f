/*
 * Query rewrite for like and ilike arcs: it reads the arc's object as a string expression, puts a
 * LikeConstraint on the arc's subject, then discards the expression node and the arc from the
 * query.
 */
package com.galvofen.wsf.triples.search;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * examines initial query for wsf:like and wsf:ilike arcs and removes them
 * as individual arcs to add a like constraint to the subject for relevant matches.
 */
public class LikeTransform extends QueryTransformSupport {

    private static final Log LOG = LogFactory.getLog(LikeTransform.class);

    private static final String WSF_LIKE = "wsf:like";
    private static final String WSF_ILIKE = "wsf:ilike";
    private static final List TRIGGERS = Arrays.asList(new String[] { WSF_LIKE, WSF_ILIKE });

    public Collection getTriggerPredicates() {
        return TRIGGERS;
    }

    public void transform(final QueryNode node, final QueryArc arc, final TripleQuery query) {
        QueryNode exprNode = arc.getObject();
        // A null result, when no string value is found, leaves the node, the arc and the query
        // unchanged.
        String expression = (String)getNodeValue("http://www.w3.org/2001/XMLSchema#string", exprNode);
        LOG.debug(new StringBuffer().append(exprNode)
                .append(" --> ").append(expression).toString());
        
        if (expression != null) {
            // Case-insensitive only when getNodeUri of the given node equals wsf:ilike; any other
            // value gives a sensitive match.
            boolean insensitive = WSF_ILIKE.equals(getNodeUri(node));
            // Replaces any constraint already on the subject; an expression with quotes throws
            // here, before anything is discarded.
            arc.getSubject().setConstraint(new LikeConstraint(expression, insensitive));
            query.discard(exprNode);
            query.discard(arc);
        }
    }

}
