/*
 * One triple pattern in a search query, joining subject, predicate and object QueryNodes under a
 * name and a version. Its setters keep each node's usage lists in step with the arc's own fields,
 * so a node knows which arcs use it in which position. The version yields start and end range
 * constraints that select statements in force at that version. A sticky inexact-exposure flag
 * spreads from exposed nodes across arcs joined by non-exact nodes.
 */
package com.galvofen.wsf.triples.search;

import com.galvofen.support.xsd.XsdTypeUris;

import java.util.Collections;
import java.util.Iterator;

public final class QueryArc {

    private static final Iterator EMPTY_ITERATOR = Collections.EMPTY_LIST.iterator();
    private static final String VERSION_TYPE = XsdTypeUris.XSD_LONG;

    private final String _name;
    private QueryNode _subject;
    private QueryNode _predicate;
    private QueryNode _object;
    private boolean _inexactExposure;
    /**
     * Defaults to 0; this single version serves as both latest start and earliest end.
     */
    private long _version = 0L;

    /* package */ QueryArc(String name) {
        _name = name;
    }

    public void setSubject(QueryNode subject) {
        // Unlinks this arc from the old subject's usage list before linking the new one; skipping
        // it would leave the old node counting a usage it no longer has. The predicate and object
        // setters follow the same order.
        if (_subject != null) {
            _subject.getSubjectUsages().remove(this);
        }
        _subject = subject;
        if (subject != null) {
            subject.useAsSubject(this);
        }
    }

    public QueryNode getSubject() {
        return _subject;
    }

    public void setPredicate(QueryNode predicate) {
        if (_predicate != null) {
            _predicate.getPredicateUsages().remove(this);
        }
        _predicate = predicate;
        if (predicate != null) {
            predicate.useAsPredicate(this);
        }
    }

    public QueryNode getPredicate() {
        return _predicate;
    }

    public void setObject(QueryNode object) {
        if (_object != null) {
            _object.getObjectUsages().remove(this);
        }
        _object = object;
        if (object != null) {
            object.useAsObject(this);
        }
    }

    public QueryNode getObject() {
        return _object;
    }

    public void setVersion(long version) {
        _version = version;
    }

    public String getName() {
        return _name;
    }

    public long getLatestStart() {
        return _version;
    }

    public long getEarliestEnd() {
        return _version;
    }

    /**
     * Makes the arc match the statements in force at the given version, the same as
     * {@link #setVersion(long)}.
     */
    public void setEffectiveAt(long version) {
        setVersion(version);
    }

    /**
     * The restriction on the version at which a matching statement starts: at most
     * {@link #getLatestStart()}. A new constraint each call.
     */
    public RangeConstraint getStartConstraint() {
        RangeConstraint start = new RangeConstraint(VERSION_TYPE);
        // With version 7 this allows only starts at 7 or earlier.
        RangeConstraint.LESS_EQUAL.restrict(start, Long.valueOf(getLatestStart()));
        return start;
    }

    /**
     * The restriction on the version at which a matching statement ends: after
     * {@link #getEarliestEnd()}. A new constraint each call.
     */
    public RangeConstraint getEndConstraint() {
        RangeConstraint end = new RangeConstraint(VERSION_TYPE);
        // With version 7 this allows only ends after 7, so together with the start constraint the
        // arc matches statements started by 7 and not yet ended at 7.
        RangeConstraint.GREATER_THAN.restrict(end, Long.valueOf(getEarliestEnd()));
        return end;
    }

    public boolean isComplete() {
        return _subject != null && _predicate != null && _object != null;
    }

    /* package */ void clearInexactExposure() {
        _inexactExposure = false;
    }

    /* package */ void markInexactExposure() {
        _inexactExposure = true;
    }

    private boolean alreadyInexactExposure() {
        return _inexactExposure;
    }

    /* package */ boolean nowInexactExposure() {
        // Once set, the flag stays true until clearInexactExposure; the checks run only while it
        // is false.
        if (!_inexactExposure) {
            if (isExposed(getSubject()) || isExposed(getPredicate()) || isExposed(getObject())) {
                // this arc itself has an exposed node.
                _inexactExposure = true;

            } else if (isLinkedToInexactExposure(getSubject())
                    || isLinkedToInexactExposure(getPredicate())
                    || isLinkedToInexactExposure(getObject())) {
                // a non-exact node links this arc to an arc already marked.
                _inexactExposure = true;
            }
        }
        return _inexactExposure;
    }

    private boolean isExposed(QueryNode node) {
        return node != null && node.isMarkedExposed();
    }

    private boolean isLinkedToInexactExposure(QueryNode node) {
        Iterator i = inexactLinkages(node);
        while (i.hasNext()) {
            QueryArc arc = (QueryArc)i.next();
            // Reads the other arc's stored flag instead of recomputing it, so the check never
            // recurses; an arc asked before its neighbour is marked stays false until asked again.
            if (arc.alreadyInexactExposure()) {
                return true;
            }
        }
        return false;
    }

    private Iterator inexactLinkages(QueryNode node) {
        // Exact nodes and missing positions break the linkage, so exposure spreads only through
        // nodes without an ExactConstraint; the node's usages include this arc itself, whose flag
        // is still false at that point.
        if (node == null || node.isExact()) {
            return EMPTY_ITERATOR;
        } else {
            return node.usageIterator();
        }
    }

    public String toString() {
        return new StringBuffer().append(getName())
                .append(":")
                .append("(")
                .append(QueryNode.summary(_subject))
                .append(" ")
                .append(QueryNode.summary(_predicate))
                .append(" ")
                .append(QueryNode.summary(_object))
                .append(")").toString();
    }
}
