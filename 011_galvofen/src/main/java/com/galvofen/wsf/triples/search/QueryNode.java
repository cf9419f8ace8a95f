/*
 * Variable or term in a search query graph: it records, per position, the arcs that use it as
 * subject, predicate or object, plus an optional constraint and an exposed flag. QueryArc setters
 * fill and empty these lists, and QueryArc reads them back to spread inexact exposure. Type,
 * binding and exactness are derived from the usage lists and the constraint rather than stored.
 */
package com.galvofen.wsf.triples.search;

import com.galvofen.support.xsd.XsdTypeUris;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class QueryNode {

    /**
     * Initial capacity for each usage list, not a limit; the lists grow past it.
     */
    private static final int TYPICAL_USAGE_UPPER_BOUND = 4;

    private final List _asSubject = new ArrayList(TYPICAL_USAGE_UPPER_BOUND);
    private final List _asPredicate = new ArrayList(TYPICAL_USAGE_UPPER_BOUND);
    private final List _asObject = new ArrayList(TYPICAL_USAGE_UPPER_BOUND);
    private final String _name;
    private final String _symbol;
    private boolean _exposed = false;

    private NodeConstraint _constraint;

    QueryNode(String name, String symbol) {
        _name = name;
        _symbol = symbol;
    }

    public String getName() {
        return _name;
    }

    public String getSymbol() {
        return _symbol;
    }

    public String getTypeUri() {
        // Any subject or predicate use forces anyURI ahead of the constraint's type; otherwise the
        // constraint's type is used, or null when there is no constraint or it reports none.
        if ((_asSubject.size() + _asPredicate.size()) > 0) {
            // used as a subject or predicate, so the node is a resource URI
            return "http://www.w3.org/2001/XMLSchema#anyURI";
        } else if (_constraint != null) {
            String type = _constraint.getTypeUri();
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    /**
     * True when the node stands for a resource (a URI), so its values are read as URIs.
     */
    public boolean isBoundAsResource() {
        return XsdTypeUris.XSD_ANY_URI.equals(getTypeUri());
    }

    public boolean isConstrained() {
        return _constraint != null;
    }

    public boolean isBound() {
        // True when the node fills two or more arc positions, e.g. subject of one arc and object
        // of another; a node in a single position counts 1 and is unbound.
        return getUsageCount() > 1;
    }

    public boolean isExact() {
        // Only ExactConstraint counts; a range, like or one-of constraint leaves the node inexact.
        return _constraint instanceof ExactConstraint;
    }

    public void setConstraint(NodeConstraint constraint) {
        _constraint = constraint;
    }

    public NodeConstraint getConstraint() {
        return _constraint;
    }

    /* package */ void useAsSubject(QueryArc arc) {
        // duplicate memberships are ignored.
        if (!_asSubject.contains(arc)) {
            _asSubject.add(arc);
        }
    }

    public List getSubjectUsages() {
        // Returns the live list; QueryArc removes arcs from it directly, so it is state shared
        // with the arcs.
        return _asSubject;
    }

    /* package */ void useAsPredicate(QueryArc arc) {
        // duplicate memberships are ignored.
        if (!_asPredicate.contains(arc)) {
            _asPredicate.add(arc);
        }
    }

    public List getPredicateUsages() {
        return _asPredicate;
    }

    /* package */ void useAsObject(QueryArc arc) {
        // duplicate memberships are ignored.
        if (!_asObject.contains(arc)) {
            _asObject.add(arc);
        }
    }

    public List getObjectUsages() {
        return _asObject;
    }

    /**
     * Returns the first query usage found for this node -- subject,
     * then predicate, then object.
     * @return first query arc using this node, or null if no query uses this node.
     */
    public QueryArc getSomeUsage() {
        if (_asSubject.size() > 0) {
            return (QueryArc)_asSubject.get(0);
        } else if (_asPredicate.size() > 0) {
            return (QueryArc)_asPredicate.get(0);
        } else if (_asObject.size() > 0) {
            return (QueryArc)_asObject.get(0);
        }
        return null;
    }

    public Iterator usageIterator() {
        // Walks subject, then predicate, then object usages, e.g. subject [a1], predicate [],
        // object [a2, a3] yields a1, a2, a3; an arc used in two positions appears twice.
        CollectionsIterator iter = new CollectionsIterator();
        iter.addSource(getSubjectUsages());
        iter.addSource(getPredicateUsages());
        iter.addSource(getObjectUsages());
        return iter;
    }

    public int getUsageCount() {
        return (_asSubject.size()
                + _asPredicate.size()
                + _asObject.size());
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Prints name:symbol<--{ arc names } followed by the constraint, or null when none is set.
        buffer.append(getName()).append(':').append(getSymbol());
        buffer.append("<--{");
        for (int i = 0; i < _asSubject.size(); i++) {
            buffer.append(' ');
            QueryArc arc = (QueryArc) _asSubject.get(i);
            buffer.append(arc.getName());
        }
        for (int i = 0; i < _asPredicate.size(); i++) {
            buffer.append(' ');
            QueryArc arc = (QueryArc) _asPredicate.get(i);
            buffer.append(arc.getName());
        }
        for (int i = 0; i < _asObject.size(); i++) {
            buffer.append(' ');
            QueryArc arc = (QueryArc) _asObject.get(i);
            buffer.append(arc.getName());
        }
        buffer.append(" } ");
        buffer.append(_constraint);
        return buffer.toString();
    }

    public static String summary(QueryNode node) {
        // Null-tolerant symbol lookup for printing arcs with unset positions.
        return (node == null) ? null : node.getSymbol();
    }

    /* package */ void clearExposed() {
        _exposed = false;
    }

    /* package */ void markExposed() {
        _exposed = true;
    }

    /* package */ boolean isMarkedExposed() {
        return _exposed;
    }

    /**
     * Chains several collections into one read-only iterator, consuming each source from its list
     * as it is reached.
     */
    static final class CollectionsIterator implements Iterator {
        private final List _sources = new ArrayList();
        private Iterator _current;

        CollectionsIterator() {}

        public void addSource(Collection source) {
            if (source != null) {
                _sources.add(source);
            }
        }

        public boolean hasNext() {
            // Loops past empty sources: each pass removes the next source and starts its iterator,
            // stopping at the first with items or when no sources remain.
            while ((_current == null || !_current.hasNext())
                    && _sources.size() > 0) {
                // advance to the next source which has available items
                Collection source = (Collection)_sources.remove(0);
                _current = source.iterator();
            }
            if (_current == null) {
                // no more items anywhere.
                return false;
            }
            // Reached with a drained current iterator and no sources left, this returns false.
            return _current.hasNext();
        }

        public Object next() {
            // Calling hasNext first also advances to the next non-empty source.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return _current.next();
        }

        public void remove() {
            // unsupported.
            throw new UnsupportedOperationException();
        }

    }
}
