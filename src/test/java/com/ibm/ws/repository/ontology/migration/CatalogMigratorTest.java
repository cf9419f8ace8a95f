/*
 * Tests the program's catalog migration against one shared store whose data and recorded version
 * each test adjusts. A catalog already at 6.2.0, or one whose core ontology records no version,
 * must be left untouched with a trace in the report; a catalog seeded at 5.1.0 must be reported as
 * not migratable and stay unchanged; one seeded at 6.0.0 with a dangling service interface must
 * make a rule fail, report it, and keep 6.0.0 as its recorded version. The store's change counter
 * shows whether migration wrote anything. After each test the version is recorded as 6.2.0 again,
 * and the failing test removes its dangling triple itself.
 */
package com.ibm.ws.repository.ontology.migration;

import static com.ibm.ws.catalog.migration.OlderCatalog.one;
import static com.ibm.ws.catalog.migration.OlderCatalog.recordVersion;
import static com.ibm.ws.catalog.migration.OlderCatalog.store;
import static com.ibm.ws.catalog.migration.OlderCatalog.typed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.uri.CUri;
import com.ibm.ws.catalog.migration.OlderCatalog;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's catalog migration (fabric.catalogMigration) leaves a current or new catalog
 * alone, and reports a version it cannot migrate or a rule that fails, the catalog then left at
 * its last recorded version.
 */
public class CatalogMigratorTest {

    /**
     * The only line expected when the catalog is already current.
     */
    private static final String CURRENT = "TRACE: The catalog is at version fabric-catalog 6.2.0";

    /**
     * The report the migrator held before any test here runs a migration, captured once for the
     * whole class.
     */
    private static List<String> _atStart;

    /**
     * JUnit builds a new test instance per test, so each test has its own migrator reference.
     */
    private final CatalogMigrator _migrator = OlderCatalog.migrator();

    @BeforeClass
    public static void reportOfTheStart() {
        _atStart = OlderCatalog.migrator().getLastReport().getLines();
    }

    @After
    public void catalogBackAtTheCurrentVersion() {
        // Tests seed older versions; recording 6.2.0 again gives the next test a current catalog.
        // Only the version is reset, not seeded data.
        recordVersion(6, 2, 0);
    }

    /**
     * Reads the version recorded in the store; the Reporter's lines are not checked.
     */
    private static VersionNumber version() {
        return VersionUtils.determineCoreOntologyVersion(store(), new Reporter());
    }

    @Test
    public void leavesACurrentOrNewCatalogAlone() {
        assertEquals(Arrays.asList(CURRENT), _atStart);
        // The store's current change number; it must be the same after migrating, proving nothing
        // was written.
        final long before = store().getCurrentVersion();
        assertTrue(_migrator.migrate());
        assertEquals(Arrays.asList(CURRENT), _migrator.getLastReport().getLines());
        assertEquals(before, store().getCurrentVersion());

        final ChangeScriptImpl unversioned = new ChangeScriptImpl();
        // Removing the core ontology's owl:versionInfo statement leaves a catalog that records no
        // version.
        unversioned.addTripleOp(TripleRetract.create(StatementPattern.forSubjectPredicate(
            CUri.create("http://www.zalrodex.com/2005/10/catalog/core"), CUri.create("http://www.w3.org/2002/07/owl#versionInfo"))));
        final TripleChanges changes = new TripleChanges();
        changes.setChangeScript(unversioned);
        // applyChanges returns the store's new change number, which migration must then leave as
        // it is.
        final long unrecorded = store().applyChanges(changes);
        assertTrue(_migrator.migrate());
        // The report lines are the failure message, to show what was reported instead.
        assertTrue(_migrator.getLastReport().getLines().toString(), _migrator.getLastReport().getLines()
            .contains("TRACE: The catalog records no version: it is taken as new and not migrated"));
        assertEquals(unrecorded, store().getCurrentVersion());
    }

    @Test
    public void reportsAVersionItCannotMigrateAndLeavesTheCatalogAlone() {
        // An organization with a plain label, recorded as version 5.1.0.
        new OlderCatalog().type("old", "subscriber:Organization").string("old", "rdfs:label", "Old").seedAt(5, 1, 0);
        final long before = store().getCurrentVersion();
        assertFalse(_migrator.migrate());
        final List<String> lines = _migrator.getLastReport().getLines();
        // The warning must be the last report line.
        assertEquals(lines.toString(), "WARNING: The catalog at version fabric-catalog 5.1.0 cannot be migrated to fabric-catalog 6.2.0",
            lines.get(lines.size() - 1));
        assertEquals(before, store().getCurrentVersion());
        // The seeded label is still there, typed as xsd:string.
        assertEquals(typed("xsd:string", "Old"), one("old", "rdfs:label"));
    }

    @Test
    public void stopsAtAFailingRuleAndKeepsTheLastRecordedVersion() {
        // A web service whose serviceInterface points to a resource never seeded, recorded as
        // 6.0.0; migrating it makes a rule fail.
        new OlderCatalog().type("dangling", "service:WebService").ref("dangling", "service:serviceInterface", "nowhere")
            .seedAt(6, 0, 0);
        try {
            assertFalse(_migrator.migrate());
            final List<String> lines = _migrator.getLastReport().getLines();
            assertTrue(lines.toString(), lines.get(lines.size() - 1).startsWith("WARNING: The catalog migration failed: "));
            // The recorded version stays 6.0.0, not the target 6.2.0.
            assertEquals(new VersionNumber("fabric-catalog", 6, 0, 0), version());
        } finally {
            // Runs even when an assertion fails: without removing the dangling reference, every
            // later migration in the shared store would fail on the same rule.
            final ChangeScriptImpl mended = new ChangeScriptImpl();
            mended.addTripleOp(TripleRetract.create(StatementPattern.forSubjectPredicate(
                CUri.create(OlderCatalog.uri("dangling")), CUri.create(OlderCatalog.uri("service:serviceInterface")))));
            final TripleChanges changes = new TripleChanges();
            changes.setChangeScript(mended);
            store().applyChanges(changes);
        }
    }
}
