/*
 * Turns each arc whose predicate is one of four comparison predicates into a RangeConstraint on
 * the arc's subject, then drops the arc from the query. The map's keys are reported as trigger
 * predicates. transform takes the exact value on the arc's object, and incorporate looks up the
 * operator for the predicate and applies it to a new or existing range on the subject.
 */
package com.galvofen.wsf.triples.search;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** TripleQuery transformer for Range constraints. */
public class RangeTransform extends QueryTransformSupport {
    private static final Log LOG = LogFactory.getLog(RangeTransform.class);

    // triple predicates
    private static final String WSF_LT = "wsf:lessThan";
    private static final String WSF_LE = "wsf:lessEqual";
    private static final String WSF_GE = "wsf:greaterEqual";
    private static final String WSF_GT = "wsf:greaterThan";

    // predicate to constraint operator mapping.
    private static final Map PREDICATE_TO_OPERATOR = createPredicateToOperatorMap();

    public Collection getTriggerPredicates() {
        return PREDICATE_TO_OPERATOR.keySet();
    }

    public void transform(QueryNode predicate, QueryArc arc, TripleQuery query) {
        QueryNode object = arc.getObject();
        NodeConstraint constraint = object.getConstraint();
        if (constraint instanceof ExactConstraint) {
            incorporate(arc.getSubject(), predicate, (ExactConstraint)constraint);
        } else {
            LOG.warn("Not incorporating Range constraint because object did not have value: "+arc);
        }

        // The arc is discarded even when no constraint was added, so a comparison without an exact
        // value is dropped with only the warning to show for it.
        query.discard(arc);
    }

    private void incorporate(QueryNode subject, QueryNode predicate, ExactConstraint typedValue) {
        if(typedValue.getValue() == null || typedValue.getTypeUri() == null){
            throw new IllegalArgumentException("Incomplete restriction "+typedValue);
        }
        // Lookup is by the predicate node's URI; any URI outside the four map keys yields null.
        RangeConstraint.Restriction operator = (RangeConstraint.Restriction)PREDICATE_TO_OPERATOR.get(getNodeUri(predicate));
        if (operator == null) {
            LOG.warn("Not incorporating Range because no operator was found for "+predicate);
            return;
        }
        NodeConstraint existing = subject.getConstraint();
        final RangeConstraint range;
        // A subject with no constraint gets a range typed from this value's type URI. An existing
        // range is reused, so greaterEqual 5 and lessThan 10 on one subject both narrow the same
        // constraint.
        if (existing == null) {
            range = new RangeConstraint(typedValue.getTypeUri());
            subject.setConstraint(range);
        } else if (existing instanceof RangeConstraint) {
            range = (RangeConstraint)existing;
        } else {
            LOG.warn("Not incorporating Range constraint because "+subject+" is already constrained");
            return;
        }
        // The value must be Comparable, or this cast throws ClassCastException.
        operator.restrict(range, (Comparable)typedValue.getValue());
    }

    private static Map createPredicateToOperatorMap() {
        Map map = new HashMap();
        map.put(WSF_GT, RangeConstraint.GREATER_THAN);
        map.put(WSF_GE, RangeConstraint.GREATER_EQUAL);
        map.put(WSF_LE, RangeConstraint.LESS_EQUAL);
        map.put(WSF_LT, RangeConstraint.LESS_THAN);
        return map;
    }

}
