package com.ibm.ws.repository.ontology.migration.concepts;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.framework.triples.changes.TripleChanges;

/**
 * The statements a triple transform adds and retracts, queued in order and applied to the
 * catalog's triple store together.
 */
public final class Triples {

    private final ChangeScriptImpl _script = new ChangeScriptImpl();

    private int _count;

    /**
     * Queues a statement to add.
     */
    public void queueAdd(final Triple triple) {
        _script.addTripleOp(TripleAssert.create(Arc.create(triple.getSubject(), triple.getPredicate(), triple.getObject())));
        _count++;
    }

    /**
     * Queues a statement to retract.
     */
    public void queueRetract(final Triple triple) {
        _script.addTripleOp(TripleRetract.create(StatementPattern.forArc(triple.getSubject(), triple.getPredicate(),
            triple.getObject())));
        _count++;
    }

    /**
     * @return the number of statements queued
     */
    public int size() {
        return _count;
    }

    /**
     * @return the queued statements as changes of the triple store, in the order queued
     */
    public TripleChanges toTripleChanges() {
        final TripleChanges changes = new TripleChanges();
        changes.setChangeScript(_script);
        return changes;
    }
}
