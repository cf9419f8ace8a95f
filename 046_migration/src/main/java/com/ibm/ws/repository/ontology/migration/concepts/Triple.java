/*
 * Holds one catalog statement as an immutable subject, predicate and typed object value. create is
 * the only way to build one, and it rejects any null part, so equals, hashCode and toString use
 * the fields without null checks.
 */
package com.ibm.ws.repository.ontology.migration.concepts;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * One statement of the catalog: subject, predicate and object value.
 */
public final class Triple {

    private final CUri _subject;

    private final CUri _predicate;

    private final TypedLexicalValue _object;

    private Triple(final CUri subject, final CUri predicate, final TypedLexicalValue object) {
        _subject = subject;
        _predicate = predicate;
        _object = object;
    }

    public static Triple create(final CUri subject, final CUri predicate, final TypedLexicalValue object) {
        if (null == subject || null == predicate || null == object) {
            throw new IllegalArgumentException("A triple needs a subject, a predicate and an object");
        }
        return new Triple(subject, predicate, object);
    }

    public CUri getSubject() {
        return _subject;
    }

    public CUri getPredicate() {
        return _predicate;
    }

    public TypedLexicalValue getObject() {
        return _object;
    }

    public boolean equals(final Object obj) {
        if (!(obj instanceof Triple)) {
            return false;
        }
        final Triple other = (Triple) obj;
        return _subject.equals(other._subject) && _predicate.equals(other._predicate) && _object.equals(other._object);
    }

    public int hashCode() {
        // Weights the parts by 31 and 961 (31 squared), so a swapped subject and predicate usually
        // hash apart; part hashes 1, 2 and 3 give 1 + 62 + 2883 = 2946, and int overflow just
        // wraps.
        return _subject.hashCode() + 31 * _predicate.hashCode() + 961 * _object.hashCode();
    }

    public String toString() {
        return "Triple(" + _subject + ", " + _predicate + ", " + _object + ")";
    }
}
