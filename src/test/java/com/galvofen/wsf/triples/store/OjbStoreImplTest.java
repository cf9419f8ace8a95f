/*
 * Runs the program's runtime triple store (root bean wsf.tripleStore) through writes, versioned
 * reads and refusals. The static helpers store, arc, changes, DATA and VOC are shared with
 * TripleStoreFactoryTest. Because every test writes to the same long-lived store, each one reads
 * the current version or a count first and asserts relative to it, never against fixed numbers.
 * Covered are applying and listing changes, queries at a chosen version, polling, integrating and
 * reverting, replacing and backing up a namespace, and changes the store refuses without writing.
 */
package com.galvofen.wsf.triples.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.namespace.NoPrivilegeException;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;
import com.galvofen.wsf.triples.changes.FailedTripleAssertionCauseWithContext;
import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.search.NotInConstraint;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The runtime triple store of the program (root bean wsf.tripleStore, an OjbStoreImpl on the
 * program's database): versioned changes, queries, namespace replace/backup, revert and polling,
 * and the changes it refuses.
 */
public class OjbStoreImplTest {

    /**
     * DATA and VOC are public so that other tests can build arcs in the same namespaces.
     */
    public static final String DATA = "http://t020.example/data-inst#";
    public static final String VOC = "http://t020.example/voc#";
    private static final String ANY_URI = "http://www.w3.org/2001/XMLSchema#anyURI";
    /**
     * Appended to each RDQL query so the prefixes voc and d resolve.
     */
    private static final String USING = " USING voc FOR <" + VOC + ">, d FOR <" + DATA + ">";

    public static TripleStore store() {
        return (TripleStore) RunningProgram.bean("wsf.tripleStore");
    }

    /**
     * Only builds an arc, writing nothing; the subject is in DATA, the property in VOC, and the
     * raw value is typed by the store.
     */
    public static Arc arc(String subject, String property, Object value) {
        return store().createArc(URI.create(DATA + subject), URI.create(VOC + property), value);
    }

    public static TripleChanges changes(Arc[] inserts, Arc[] deletes) {
        final TripleChanges changes = new TripleChanges();
        changes.setSubmitter("t020");
        // Copying into an ArrayList gives resizable lists, which Arrays.asList alone does not.
        changes.setInserts(new ArrayList(Arrays.asList(inserts)));
        changes.setDeletes(new ArrayList(Arrays.asList(deletes)));
        return changes;
    }

    private static Set arcsOf(Collection statements) {
        final Set arcs = new HashSet();
        for (Iterator i = statements.iterator(); i.hasNext();) {
            // Converts statements to arcs so they compare by equality with arcs built by arc().
            arcs.add(((com.galvofen.fabric.triples.Statement) i.next()).asArc());
        }
        return arcs;
    }

    private static List rows(String rdql, long version) {
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setVersion(version);
        spec.setQuery(rdql + USING);
        // A version of -1 reads the current version.
        return store().allStatementsForQuery(spec);
    }

    @Test
    public void appliesChangesAndQueriesThemAtEachVersion() {
        final TripleStore store = store();
        final long v0 = store.getCurrentVersion();
        // The starting version and count are read first because earlier tests have already written
        // to this store.
        final long count = store.countStatementsForNamespace(-1, DATA).longValue();
        final TripleChanges first = changes(new Arc[] {
            arc("a", "name", "Alpha"), arc("a", "size", Integer.valueOf(5)), arc("a", "knows", URI.create(DATA + "b")),
            arc("b", "name", "Beta"), arc("b", "size", Integer.valueOf(12)) }, new Arc[0]);
        first.setSubmissionId("t020-first");
        // Five arcs in one change still produce exactly one new version.
        final long v1 = store.applyChanges(first);
        assertEquals(v0 + 1, v1);
        assertEquals(v1, store.findVersionForSubmission("t020-first").getVersionNumber());
        assertEquals(Long.valueOf(count + 5), store.countStatementsForNamespace(-1, DATA));
        // a has name, size and knows, so three statements.
        assertEquals(3, store.allStatementsForSubject(-1, URI.create(DATA + "a")).size());
        // an unbounded integer is typed as one
        assertEquals("http://www.w3.org/2001/XMLSchema#integer",
                arc("a", "count", new java.math.BigInteger("10000000000")).getObject().getType());

        // RDQL with a range on a typed literal, results as values and as typed lexical forms
        final String bigOnes = "SELECT ?s, ?n WHERE (?s <voc:size> ?z), "
                + "(?z <wsf:greaterEqual> \"10\"^^<http://www.w3.org/2001/XMLSchema#int>), (?s <voc:name> ?n)";
        // Sizes are 5 and 12, so only b passes the range of at least 10; rows gives plain values,
        // with the subject as a URI string.
        final List found = rows(bigOnes, -1);
        assertEquals(1, found.size());
        assertArrayEquals(new Object[] { DATA + "b", "Beta" }, (Object[]) found.get(0));
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setVersion(-1);
        spec.setQuery(bigOnes + USING);
        final TypedLexicalValue[] row = (TypedLexicalValue[]) store.resultsForQuery(spec).get(0);
        // resultsForQuery gives TypedLexicalValue rows, and a resource in them is typed anyURI.
        assertEquals(ANY_URI, row[0].getType());

        // a triple query: the subjects with a size, but not a
        final TripleQuery query = new TripleQuery();
        // The arc is pinned to v1, ?p is fixed to size and ?s may not be a, so only b is left.
        query.arc("?s", "?p", "?z").setVersion(v1);
        query.node("?p").setConstraint(new ExactConstraint(ANY_URI, VOC + "size"));
        final NotInConstraint notA = new NotInConstraint();
        notA.addValue(ANY_URI, DATA + "a");
        query.node("?s").setConstraint(notA);
        query.addResult("?s");
        final SubsetSpecification bySubset = new SubsetSpecification();
        bySubset.setTripleQuery(query);
        final List sized = store.allStatementsForQuery(bySubset);
        assertEquals(1, sized.size());
        assertEquals(DATA + "b", ((Object[]) sized.get(0))[0]);

        // names the store does not know match nothing
        assertTrue(rows("SELECT ?n WHERE (<d:nobody> <voc:name> ?n)", -1).isEmpty());
        assertTrue(rows("SELECT ?s WHERE (?s <voc:unknownProperty> ?n)", -1).isEmpty());

        final long v2 = store.applyChanges(
                changes(new Arc[] { arc("a", "name", "Alpha Two") }, new Arc[] { arc("a", "name", "Alpha") }));
        // The listed changes between v1 and v2 hold only what v2 did: one insert and one delete.
        final TripleChanges listed = store.listChanges(v1, v2);
        assertEquals(Collections.singletonList(arc("a", "name", "Alpha Two")), new ArrayList(listed.getInserts()));
        assertEquals(Collections.singletonList(arc("a", "name", "Alpha")), new ArrayList(listed.getDeletes()));

        // each version answers with its own statements
        final String nameOfA = "SELECT ?n WHERE (<d:a> <voc:name> ?n)";
        // Querying at v1 still sees the old name, while -1 sees the new one.
        assertEquals("Alpha", ((Object[]) rows(nameOfA, v1).get(0))[0]);
        assertEquals("Alpha Two", ((Object[]) rows(nameOfA, -1).get(0))[0]);
        // Including removed statements, a has its three current statements plus the deleted Alpha,
        // so four.
        assertEquals(4, store.allStatementsForSubjectIncludingRemoved(URI.create(DATA + "a")).size());
    }

    @Test
    public void revertsPollsAndIntegratesVersions() {
        final TripleStore store = store();
        final long v1 = store.applyChanges(changes(new Arc[] { arc("c", "name", "C1") }, new Arc[0]));
        final long v2 = store.applyChanges(
                changes(new Arc[] { arc("c", "name", "C2") }, new Arc[] { arc("c", "name", "C1") }));

        // Polling from v1 gives the single step to v2, and polling from v2 gives null because
        // nothing is newer.
        final TripleHistory step = store.pollChanges(v1);
        assertEquals(v1, step.getFromVersion().getVersionNumber());
        assertEquals(v2, step.getToVersion().getVersionNumber());
        assertEquals(Collections.singletonList(arc("c", "name", "C2")), new ArrayList(step.toChanges().getInserts()));
        assertNull(store.pollChanges(v2));
        // Integrating a step the store already holds returns this message and applies nothing.
        assertEquals("Already integrated up to " + v2, store.integrateChanges(step));

        // Reverting adds a new version, v2 plus 1, instead of removing history; c is back to C1
        // alone.
        store.revertToVersion(v1);
        assertEquals(v2 + 1, store.getCurrentVersion());
        assertEquals(Collections.singleton(arc("c", "name", "C1")),
                arcsOf(store.allStatementsForSubject(-1, URI.create(DATA + "c"))));
    }

    @Test
    public void replacesAndBacksUpANamespace() throws Exception {
        final TripleStore store = store();
        final String ns = "http://t020.example/onto#";
        // start is the version before f's change.
        final long start = store.applyChanges(changes(new Arc[] { arc("f", "name", "F") }, new Arc[0])) - 1;
        // Loads the RDF/XML as the namespace's content in a new version whose info records the
        // namespace.
        final long first = store.replaceNamespace(ns, owl(ns, "Widget"));
        assertEquals(ns, store.getVersionInfo(first).getSchemaNamespace());
        // a schema change is listed alone, never with the data changes around it
        assertEquals(first - 1, store.listChanges(start, -1).getEndVersion());
        assertEquals(first, store.listChanges(first - 1, -1).getEndVersion());
        assertTrue(store.allKnownNamespaces().contains(ns));
        // A second replace takes the next version, and the query below finds only the new label.
        final long second = store.replaceNamespace(ns, owl(ns, "Gadget"));
        assertEquals(first + 1, second);
        final List labels =
                rows("SELECT ?l WHERE (<" + ns + "Thing> <http://www.w3.org/2000/01/rdf-schema#label> ?l)", -1);
        assertEquals(1, labels.size());
        assertEquals("Gadget", ((Object[]) labels.get(0))[0]);

        final ByteArrayOutputStream now = new ByteArrayOutputStream();
        store.backupNamespace(ns, now);
        final ByteArrayOutputStream before = new ByteArrayOutputStream();
        // A backup at version first still holds Widget, while the current backup holds only
        // Gadget.
        store.backupNamespace(ns, first, before);
        assertTrue(now.toString("UTF-8").contains("Gadget"));
        assertFalse(now.toString("UTF-8").contains("Widget"));
        assertTrue(before.toString("UTF-8").contains("Widget"));
        // -1 is the current version for the backup of all namespaces too
        final ByteArrayOutputStream all = new ByteArrayOutputStream();
        store.backupAllNamespaces(-1, all, ns);
        assertTrue(all.toString("UTF-8").contains("Gadget"));

        // the store's own namespace of blank nodes is never replaced
        try {
            // Replacing the blank-node namespace throws NoPrivilegeException, and the version
            // stays at second.
            store.replaceNamespace("internal://blanks#", owl("internal://blanks#", "x"));
            fail();
        } catch (NoPrivilegeException expected) {
            assertEquals(second, store.getCurrentVersion());
        }
    }

    /**
     * Builds RDF/XML in UTF-8 holding one owl:Class named Thing in ns with the given label.
     */
    private static ByteArrayInputStream owl(String ns, String label) throws Exception {
        return new ByteArrayInputStream(("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
                + " xmlns:rdfs=\"http://www.w3.org/2000/01/rdf-schema#\" xmlns:owl=\"http://www.w3.org/2002/07/owl#\">"
                + "<owl:Class rdf:about=\"" + ns + "Thing\"><rdfs:label>" + label + "</rdfs:label></owl:Class>"
                + "</rdf:RDF>").getBytes("UTF-8"));
    }

    @Test
    public void refusesBrokenOrStaleChangesWritingNothing() throws Exception {
        final TripleStore store = store();
        final long before = store.getCurrentVersion();
        final URI d = URI.create(DATA + "d");

        // a precondition that does not hold: the report names its cause and subject
        final Object cause = "d must have a name";
        final TripleChanges broken = changes(new Arc[] { arc("d", "size", Integer.valueOf(1)) }, new Arc[0]);
        // The precondition requires d to have a name at the write version. d has none, so the
        // whole change is refused.
        broken.getPreConditions().add(new TripleCondition(cause,
                "triple.assertion.subjectPropertyStatementExistsAtWriteVersion",
                new Object[] { d, URI.create(VOC + "name") }));
        try {
            store.applyChanges(broken);
            fail();
        } catch (ApplyChangesFailure e) {
            final ApplyTripleChangesReport report = e.getApplyTripleChangesReport();
            assertTrue(report.isFailure());
            // The report points to the version the change was checked against and holds the very
            // cause object passed in, along with d as the subject.
            assertEquals(before, report.getAtVersion());
            final FailedTripleAssertionCauseWithContext failed =
                    (FailedTripleAssertionCauseWithContext) report.getFailedAssertionCauses().get(0);
            assertSame(cause, failed.getCause());
            assertEquals(d, failed.getContext().getInvolvedSubject());
        }
        // After the refusal, the version is unchanged and d has no statements.
        assertEquals(before, store.getCurrentVersion());
        assertTrue(store.allStatementsForSubject(-1, d).isEmpty());

        // a tested change reports without being written
        final ApplyTripleChangesReport tested =
                store.testChanges(changes(new Arc[] { arc("d", "name", "D") }, new Arc[0]));
        assertFalse(tested.isFailure());
        assertEquals(before, store.getCurrentVersion());
        // testChanges reports success but writes nothing, so the version and d's statements stay
        // as before.
        assertTrue(store.allStatementsForSubject(-1, d).isEmpty());

        // a change made on a version that is no longer current
        store.applyChanges(changes(new Arc[] { arc("e", "name", "E") }, new Arc[0]));
        try {
            // A change based on the stale version throws VersionMismatchException and leaves the
            // version at before plus 1.
            store.applyChanges(scripted(arc("d", "name", "D")), before);
            fail();
        } catch (VersionMismatchException expected) {
            assertEquals(before + 1, store.getCurrentVersion());
        }
        // The same change based on the current version is accepted and becomes before plus 2.
        assertEquals(before + 2, store.applyChanges(scripted(arc("d", "name", "D")), before + 1).getVersionNumber());
    }

    /**
     * Builds a change whose single insert is carried in a ChangeScriptImpl as an assert operation
     * instead of an insert list.
     */
    private static TripleChanges scripted(Arc insert) {
        final TripleChanges changes = new TripleChanges();
        final ChangeScriptImpl script = new ChangeScriptImpl();
        script.addTripleOp(TripleAssert.create(insert));
        changes.setChangeScript(script);
        return changes;
    }
}
