/*
 * Collects the arcs and instances gathered from incoming content so the validators can query them.
 * Each registered arc is kept in order. Arcs with a URI subject also raise a per
 * subject-and-predicate counter, which getCardinalityCount reads with one map lookup, while
 * allArcsForSubjectPredicate scans the full list. Instance registration is handed to an
 * InternalInstanceRegistry. After lock, both arc and instance registration throw
 * IllegalStateException, and the instance registry is locked as well.
 */
package com.galvofen.wsf.upload.validation.x40;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents a gathering of instances and properties
 */
final class IncomingContentDigest {

    private final InternalInstanceRegistry _incomingInstances = new InternalInstanceRegistry();
    private final ConnectingPropertyRegistry _connectingProperties = new ConnectingPropertyRegistry();

    /**
     * All arcs in registration order, whatever kind of subject they have.
     */
    private final List _allArcs = new ArrayList();
    /**
     * Each value is a one-element int array used as a mutable counter, so raising the count needs
     * no second put into the map.
     */
    private final Map/*SubjectPredicateTuple, int[]*/ _cardinalityTallies = new HashMap();

    private boolean _locked = false;

    InternalInstanceRegistry getIncomingInstances() {
        return _incomingInstances;
    }

    ConnectingPropertyRegistry getConnectingProperties() {
        return _connectingProperties;
    }

    /**
     * @return an immutable list of all arcs
     */
    List/*<InternalTripleArc>*/ getAllArcs() {
        return Collections.unmodifiableList(_allArcs);
    }

    /**
     * Number of registered arcs with a URI subject that have the given
     * subject and predicate.
     */
    int getCardinalityCount(final String subjectUri, final String predicateUri) {
        final SubjectPredicateTuple asTuple = new SubjectPredicateTuple(subjectUri, predicateUri);
        final int[] tally = (int[]) _cardinalityTallies.get(asTuple);
        // A pair that was never registered counts as 0.
        if (null == tally) {
            return 0;
        }
        return tally[0];
    }

    /**
     * Extract all arcs with a given subject and a given predicate.
     * <p/>
     * This scans all registered arcs.
     */
    List allArcsForSubjectPredicate(final String subjectUri, final String predicateUri) {
        final SubjectPredicateTuple asTuple = new SubjectPredicateTuple(subjectUri, predicateUri);
        final List retval = new ArrayList();
        // Arcs whose subject is not a URI never match, so this list holds exactly the arcs that
        // getCardinalityCount counts for the same pair.
        for (final Iterator i = _allArcs.iterator(); i.hasNext();) {
            final InternalTripleArc arc = (InternalTripleArc) i.next();
            if (asTuple.matchesTripleArc(arc)) {
                retval.add(arc);
            }
        }
        return retval;
    }

    void lock() {
        _locked = true;
        _incomingInstances.lock();
    }

    void registerArc(final InternalTripleArc arc) {
        // Checked before any change, so a locked digest stays as it was.
        ensureWritable();
        _allArcs.add(arc);
        if (arc.getSubjectNode().isUri()) {
            registerWithCardinalityCounter(arc);
        }
    }

    InternalInstanceRegistry.InternalInstanceInfo registerInstance(final URI subjectUri) {
        ensureWritable();
        return _incomingInstances.registerInstance(subjectUri);
    }

    private void ensureWritable() {
        if (_locked) {
            throw new IllegalStateException("Digest is locked");
        }
    }

    private void registerWithCardinalityCounter(final InternalTripleArc arc) {
        final SubjectPredicateTuple tuple = new SubjectPredicateTuple(arc);
        int[] tally = (int[]) _cardinalityTallies.get(tuple);
        if (null == tally) {
            // First arc for this pair. For example, arcs (s, p, o1) and (s, p, o2) create the
            // tally at 0, then raise it to 1 and then 2.
            tally = new int[1];
            _cardinalityTallies.put(tuple, tally);
        }
        ++tally[0];
    }

    /**
     * Key for the cardinality map; both URIs must be non-null, since hashCode and equals call
     * methods on them.
     */
    private static final class SubjectPredicateTuple {
        final String _subjectUri;
        final String _predicateUri;

        SubjectPredicateTuple(final String subjectUri, final String predicateUri) {
            _subjectUri = subjectUri;
            _predicateUri = predicateUri;
        }
        SubjectPredicateTuple(final InternalTripleArc arc) {
            _subjectUri = arc.getSubjectUri();
            _predicateUri = arc.getPredicateUri();
        }

        // only arcs with a URI subject can match
        public boolean matchesTripleArc(final InternalTripleArc arc) {
            if (!arc.getSubjectNode().isUri()) {
                return false;
            }
            return _subjectUri.equals(arc.getSubjectUri())
                    && _predicateUri.equals(arc.getPredicateUri());
        }

        public int hashCode() {
            // Sum of both hashes, so (a, b) and (b, a) land in the same bucket; equals still tells
            // them apart by position.
            return _subjectUri.hashCode() + _predicateUri.hashCode();
        }
        public boolean equals(final Object obj) {
            if (!(obj instanceof SubjectPredicateTuple)) {
                return false;
            }
            final SubjectPredicateTuple other = (SubjectPredicateTuple) obj;
            return _subjectUri.equals(other._subjectUri)
                    && _predicateUri.equals(other._predicateUri);
        }

        public String toString() {
            final StringBuffer buffer = new StringBuffer();
            buffer.append("SubjectPredicateTuple(");
            buffer.append(_subjectUri).append(", ").append(_predicateUri);
            buffer.append(")");
            return buffer.toString();
        }
    }
}
