package com.galvofen.wsf.triples.search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Support functions for working with triple queries.
 *
 */
public final class TripleQueries {
    private TripleQueries() {
    }

    /**
     * Derives a subquery for a given predicate from a larger 'full' query.
     * For example, given a query such as 
     * <code>(O p1 Z)(O p2 Y)(Y p3 X)(Z p4 X)<code>, a predicate link 
     * in the middle of the arc chain, such as <code>(Y p3 X)</code> could
     * be extracted to produce a subquery suitable for 'value' fetching given 
     * a set of objects:<code>(O p2 value)(O p1 Z)(Z p4 P)</code>
     * @param full Full query.
     * @param link Arc in the full query for the link.
     * @param focus The fetch value that needs to be retained in the subquery.
     */
    public static TripleQuery deriveSubQuery(TripleQuery full, QueryArc link, QueryNode focus) {
        // The symbols are taken from the link, because the clone holds different arc objects and
        // can only be matched by symbol.
        String sbjSym = link.getSubject().getSymbol();
        String prdSym = link.getPredicate().getSymbol();
        String objSym = link.getObject().getSymbol();

        // The clone shares node constraints with full, so changing a constraint in place affects
        // both.
        TripleQuery subq = full.cloneQuery();
        discardArc(subq, sbjSym, prdSym, objSym);
        subq.clearResults();
        subq.addResult(focus.getSymbol());

        // Exposure is recomputed against the single new result before unrelated arcs are pruned.
        subq.retainInexactExposures();

        for (Iterator i = full.results().iterator(); i.hasNext();) {
            QueryNode aFullResult = (QueryNode)i.next();
            QueryNode inSubQ = subq.node(aFullResult.getSymbol());
            // A non-exact node that full exposes as a result must not remain in use in the
            // subquery.
            if (!inSubQ.isExact() && inSubQ.getUsageCount() > 0) {
                throw new IllegalArgumentException("Cannot extract subquery for " + focus.getSymbol() +
                    " because a exposed node in full (" + inSubQ + 
                    ") is used in the subquery.");
            }
        }
        return subq;
    }

    /**
     * Discards arc matches from the given query.
     * A match is determined based upon symbol equality, so a single query
     * arc could be discarded in multiple ways.
     * @param query The query to manipulate.
     * @param arcs a list of arcs.
     */
    public static void discardArcMatches(TripleQuery query, List/*<QueryArc>*/ arcs) {
        // convert arcs to a set of ArcKey objects.
        Set markedKeys = new HashSet();
        // ArcKey compares symbols only, so duplicate arcs collapse to one key. Every query arc
        // with the same three symbols is removed.
        for (Iterator i = arcs.iterator(); i.hasNext();) {
            QueryArc markedArc = (QueryArc)i.next();
            markedKeys.add(new ArcKey(markedArc));
        }

        // find query arcs that match keys.
        List removeList = new ArrayList();
        // Matches are collected first because discard removes from the list being iterated.
        for (Iterator i = query.arcs().iterator(); i.hasNext();) {
            QueryArc queryArc = (QueryArc)i.next();
            if (markedKeys.contains(new ArcKey(queryArc))) {
                removeList.add(queryArc);
            }
        }

        // process the removal list, discarding entry-by-entry.
        for (Iterator i = removeList.iterator(); i.hasNext();) {
            QueryArc arc = (QueryArc)i.next();
            query.discard(arc);
        }
    }

    private static void discardArc(TripleQuery sub, String sbjSym, String prdSym, String objSym) {
        final List arcs = sub.arcs();
        // Only the first matching arc is removed, and returning right away avoids the index shift
        // after removal.
        for (int i = 0; i < arcs.size(); i++) {
            QueryArc arc = (QueryArc)arcs.get(i);
            if (areSymbolsEqual(arc.getSubject(), sbjSym) && areSymbolsEqual(arc.getPredicate(), prdSym) &&
                areSymbolsEqual(arc.getObject(), objSym)) {
                sub.discard(arc);
                return;
            }
        }
    }

    public static boolean areSymbolsEqual(QueryNode node, String symbol) {
        // A null node gives false; a node with a null symbol throws NullPointerException.
        return node != null && node.getSymbol().equals(symbol);
    }

    /**
     * Encodes a query in a super-compact form that prominantly displays symbols, not values.
     * @param query The query to encode.
     * @return A compact encoding of the query.
     */
    public static String encodeWithSymbols(TripleQuery query) {
        // Example output: "?a, ?b: (?a p ?b) (?b q L0)". An arc with a null end throws
        // NullPointerException.
        StringBuffer buf = new StringBuffer();
        final List selects = query.results();
        for (int i = 0; i < selects.size(); i++) {
            QueryNode node = (QueryNode)selects.get(i);
            if (i > 0) buf.append(", ");
            buf.append(node.getSymbol());
        }
        buf.append(": ");
        final List arcs = query.arcs();
        for (int i = 0; i < arcs.size(); i++) {
            QueryArc arc = (QueryArc)arcs.get(i);
            if (i > 0) buf.append(" ");
            buf.append('(');
            buf.append(arc.getSubject().getSymbol());
            buf.append(' ');
            buf.append(arc.getPredicate().getSymbol());
            buf.append(' ');
            buf.append(arc.getObject().getSymbol());
            buf.append(')');
        }
        return buf.toString();
    }

    private static final class ArcKey {
        /**
         * Sentinel for a missing end, so equals and hashCode need no null checks. Two keys with
         * the same missing ends are equal.
         */
        private static final Object NULL = new Object();

        private final Object _subjectKey;
        private final Object _predicateKey;
        private final Object _objectKey;

        ArcKey(final QueryArc arc) {
            final QueryNode subject = arc.getSubject();
            final QueryNode predicate = arc.getPredicate();
            final QueryNode object = arc.getObject();

            _subjectKey = (subject == null) ? NULL : subject.getSymbol();
            _predicateKey = (predicate == null) ? NULL : predicate.getSymbol();
            _objectKey = (object == null) ? NULL : object.getSymbol();
        }

        public boolean equals(final Object obj) {
            if (!(obj instanceof ArcKey)) {
                return false;
            }
            ArcKey other = (ArcKey)obj;
            return _subjectKey.equals(other._subjectKey) && _predicateKey.equals(other._predicateKey) &&
                _objectKey.equals(other._objectKey);
        }
        public int hashCode() {
            // The sum ignores position, but equals still compares subject, predicate and object
            // separately.
            return _subjectKey.hashCode() + _predicateKey.hashCode() + _objectKey.hashCode();
        }
    }
}
