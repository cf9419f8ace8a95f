/*
 * Models one subject–predicate–object arc. Subclasses supply the node and URI accessors, while
 * equality, hashing and the readable form are built here from the three nodes alone. Two arcs from
 * different sources are therefore equal when their nodes match by content.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.wsf.support.types.CouldNotConvertException;

/**
 * An immutable representation of a single arc (Subject, Predicate, Object) in an RDF triple store.
 */
abstract class InternalTripleArc {

    public boolean equals(Object obj) {
        if (!(obj instanceof InternalTripleArc)) {
            return false;
        }
        InternalTripleArc other = (InternalTripleArc) obj;
        // Node equality decides the result, so two arcs match when all three node pairs match by
        // type, text and kind.
        return getSubjectNode().equals(other.getSubjectNode()) && getPredicateNode().equals(other.getPredicateNode())
                && getObjectNode().equals(other.getObjectNode());
    }

    public int hashCode() {
        // Summing node hashes keeps this consistent with equals; an arc with subject and object
        // swapped hashes the same, but equals still tells them apart.
        return getSubjectNode().hashCode() + getPredicateNode().hashCode() + getObjectNode().hashCode();
    }

    abstract String getSubjectUri();

    abstract InternalTripleNode getSubjectNode();

    abstract String getPredicateUri();

    abstract InternalTripleNode getPredicateNode();

    abstract Object getObjectValue() throws CouldNotConvertException;

    abstract InternalTripleNode getObjectNode();

    String toReadableString() {
        StringBuffer buff = new StringBuffer();
        // Each node prints through its own readable form, giving something like "(...a, ...b,
        // ...c)".
        buff.append("(").append(getSubjectNode());
        buff.append(", ").append(getPredicateNode());
        buff.append(", ").append(getObjectNode());
        buff.append(")");

        return buff.toString();
    }

    public String toString() {
        return toReadableString();
    };
}
