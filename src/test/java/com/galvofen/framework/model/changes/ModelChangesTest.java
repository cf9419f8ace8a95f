/*
 * Exercises the change-set container used by the model store. Operations are added one at a time,
 * and a visitor receives the add, modify and remove operations in subject-then-property order. A
 * copy constructor takes over the operations, preconditions and basis version, and the copy then
 * grows independently of its source. ensureValid passes only once a basis version has been set.
 */
package com.galvofen.framework.model.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.galvofen.wsf.modelstore.changes.strategy.toplevel.TouchPropertyChange;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Change sets of the model store: what a visitor sees of them and what a copy keeps.
 */
public class ModelChangesTest {

    private static final URI A = URI.create("urn:test:a");
    private static final URI B = URI.create("urn:test:b");
    private static final URI P = URI.create("urn:test:p");
    private static final URI Q = URI.create("urn:test:q");
    private static final TypedLexicalValue V = TypedLexicalValue.forString("v");

    @Test
    public void visitsItsOperationsBySubjectAndPropertyButNotTheVirtualOnes() {
        final ModelChanges changes = new ModelChanges();
        changes.addOperation(new RemoveChange(B, P, V));
        changes.addOperation(new TouchPropertyChange(A, P));
        changes.addOperation(new ModifyChange(A, Q, V, TypedLexicalValue.forString("old")));
        changes.addOperation(new AddChange(A, P, V));
        final List seen = new ArrayList();
        // The operations were added as remove B/P, touch A/P, modify A/Q, add A/P. The visitor has
        // no callback for the touch, so at most three entries can arrive.
        changes.visit(new ChangeVisitor() {
            public void visitAdd(AddChange add) {
                seen.add("add " + add.getSubject() + " " + add.getProperty());
            }

            public void visitModify(ModifyChange modify) {
                seen.add("modify " + modify.getSubject() + " " + modify.getProperty());
            }

            public void visitRemove(RemoveChange remove) {
                seen.add("remove " + remove.getSubject() + " " + remove.getProperty());
            }
        });
        // The expected order sorts by subject, then property: A/P before A/Q before B/P, whatever
        // the insertion order. The touch on A/P is not visited.
        assertEquals("[add urn:test:a urn:test:p, modify urn:test:a urn:test:q, remove urn:test:b urn:test:p]",
                seen.toString());
        // The touch is still stored among the operations, so all four count.
        assertEquals(4, changes.getOperations().size());
        // An add and a remove with the same subject, property and value are not equal.
        assertFalse(new AddChange(A, P, V).equals(new RemoveChange(A, P, V)));
    }

    @Test
    public void copiesOperationsAndConditionsAndNeedsABasisVersion() {
        final ModelChanges changes = new ModelChanges();
        changes.addOperation(new AddChange(A, P, V));
        changes.getPreConditions().add("pre");
        try {
            // With an operation and a precondition but no basis version, ensureValid is expected
            // to throw IllegalArgumentException.
            changes.ensureValid();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        changes.setBasisVersion(7L);
        changes.ensureValid();

        // Additions to the copy's preconditions and operations must not reach the source, as the
        // size checks after it show.
        final ModelChanges copy = new ModelChanges(changes);
        copy.getPreConditions().add("strategic");
        copy.addOperation(new AddChange(B, P, V));
        assertEquals(7L, copy.getBasisVersion());
        assertEquals(1, changes.getPreConditions().size());
        assertEquals(1, changes.getOperations().size());
        // The first operation of the copy equals the source's only operation.
        assertEquals(changes.getOperations().get(0), copy.getOperations().get(0));
        try {
            // A null operation is refused with IllegalArgumentException.
            changes.addOperation(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
