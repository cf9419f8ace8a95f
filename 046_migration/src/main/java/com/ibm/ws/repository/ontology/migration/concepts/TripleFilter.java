package com.ibm.ws.repository.ontology.migration.concepts;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.search.TripleQuery;

/**
 * Selects the statements of a predicate, optionally with one object value.
 */
public final class TripleFilter {

    /** The query symbol of the subject of a selected statement. */
    public static final String SUBJECT = "?s";

    /** The query symbol of the object of a selected statement. */
    public static final String OBJECT = "?o";

    private final CUri _predicate;

    private final TypedLexicalValue _object;

    private TripleFilter(final CUri predicate, final TypedLexicalValue object) {
        _predicate = predicate;
        _object = object;
    }

    /**
     * @return the filter of every statement of the predicate
     */
    public static TripleFilter forPredicate(final CUri predicate) {
        return new TripleFilter(predicate, null);
    }

    /**
     * @return the filter of the statements of the predicate with the object value
     */
    public static TripleFilter forPredicateObject(final CUri predicate, final TypedLexicalValue object) {
        return new TripleFilter(predicate, object);
    }

    public CUri getPredicate() {
        return _predicate;
    }

    /**
     * @return the object value, or null for any
     */
    public TypedLexicalValue getObject() {
        return _object;
    }

    /**
     * @return the query of the selected statements at the version: results {@link #SUBJECT} and
     *         {@link #OBJECT}
     */
    public TripleQuery toQuery(final long version) {
        final TripleQuery query = new TripleQuery();
        SubjectFilter.addArc(query, SUBJECT, _predicate, OBJECT, _object, version);
        query.addResult(SUBJECT);
        query.addResult(OBJECT);
        return query;
    }

    public String toString() {
        return "TripleFilter(" + _predicate + (null == _object ? "" : ", " + _object) + ")";
    }
}
