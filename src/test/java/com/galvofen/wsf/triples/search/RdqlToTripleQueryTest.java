/*
 * Checks how RdqlToTripleQuery turns RDQL into a TripleQuery. Arcs with wsf:ilike,
 * wsf:greaterEqual and wsf:lessThan are removed from the arcs and turned into Like and Range
 * constraints on their nodes. A list parameter becomes a OneOfConstraint, and the spec's version
 * becomes each arc's latest start. RecordingHandler stands in for a store: applying each
 * constraint to it shows which handle overload the constraint picks. Two further tests cover arc
 * names after a discard and how a NotInConstraint merges duplicate values.
 */
package com.galvofen.wsf.triples.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.framework.triples.SubsetSpecification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RdqlToTripleQueryTest {

    private static final String ANY_URI = "http://www.w3.org/2001/XMLSchema#anyURI";
    private static final String INT = "http://www.w3.org/2001/XMLSchema#int";
    private static final String EX = "http://example.org/ns#";

    @Test
    public void rdqlBecomesATripleQueryWithConstraintsAndTransforms() {
        final SubsetSpecification spec = new SubsetSpecification();
        // Version 7 is expected again on every arc's latest start below.
        spec.setVersion(7);
        spec.setQuery("SELECT ?s WHERE (?s <ex:type> <ex:Thing>), (?s <ex:name> ?n), (?n <wsf:ilike> \"ab%\"), "
                + "(?s <ex:size> ?z), (?z <wsf:greaterEqual> \"5\"^^<" + INT + ">), "
                + "(?z <wsf:lessThan> \"10\"^^<" + INT + ">), (?s <ex:owner> ?o) "
                + "USING ex FOR <" + EX + ">");
        // Binds ?o to two full URIs typed as anyURI, which the parser turns into a
        // OneOfConstraint.
        spec.multiParam("o", ANY_URI, Arrays.asList(new String[] { EX + "a", EX + "b" }));

        final TripleQuery query =
                new RdqlToTripleQuery().parse(spec.getVersion(), spec.getRdqlQuery(), spec.getParams());

        // the like and range arcs are folded into constraints on their subjects
        assertEquals("?s: (?s " + EX + "type " + EX + "Thing) (?s " + EX + "name ?n) (?s " + EX + "size ?z) (?s "
                + EX + "owner ?o)", TripleQueries.encodeWithSymbols(query));
        // Only four arcs remain after folding: type, name, size and owner; each must carry version
        // 7.
        for (Iterator i = query.arcs().iterator(); i.hasNext();) {
            assertEquals(7L, ((QueryArc) i.next()).getLatestStart());
        }
        // ?s appears only as a subject, so no constraint is attached to it.
        assertNull(query.node("?s").getConstraint());

        final LikeConstraint like = (LikeConstraint) query.node("?n").getConstraint();
        assertEquals("ab%", like.getLikeExpression());
        // ilike, as opposed to like, gives a case-insensitive LikeConstraint.
        assertTrue(like.isCaseInsensitive());

        final RangeConstraint range = (RangeConstraint) query.node("?z").getConstraint();
        assertEquals(INT, range.getTypeUri());
        // greaterEqual and lessThan on the same node merge into one RangeConstraint; its operators
        // include the surrounding spaces.
        assertEquals(" >= ", range.getGreaterOperator());
        assertEquals(Integer.valueOf(5), range.getGreaterValue());
        assertEquals(" < ", range.getLessOperator());
        assertEquals(Integer.valueOf(10), range.getLessValue());

        final OneOfConstraint oneOf = (OneOfConstraint) query.node("?o").getConstraint();
        assertEquals(ANY_URI, oneOf.getTypeUri());
        assertEquals(Arrays.asList(new String[] { EX + "a", EX + "b" }), oneOf.getValues());

        // a store hands the constraints of the used nodes to its handler
        final RecordingHandler handler = new RecordingHandler();
        for (Iterator i = query.nodes().iterator(); i.hasNext();) {
            final QueryNode node = (QueryNode) i.next();
            // Only nodes that are used and constrained are applied. Constant URIs in the arcs show
            // up as exact constraints whose value equals their symbol, while ?s adds no entry.
            if (node.getUsageCount() > 0 && node.isConstrained()) {
                node.getConstraint().apply(node, handler);
            }
        }
        // Sorting makes the check independent of the order in which nodes() returns the nodes.
        Collections.sort(handler.calls);
        assertEquals(Arrays.asList(new String[] {
            "exact " + EX + "Thing=" + EX + "Thing", "exact " + EX + "name=" + EX + "name",
            "exact " + EX + "owner=" + EX + "owner", "exact " + EX + "size=" + EX + "size",
            "exact " + EX + "type=" + EX + "type", "like ?n", "oneOf ?o", "range ?z" }), handler.calls);
    }

    @Test
    public void abbreviatedUrisInAListParameterAreUnabbreviated() {
        final Map params = new HashMap();
        // A raw parameter list with no type: the ex: names are expanded through the USING clause.
        params.put("o", Arrays.asList(new String[] { "ex:a", "ex:b" }));
        final TripleQuery query = new RdqlToTripleQuery().parse(7,
                "SELECT ?s WHERE (?s <ex:owner> ?o) USING ex FOR <" + EX + ">", params);
        assertEquals(Arrays.asList(new String[] { EX + "a", EX + "b" }),
                ((OneOfConstraint) query.node("?o").getConstraint()).getValues());
    }

    @Test
    public void anArcMadeAfterADiscardGetsAnIdOfItsOwn() {
        final TripleQuery query = new TripleQuery();
        final QueryArc first = query.arc("?s", EX + "name", "?n");
        final QueryArc second = query.arc("?s", EX + "size", "?z");
        query.discard(first);
        // Arc names must stay distinct after a discard, so the new owner arc cannot reuse the name
        // of an arc still in the query.
        assertFalse(second.getName().equals(query.arc("?s", EX + "owner", "?o").getName()));
    }

    @Test
    public void notInAndSubQueryConstraintsReachTheirOwnHandlers() {
        final TripleQuery sub = new TripleQuery();
        sub.arc("?x", EX + "owner", "?y");
        sub.addResult("?y");
        final NotInConstraint notIn = new NotInConstraint();
        notIn.addValue(ANY_URI, EX + "a");
        // The same value is added twice, yet getValues below holds it once.
        notIn.addValue(ANY_URI, EX + "a");

        // The node comes from a separate query; applying a constraint to it only reads its symbol
        // here.
        final QueryNode node = new TripleQuery().node("?o");
        final RecordingHandler handler = new RecordingHandler();
        // Each constraint calls its own handle overload, which the recorded order notIn then
        // subQuery confirms.
        notIn.apply(node, handler);
        new SubQueryConstraint(ANY_URI, sub).apply(node, handler);

        assertEquals(Arrays.asList(new String[] { "notIn ?o", "subQuery ?o" }), handler.calls);
        assertEquals(Collections.singletonList(EX + "a"), notIn.getValues());
        assertEquals(ANY_URI, notIn.getTypeUri());
    }

    /**
     * Records one string per handle call: the constraint kind and node symbol, plus the value for
     * exact constraints.
     */
    private static final class RecordingHandler implements ConstraintHandler {
        final List calls = new ArrayList();

        public void handle(QueryNode node, ExactConstraint exact) {
            calls.add("exact " + node.getSymbol() + "=" + exact.getValue());
        }

        public void handle(QueryNode node, OneOfConstraint oneOf) {
            calls.add("oneOf " + node.getSymbol());
        }

        public void handle(QueryNode node, LikeConstraint like) {
            calls.add("like " + node.getSymbol());
        }

        public void handle(QueryNode node, RangeConstraint range) {
            calls.add("range " + node.getSymbol());
        }

        public void handle(QueryNode node, SubQueryConstraint subQuery) {
            calls.add("subQuery " + node.getSymbol());
        }

        public void handle(QueryNode node, NotInConstraint notIn) {
            calls.add("notIn " + node.getSymbol());
        }
    }
}
