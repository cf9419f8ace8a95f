/*
 * Converts an object change script into a triple change script by visiting each operation and
 * appending retracts and asserts to one shared script in visit order. Writes clear the subject and
 * then assert the overwrite values. Removes only clear the subject. Mutations append values,
 * replace the listed properties and retract removed ones. `toTripleChanges` builds a fresh visitor
 * for each script, so the accumulated ops never mix between calls.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.storage.changes.MutateObjectOp;
import com.galvofen.wsf.storage.changes.ObjectChangeScript;
import com.galvofen.wsf.storage.changes.PropertyValues;
import com.galvofen.wsf.storage.changes.RemoveObjectOp;
import com.galvofen.wsf.storage.changes.ScriptVisitor;
import com.galvofen.wsf.storage.changes.WriteObjectOp;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ToTripleChanges extends ScriptVisitor {

    public static TripleChanges toTripleChanges(final ObjectChangeScript script) {
        ToTripleChanges me = new ToTripleChanges();
        script.visit(me);
        return me.finish();
    }

    private ToTripleChanges() {
    }

    private TripleChanges finish() {
        final TripleChanges tChanges = new TripleChanges();
        tChanges.setChangeScript(_tScript);
        return tChanges;
    }

    /**
     * The subject-wide retract is added before the asserts so that, applied in sequence, it clears
     * only the old triples and keeps the new ones.
     */
    public void visit(final WriteObjectOp op) {
        final CUri targetObjectId = op.getObjectId();
        _tScript.addTripleOp(TripleRetract.create(StatementPattern.forSubject(targetObjectId)));
        assertAll(targetObjectId, op.getOverwriteValues());
    }

    public void visit(final RemoveObjectOp op) {
        final CUri targetObjectId = op.getObjectId();
        _tScript.addTripleOp(TripleRetract.create(StatementPattern.forSubject(targetObjectId)));
    }

    /**
     * Order matters, because appends come before the overwrite and remove retracts. For example,
     * appending p=1 and overwriting p with {2} yields assert(s,p,1), retract(s,p,*),
     * assert(s,p,2), leaving only 2.
     */
    public void visit(final MutateObjectOp op) {
        final CUri targetObjectId = op.getObjectId();

        assertAll(targetObjectId, op.getAppendValues());

        // Each overwritten property is retracted before its new values are asserted. An empty
        // value set therefore acts as a plain retract.
        final PropertyValues overwriteValues = op.getOverwriteValues();
        final Iterator overwriteIter = overwriteValues.getKnownProperties().iterator();
        while (overwriteIter.hasNext()) {
            final CUri property = (CUri) overwriteIter.next();
            final StatementPattern toRetract = StatementPattern.forSubjectPredicate(targetObjectId, property);
            _tScript.addTripleOp(TripleRetract.create(toRetract));
            assertAll(targetObjectId, property, overwriteValues.getValues(property));
        }

        // Removed properties get a retract and no asserts. These retracts come last, so they also
        // drop any values appended or overwritten earlier in this op.
        final List removeValues = op.getRemoveProperties();
        final Iterator removeIter = removeValues.iterator();
        while (removeIter.hasNext()) {
            final CUri property = (CUri) removeIter.next();
            final StatementPattern toRetract = StatementPattern.forSubjectPredicate(targetObjectId, property);
            _tScript.addTripleOp(TripleRetract.create(toRetract));
        }

    }

    private void assertAll(final CUri targetObjectId, final PropertyValues propertyValues) {
        final Iterator propertyIter = propertyValues.getKnownProperties().iterator();

        while (propertyIter.hasNext()) {
            final CUri property = (CUri) propertyIter.next();
            final Set values = propertyValues.getValues(property);

            assertAll(targetObjectId, property, values);
        }
    }

    /**
     * One assert is added per value, and an empty set adds nothing. Each value must be a
     * `TypedLexicalValue`, otherwise the cast throws.
     */
    private void assertAll(final CUri targetObjectId, final CUri property, final Set values) {
        final Iterator valueIter = values.iterator();

        while (valueIter.hasNext()) {
            final TypedLexicalValue value = (TypedLexicalValue) valueIter.next();
            final Arc toAssert = Arc.create(targetObjectId, property, value);
            _tScript.addTripleOp(TripleAssert.create(toAssert));
        }
    }

    /**
     * Accumulates every op in the order added. `finish` hands it over as the result.
     */
    private final ChangeScriptImpl _tScript = new ChangeScriptImpl();
}
