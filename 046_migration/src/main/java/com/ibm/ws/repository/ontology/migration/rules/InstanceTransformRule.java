package com.ibm.ws.repository.ontology.migration.rules;

import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.typefamily.ResourceListedInterfaceFamily;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A rule that transforms, one by one, the catalog instances its filter selects, but those the
 * schema namespaces (ontologies) declare, which are no session's to change. The transforms
 * run in one session of the catalog's model store, whose instances are
 * {@link com.ibm.ws.fabric.modelstore.session.IPersistedObject}s; the instances they load,
 * create or change are saved, and the session committed, when all have run.
 */
public abstract class InstanceTransformRule implements MigrationRule {

    /**
     * The model interfaces of the catalog's instances, used when the rule names no family; read
     * through the thread's context class loader.
     */
    private static final String FAMILY_FILE = "com/galvofen/wsf/model/core-interfaces.txt";

    private static final String DEFAULT_NS = "http://www.zalrodex.com/2005/10/default-ns#";

    private final SubjectFilter _filter;

    private final InstanceTransform _transform;

    private final InterfaceFamily _family;

    /**
     * Transforms one selected instance.
     */
    public interface InstanceTransform {

        void transform(CUri instanceId, InstanceAccess session, Reporter reporter);
    }

    protected InstanceTransformRule(final SubjectFilter filter, final InstanceTransform transform) {
        this(filter, transform, null);
    }

    /**
     * @param family the model interfaces of the session's instances, or null for the catalog's
     */
    protected InstanceTransformRule(final SubjectFilter filter, final InstanceTransform transform,
        final InterfaceFamily family) {
        _filter = filter;
        _transform = transform;
        _family = family;
    }

    public void execute(final MigrationScope scope, final CatalogMigrationContext context, final Reporter reporter) {
        final Set<CUri> subjects = findSubjects(context.useTripleStore());
        if (subjects.isEmpty()) {
            reporter.trace(this + " found no instances");
            return;
        }
        final InterfaceFamily family = (null == _family) ? new ResourceListedInterfaceFamily(FAMILY_FILE, DEFAULT_NS) : _family;
        final MigrationSession session = MigrationSession.open(context.useDocumentAccess().asModelAccess(), family);
        for (final Iterator<CUri> i = subjects.iterator(); i.hasNext();) {
            _transform.transform(i.next(), session.asInstanceAccess(), reporter);
        }
        session.saveAndCommit();
        reporter.trace(this + " transformed " + subjects.size() + " instances");
    }

    private Set<CUri> findSubjects(final TripleStore store) {
        final long version = store.getCurrentVersion();
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setVersion(version);
        spec.setTripleQuery(_filter.toQuery(version));
        final SchemaNamespaces schema = SchemaNamespaces.of(store);
        final Set<CUri> subjects = new LinkedHashSet<CUri>();
        for (final Iterator i = store.resultsForQuery(spec).iterator(); i.hasNext();) {
            final TypedLexicalValue[] row = (TypedLexicalValue[]) i.next();
            final CUri subject = CUri.create(row[0].getLexicalForm());
            if (!schema.holds(subject)) {
                subjects.add(subject);
            }
        }
        return subjects;
    }

    public String toString() {
        return getClass().getName() + "(" + _filter + ")";
    }
}
