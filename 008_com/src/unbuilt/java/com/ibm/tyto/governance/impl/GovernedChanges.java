/*
 * Accumulates a net set of triple insertions and deletions, where adding an arc cancels a pending
 * opposite change to the same arc instead of recording both. Changes come in as model change
 * operations, as lists of three typed values, or by merging another instance. They leave as triple
 * changes, undo triple changes or model change operations. The two insertion-ordered sets are the
 * only state besides a schema flag, which only incorporate and the setter alter, and which adds a
 * fixed schema namespace to exported triple changes.
 */
package com.ibm.tyto.governance.impl;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public final class GovernedChanges {

    private static final Logger LOG = Logger.getLogger(GovernedChanges.class.getName());

    /**
     * LinkedHashSet drops duplicate arcs and keeps first-add order, so exports list arcs in the
     * order they were recorded.
     */
    private final Set<Arc> _inserts = new LinkedHashSet<Arc>();
    private final Set<Arc> _deletes = new LinkedHashSet<Arc>();
    private boolean _schemaChange = false;

    /**
     * Expects exactly subject, predicate, object: the first two lexical forms become CUris and the
     * third stays a typed value; the size is only checked when assertions are enabled.
     */
    public static Arc asArc(final List<TypedLexicalValue> tlvs) {
        assert tlvs.size() == 3;
        return Arc.create(CUri.create(tlvs.get(0).getLexicalForm()), CUri.create(tlvs.get(1).getLexicalForm()), tlvs
                .get(2));
    }

    /**
     * Creates an empty set of changes
     */
    public GovernedChanges() {
    }

    /**
     * Creates governed changes from the equivalent model changes.
     */
    public GovernedChanges(final ModelChanges modelChanges) {
        modelChanges.visit(new ChangeVisitor() {

            public void visitAdd(final AddChange add) {
                addInsert(Arc.create(add.getSubjectCUri(), add.getPropertyCUri(), add.getValue()));
            }

            // A modify becomes delete old then insert new; if old and new values are equal, the
            // insert cancels the delete and nothing remains.
            public void visitModify(final ModifyChange modify) {
                addDelete(Arc.create(modify.getSubjectCUri(), modify.getPropertyCUri(), modify.getOldValue()));
                addInsert(Arc.create(modify.getSubjectCUri(), modify.getPropertyCUri(), modify.getValue()));
            }

            public void visitRemove(final RemoveChange remove) {
                addDelete(Arc.create(remove.getSubjectCUri(), remove.getPropertyCUri(), remove.getValue()));
            }

        });
    }

    public void addInserts(final Collection<List<TypedLexicalValue>> inserts) {
        for (List<TypedLexicalValue> insert : inserts) {
            Arc arc = asArc(insert);
            LOG.finest("Add inerstion arc: " + arc);

            addInsert(arc);
        }

    }

    private void addInsert(final Arc arc) {
        // Example: delete A then insert A leaves both sets without A, because remove returns true
        // and the insert is skipped.
        if (!_deletes.remove(arc)) {
            _inserts.add(arc);
        }
    }

    public void addDeletes(final Collection<List<TypedLexicalValue>> deletes) {
        for (List<TypedLexicalValue> delete : deletes) {
            Arc arc = asArc(delete);
            LOG.finest("Add deletion arc: " + arc);

            addDelete(arc);

        }
    }

    private void addDelete(final Arc arc) {
        // Mirror of addInsert: deleting an arc that is still pending insertion just withdraws that
        // insertion.
        if (!_inserts.remove(arc)) {
            _deletes.add(arc);
        }
    }

    public TripleChanges asTripleChanges() {
        TripleChanges tripleChanges = new TripleChanges();
        tripleChanges.setInserts(_inserts);
        tripleChanges.setDeletes(_deletes);
        if (isSchemaChange()) {
            tripleChanges.setSchemaNamespace("modelstore://combined/ont#");
        }
        return tripleChanges;
    }

    public ModelChanges asModelChanges() {
        ModelChanges modelChanges = new ModelChanges();
        // All additions go in before all removals, whatever order they were recorded in.
        modelChanges.addAllOperations(insertsAsChangeOps());
        modelChanges.addAllOperations(deletesAsChangeOps());
        return modelChanges;
    }

    private Collection<ChangeOperation> insertsAsChangeOps() {
        Collection<ChangeOperation> ops = new ArrayList<ChangeOperation>(_inserts.size());
        for (Arc arc : _inserts) {
            ops.add(new AddChange(arc.getSubject(), arc.getPredicate(), arc.getObject()));
        }
        return ops;
    }

    private Collection<ChangeOperation> deletesAsChangeOps() {
        Collection<ChangeOperation> ops = new ArrayList<ChangeOperation>(_deletes.size());
        for (Arc arc : _deletes) {
            ops.add(new RemoveChange(arc.getSubject(), arc.getPredicate(), arc.getObject()));
        }
        return ops;
    }

    public TripleChanges asTripleChangesForUndo() {
        TripleChanges tripleChanges = new TripleChanges();
        // Swaps the two sets so that applying the result reverses these changes.
        tripleChanges.setInserts(_deletes);
        tripleChanges.setDeletes(_inserts);
        if (isSchemaChange()) {
            tripleChanges.setSchemaNamespace("modelstore://combined/ont#");
        }
        return tripleChanges;
    }

    public void incorporate(final GovernedChanges other) {
        // The schema flag is sticky: once either side is a schema change, the merged result is one
        // too.
        _schemaChange = _schemaChange || other.isSchemaChange();
        // The other's arcs are replayed through the cancelling helpers, so an insert here and a
        // delete there of the same arc net to nothing.
        for (Arc insert : other._inserts) {
            addInsert(insert);
        }
        for (Arc delete : other._deletes) {
            addDelete(delete);
        }
    }

    /**
     * Returns true if these changes include changes to the schema of the model.
     */
    public boolean isSchemaChange() {
        return _schemaChange;
    }

    public void setSchemaChange(boolean schemaChange) {
        this._schemaChange = schemaChange;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Inserts:");
        for (Arc arc : _inserts) {
            sb.append("\n\t" + arc.toString());
        }
        sb.append("\n\nDeletes:");
        for (Arc arc : _deletes) {
            sb.append("\n\t" + arc.toString());
        }
        return sb.toString();
    }

}
