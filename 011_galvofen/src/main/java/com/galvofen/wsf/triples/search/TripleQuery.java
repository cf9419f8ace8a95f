package com.galvofen.wsf.triples.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of a query upon the RDF triple set that is a graph of arcs.
 */
public final class TripleQuery {
    //each arc has a start node and an end node, and a predicate arc between them.
    private final List _arcs = new ArrayList();
    //a mapping of nodes, each with a unique symbol within the query.
    private final Map _symToNode = new LinkedHashMap();
    //objects within the triple store that need retrieval for this query.
    private final List _results = new ArrayList();
    //a counter for generated node symbols
    private int _ucount = 1000;
    //a counter for generated arc ids
    private int _acount = 0;

    /** Registers a new arc to this query. */
    public QueryArc arc() {
        // Ids come from a counter that only grows, so they do not repeat after a discard.
        QueryArc a = new QueryArc("A" + (_acount++));
        _arcs.add(a);
        return a;
    }

    /** Registers a new arc to this query. */
    public QueryArc arc(String subjSym, String predSym, String objSym) {
        QueryArc a = arc();
        a.setSubject(node(subjSym));
        a.setPredicate(node(predSym));
        a.setObject(node(objSym));
        return a;
    }

    public void discard(final QueryArc arc) {
        // Arcs not in this query are ignored. Ends are nulled before removal, so the arc no longer
        // counts as complete.
        int index = _arcs.indexOf(arc);
        if (index >= 0) {
            // disconnect arc.
            arc.setSubject(null);
            arc.setPredicate(null);
            arc.setObject(null);
            // remove from arcs.
            _arcs.remove(index);
        }
    }

    /**
     * Returns the live list; removing from it directly bypasses the disconnecting done by discard.
     */
    public List arcs() {
        return _arcs;
    }

    /** Creates a new node for this query that is not externally constrained. */
    public QueryNode node() {
        String candidate;
        do {
            // Generated symbols start at U1001 and skip any symbol already taken.
            candidate = "U" + (++_ucount);
        } while (_symToNode.containsKey(candidate));
        return node(candidate);
    }

    /**
     * Returns the node registered under the given symbol in this query,
     * creating it if needed.
     */
    public QueryNode node(final String symbol) {
        QueryNode n = (QueryNode)_symToNode.get(symbol);
        if (n == null) {
            // Node ids also come from the current size, so they can repeat after a node discard.
            n = new QueryNode("N" + _symToNode.size(), symbol);
            _symToNode.put(symbol, n);
        }
        return n;
    }

    /**
     * Removes a node and disconnects all arcs that use it.
     *
     * @param node The node to discard.
     */
    public void discard(final QueryNode node) {
        // look up the node actually registered under this symbol.
        final QueryNode actual = node(node.getSymbol());
        // Always takes element 0, so each loop ends only if clearing an end removes the arc from
        // that usage list.
        while (actual.getSubjectUsages().size() > 0) {
            QueryArc arc = (QueryArc)actual.getSubjectUsages().get(0);
            arc.setSubject(null);
        }
        while (actual.getPredicateUsages().size() > 0) {
            QueryArc arc = (QueryArc)actual.getPredicateUsages().get(0);
            arc.setPredicate(null);
        }
        while (actual.getObjectUsages().size() > 0) {
            QueryArc arc = (QueryArc)actual.getObjectUsages().get(0);
            arc.setObject(null);
        }
        // Lookup is by symbol, so a node from another query, such as a clone's source, acts on
        // this query's node with that symbol.
        _symToNode.remove(node.getSymbol());
    }

    public Collection nodes() {
        return _symToNode.values();
    }

    /**
     * Registers a result node by symbol.
     * @param symbol symbol to retrieve.
     */
    public void addResult(String symbol) {
        // Creates the node if it is absent. Adding the same symbol twice lists it twice.
        _results.add(node(symbol));
    }

    /** Removes all exposed result nodes. */
    public void clearResults() {
        _results.clear();
    }

    /**
     * Registers a result node for retrieval.
     * This simply extracts the symbol from the node and registers
     * this query's node for that symbol.
     * @param node A node reference.
     */
    public void addResult(QueryNode node) {
        addResult(node.getSymbol());
    }

    /**
     * Returns a list of <code>QueryNode</code> references
     * that are results for the query.
     * @return the results of this query.
     * @see QueryNode
     */
    public List results() {
        return _results;
    }

    /**
     * Creates a clone of the query.
     * Node constraints are shared with the original.
     */
    public TripleQuery cloneQuery() {
        TripleQuery copy = new TripleQuery();

        // copy nodes and their constraints.
        for (Iterator i = _symToNode.values().iterator(); i.hasNext();) {
            final QueryNode on = (QueryNode)i.next();
            final QueryNode cn = copy.node(on.getSymbol());
            // Constraints are shared, not copied.
            cn.setConstraint(on.getConstraint());
        }

        // clone arcs.
        for (Iterator i = _arcs.iterator(); i.hasNext();) {
            final QueryArc oa = (QueryArc)i.next();
            // Every arc must have all three ends to be cloned.
            if (!oa.isComplete()) {
                throw new IllegalStateException("Found incomplete arc (" + oa + "), cannot clone.");
            }
            final QueryArc ca =
                copy.arc(oa.getSubject().getSymbol(), oa.getPredicate().getSymbol(), oa.getObject().getSymbol());
            // The clone's version is taken from getLatestStart.
            ca.setVersion(oa.getLatestStart());
        }

        // clone results.
        for (Iterator i = _results.iterator(); i.hasNext();) {
            final QueryNode or = (QueryNode)i.next();
            copy.addResult(or.getSymbol());
        }

        return copy;
    }

    /**
     * Discards all arcs that are not inexact exposures.
     * @return whether any arc was discarded.
     * @see #cloneQuery()
     */
    public boolean retainInexactExposures() {
        recomputeCharacteristics();

        int startSize = arcs().size();

        // Array copy, because discard removes from the live list.
        QueryArc[] arcs = (QueryArc[])arcs().toArray(new QueryArc[startSize]);
        for (int i = 0; i < arcs.length; i++) {
            QueryArc arc = arcs[i];
            if (!arc.nowInexactExposure()) {
                discard(arc);
            }
        }

        return arcs().size() < startSize;
    }

    void recomputeCharacteristics() {
        // reset all nodes.
        for (Iterator i = nodes().iterator(); i.hasNext();) {
            QueryNode node = (QueryNode)i.next();
            node.clearExposed();
        }

        // mark obvious results.
        for (Iterator i = results().iterator(); i.hasNext();) {
            QueryNode exposed = (QueryNode)i.next();
            exposed.markExposed();
        }

        // flip arcs until done.
        int curr = 0;
        int prev;
        final List arcs = arcs();
        // Repeats passes until the count of inexact-exposure arcs stops growing or covers every
        // arc. With no arcs it runs one pass.
        do {
            prev = curr;
            curr = 0;
            for (int j = 0; j < arcs.size(); j++) {
                QueryArc arc = (QueryArc)arcs.get(j);
                if (arc.nowInexactExposure()) {
                    curr++;
                }
            }
        } while (curr > prev && curr < arcs.size());
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Arcs: ").append(_arcs);
        buffer.append("\nNodes: ").append(_symToNode.values());
        buffer.append("\nResults: ").append(_results);
        return buffer.toString();
    }

}
