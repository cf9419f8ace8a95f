package com.ibm.ws.repository.ontology.migration.rules;

import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.concepts.Triple;
import com.ibm.ws.repository.ontology.migration.concepts.TripleFilter;
import com.ibm.ws.repository.ontology.migration.concepts.Triples;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A rule that transforms, one by one, the catalog statements its filter selects. The statements
 * the transforms queue are applied to the catalog's triple store together when all have run.
 */
public abstract class TripleTransformRule implements MigrationRule {

    private final TripleFilter _filter;

    private final TripleTransform _transform;

    /**
     * Transforms one selected statement by queueing the statements to retract and to add.
     */
    public interface TripleTransform {

        void transform(Triple triple, Triples target, Reporter reporter);
    }

    protected TripleTransformRule(final TripleFilter filter, final TripleTransform transform) {
        _filter = filter;
        _transform = transform;
    }

    /**
     * @return true if the rule may transform the statements of the schema namespaces (the
     *         ontologies) too; false keeps it to the instances
     */
    protected boolean isSchemaSafe() {
        return true;
    }

    public void execute(final MigrationScope scope, final CatalogMigrationContext context, final Reporter reporter) {
        final TripleStore store = context.useTripleStore();
        final SchemaNamespaces schema = isSchemaSafe() ? null : SchemaNamespaces.of(store);
        final Triples target = new Triples();
        int selected = 0;
        for (final Iterator<Triple> i = findTriples(store).iterator(); i.hasNext();) {
            final Triple triple = i.next();
            if (null == schema || !schema.holds(triple.getSubject())) {
                selected++;
                _transform.transform(triple, target, reporter);
            }
        }
        if (0 < target.size()) {
            store.applyChanges(target.toTripleChanges());
            reporter.modified(target.size() + " statements retracted or added by " + this);
        }
        reporter.trace(this + " transformed " + selected + " statements");
    }

    private List<Triple> findTriples(final TripleStore store) {
        final long version = store.getCurrentVersion();
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setVersion(version);
        spec.setTripleQuery(_filter.toQuery(version));
        final List<Triple> triples = new ArrayList<Triple>();
        for (final Iterator i = store.resultsForQuery(spec).iterator(); i.hasNext();) {
            final TypedLexicalValue[] row = (TypedLexicalValue[]) i.next();
            triples.add(Triple.create(CUri.create(row[0].getLexicalForm()), _filter.getPredicate(), row[1]));
        }
        return triples;
    }

    public String toString() {
        return getClass().getName() + "(" + _filter + ", " + _transform + ")";
    }
}
