/*
 * Runs the integrity rules named triple.assertion.* as pre- or postconditions of a change on the
 * store shared with OjbStoreImplTest, through check. check applies a change and returns null when
 * it is written. When the change is refused, check asserts that the version did not move and that
 * the first cause is the rule's name, and it returns the subject of that cause's context. The
 * postcondition tests use rules that see the change's own inserts. The precondition tests compare
 * against a base version taken before later changes.
 */
package com.galvofen.wsf.triples.condition;

import static com.galvofen.wsf.triples.store.OjbStoreImplTest.DATA;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.VOC;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.arc;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.changes;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.changes.FailedTripleAssertionCauseWithContext;

import java.net.URI;

import org.junit.Test;

/**
 * The integrity rules (triple.assertion.*) that the runtime triple store runs in the transaction
 * of a change: a rule that fails refuses the change with its report and nothing is written.
 */
public class StockConditionEvaluatorTest {

    /**
     * Subjects and objects use the DATA prefix, while properties and types use VOC, as p does.
     */
    private static URI u(String name) {
        return URI.create(DATA + name);
    }

    private static URI p(String name) {
        return URI.create(VOC + name);
    }

    /**
     * Applies the inserts with the rule as a pre- or postcondition.
     * @return null if the change was written, else the subject the refusal names.
     */
    private static URI check(boolean pre, String rule, Object[] params, Arc[] inserts) {
        // The change has no deletions; pre chooses which condition list gets the rule.
        final TripleChanges changes = changes(inserts, new Arc[0]);
        // The rule name is given both alone and with the triple.assertion. prefix.
        final TripleCondition condition = new TripleCondition(rule, "triple.assertion." + rule, params);
        (pre ? changes.getPreConditions() : changes.getPostConditions()).add(condition);
        // Version before the attempt, to show that a refusal writes nothing.
        final long before = store().getCurrentVersion();
        try {
            store().applyChanges(changes);
            return null;
        } catch (ApplyChangesFailure e) {
            assertEquals(before, store().getCurrentVersion());
            final FailedTripleAssertionCauseWithContext failed = (FailedTripleAssertionCauseWithContext)
                    e.getApplyTripleChangesReport().getFailedAssertionCauses().get(0);
            assertEquals(rule, failed.getCause());
            return failed.getContext().getInvolvedSubject();
        }
    }

    @Test
    public void postconditionsSeeTheChangeAboutToBeWritten() {
        // p gets code X and owner o1, which the unique-value rules below collide with.
        store().applyChanges(changes(new Arc[] { arc("p", "code", "X"), arc("p", "owner", u("o1")) }, new Arc[0]));

        final String uniqueString = "uniquePropertyStringValueAtWriteVersion";
        // r taking code X collides with p, which already has it, so the refusal names p; code Z is
        // free and gets written.
        assertEquals(u("p"), check(false, uniqueString, new Object[] { u("r"), p("code") },
                new Arc[] { arc("r", "code", "X") }));
        assertNull(check(false, uniqueString, new Object[] { u("r"), p("code") }, new Arc[] { arc("r", "code", "Z") }));

        // Same rule for a URI object: s taking owner o1 is refused, naming p.
        assertEquals(u("p"), check(false, "uniquePropertyUriValueAtWriteVersion", new Object[] { u("s"), p("owner") },
                new Arc[] { arc("s", "owner", u("o1")) }));

        final String symmetric = "symmetricStatementExistsAtWriteVersion";
        final Object[] partOfHasPart = new Object[] { u("p"), p("partOf"), p("hasPart") };
        // p partOf q without q hasPart p fails; giving both in the same change passes, since
        // postconditions see the inserts.
        assertEquals(u("p"), check(false, symmetric, partOfHasPart, new Arc[] { arc("p", "partOf", u("q")) }));
        assertNull(check(false, symmetric, partOfHasPart,
                new Arc[] { arc("p", "partOf", u("q")), arc("q", "hasPart", u("p")) }));
    }

    @Test
    public void preconditionsRefuseWhatChangedSinceTheBaseVersion() {
        // m gets name M and code C before the base; the next change renames m, makes n partOf k,
        // and adds ref of type Ref pointing at m's name.
        store().applyChanges(changes(new Arc[] { arc("m", "name", "M"), arc("m", "code", "C") }, new Arc[0]));
        final Long base = Long.valueOf(store().getCurrentVersion());
        final Arc typedAsRef = store().createArc(u("ref"),
                URI.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), p("Ref"));
        store().applyChanges(changes(new Arc[] { arc("m", "name", "M2"), arc("n", "partOf", u("k")), typedAsRef,
            arc("ref", "refSubject", DATA + "m"), arc("ref", "refProperty", VOC + "name") },
                new Arc[] { arc("m", "name", "M") }));
        // An unrelated insert, so only the precondition decides.
        final Arc any = arc("z", "name", "Z");

        // m changed after the base, so the rule refuses; with the current version as base, nothing
        // has changed.
        assertEquals(u("m"), check(true, "noChangedStatementsForUri", new Object[] { base, u("m") }, new Arc[] { any }));
        assertNull(check(true, "noChangedStatementsForUri",
                new Object[] { Long.valueOf(store().getCurrentVersion()), u("m") }, new Arc[] { any }));

        // m's name changed after the base but its code did not.
        assertEquals(u("m"), check(true, "noSpecificPropertyChangeForUri",
                new Object[] { base, u("m"), p("name") }, new Arc[] { any }));
        assertNull(check(true, "noSpecificPropertyChangeForUri", new Object[] { base, u("m"), p("code") },
                new Arc[] { any }));

        // The parameters are the base, the type, and the subject and property as strings; ref was
        // added after the base, so the rule names m.
        final Object[] refToMName = new Object[] { base, p("Ref"), DATA + "m", VOC + "name" };
        assertEquals(u("m"), check(true, "noContextReferenceFromType", refToMName, new Arc[] { any }));
        // The same array is reused with only the base moved to the current version.
        refToMName[0] = Long.valueOf(store().getCurrentVersion());
        assertNull(check(true, "noContextReferenceFromType", refToMName, new Arc[] { any }));

        // n partOf k is a new reference to k since the base, and the refusal names n, the
        // referring subject.
        assertEquals(u("n"), check(true, "noNewReferencesToUri", new Object[] { base, u("k") }, new Arc[] { any }));

        final String exists = "subjectPropertyObjectExistsAtWriteVersion";
        // n partOf k exists at the write version, but n partOf m does not, so the second check
        // names n.
        assertNull(check(true, exists, new Object[] { u("n"), p("partOf"), u("k") }, new Arc[] { any }));
        assertEquals(u("n"), check(true, exists, new Object[] { u("n"), p("partOf"), u("m") }, new Arc[] { any }));
    }

    @Test
    public void aRuleOfUnknownNameRefusesTheChange() {
        final long before = store().getCurrentVersion();
        try {
            // An unknown rule name escapes check as IllegalArgumentException rather than
            // ApplyChangesFailure.
            check(true, "noSuchRule", new Object[0], new Arc[] { arc("w", "name", "W") });
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(before, store().getCurrentVersion());
        }
        // No statement about w reached the store.
        assertEquals(0, store().allStatementsForSubject(-1, u("w")).size());
    }
}
