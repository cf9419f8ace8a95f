package com.ibm.ws.repository.ontology.migration.concepts;

import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects the subjects that have, for each constraint, a statement of its predicate whose object
 * is the constraint's value or, for a nested filter, a subject the nested filter selects. A
 * nested filter without constraints selects any object, so its constraint only asks that the
 * subject has the predicate. Virtual predicates of the model store, such as
 * <tt>wsf:classInstanceOf</tt>, are answered by the store's query experts.
 */
public final class SubjectFilter {

    /** The query symbol of a selected subject. */
    public static final String SUBJECT = "?s";

    private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

    private final List<Constraint> _constraints = new ArrayList<Constraint>();

    /**
     * Asks for a statement of the predicate with the value.
     */
    public void addConstraint(final CUri predicate, final TypedLexicalValue value) {
        _constraints.add(new Constraint(predicate, value, null));
    }

    /**
     * Asks for a statement of the predicate whose object the nested filter selects.
     */
    public void addConstraint(final CUri predicate, final SubjectFilter nested) {
        _constraints.add(new Constraint(predicate, null, nested));
    }

    /**
     * @return the query of the selected subjects at the version: result {@link #SUBJECT}
     */
    public TripleQuery toQuery(final long version) {
        if (_constraints.isEmpty()) {
            throw new IllegalStateException("A subject filter needs a constraint");
        }
        final TripleQuery query = new TripleQuery();
        addArcs(query, SUBJECT, version, new int[1]);
        query.addResult(SUBJECT);
        return query;
    }

    private void addArcs(final TripleQuery query, final String subject, final long version, final int[] counter) {
        for (final Constraint constraint : _constraints) {
            final String object = "?o" + counter[0]++;
            addArc(query, subject, constraint._predicate, object, constraint._value, version);
            if (null != constraint._nested) {
                constraint._nested.addArcs(query, object, version, counter);
            }
        }
    }

    /**
     * Adds the arc (subject, predicate, object) in force at the version, the object constrained to
     * the value when there is one. The predicate's node is named by its URI, as in an RDQL query,
     * so that the store's query transforms (experts) recognise it.
     */
    static void addArc(final TripleQuery query, final String subject, final CUri predicate, final String object,
        final TypedLexicalValue value, final long version) {
        final String predicateSymbol = predicate.toString();
        final QueryArc arc = query.arc(subject, predicateSymbol, object);
        arc.setVersion(version);
        query.node(predicateSymbol).setConstraint(new ExactConstraint(XsdTypeUris.XSD_ANY_URI, predicateSymbol));
        if (null != value) {
            query.node(object).setConstraint(exact(value));
        }
    }

    private static ExactConstraint exact(final TypedLexicalValue value) {
        if (value.isPlain()) {
            // a string constraint matches the plain literal of the same text too
            return new ExactConstraint(XsdTypeUris.XSD_STRING, value.getLexicalForm());
        }
        if (XsdTypeUris.XSD_ANY_URI.equals(value.getType())) {
            return new ExactConstraint(XsdTypeUris.XSD_ANY_URI, value.getLexicalForm());
        }
        return new ExactConstraint(value.getType(), R2J.convertToCanonical(value));
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer("SubjectFilter(");
        for (int i = 0; i < _constraints.size(); i++) {
            final Constraint constraint = _constraints.get(i);
            buffer.append(i == 0 ? "" : ", ").append(constraint._predicate).append(" = ")
                .append(null == constraint._nested ? constraint._value : constraint._nested);
        }
        return buffer.append(")").toString();
    }

    /**
     * A predicate with its value or its nested filter.
     */
    private static final class Constraint {

        private final CUri _predicate;

        private final TypedLexicalValue _value;

        private final SubjectFilter _nested;

        Constraint(final CUri predicate, final TypedLexicalValue value, final SubjectFilter nested) {
            _predicate = predicate;
            _value = value;
            _nested = nested;
        }
    }
}
