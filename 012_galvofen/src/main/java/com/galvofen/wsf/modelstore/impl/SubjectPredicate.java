/*
 * Value key for an (subject, predicate) pair copied as strings from an arc. Equality compares both
 * strings, and the XOR hash keeps equal pairs together in hash-based collections.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

final class SubjectPredicate {

    SubjectPredicate(final Arc statement) {
        _subject = statement.getSubject().getStringForm();
        _predicate = statement.getPredicate().getStringForm();
    }

    URI getPredicate() {
        return URIs.create(_predicate);
    }

    public boolean equals(Object obj) {
        return
            (obj instanceof SubjectPredicate) &&
            (((SubjectPredicate)obj)._subject.equals(_subject)) &&
            (((SubjectPredicate)obj)._predicate.equals(_predicate));
    }

    public int hashCode() {
        // XOR ignores order, so a swapped pair hashes alike, but `equals` still tells such pairs
        // apart.
        return _subject.hashCode() ^ _predicate.hashCode();
    }

    private final String _subject;
    private final String _predicate;
}
