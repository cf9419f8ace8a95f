/*
 * Checks ApplyTripleChangesReport. A new report at version 4 has no failure and no causes. Adding
 * one cause with two contexts gives two entries in order, each pairing the cause with one context,
 * and does not set the failure flag. The report then travels inside an ApplyChangesFailure as the
 * same object and keeps its version.
 */
package com.galvofen.wsf.triples.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ApplyTripleChangesReportTest {

    @Test
    public void reportListsOneCausePerContextAndTravelsWithTheFailure() {
        // 4 is the version of the report and is read back through getAtVersion.
        final ApplyTripleChangesReport report = ApplyTripleChangesReport.start(4);
        assertFalse(report.isFailure());
        assertFalse(report.isForcedFailure());
        assertTrue(report.getFailedAssertionCauses().isEmpty());

        final Object cause = "unique name";
        final FailedTripleAssertionContext first = new FailedTripleAssertionContext();
        final FailedTripleAssertionContext second = new FailedTripleAssertionContext();
        // One entry per context, in list order, all sharing the same cause object.
        report.addFailedAssertionCause(cause, Arrays.asList(new Object[] { first, second }));
        // the flag is the evaluator's to set, not derived from the causes
        assertFalse(report.isFailure());

        final List causes = report.getFailedAssertionCauses();
        assertEquals(2, causes.size());
        assertSame(cause, ((FailedTripleAssertionCauseWithContext) causes.get(0)).getCause());
        assertSame(first, ((FailedTripleAssertionCauseWithContext) causes.get(0)).getContext());
        assertSame(cause, ((FailedTripleAssertionCauseWithContext) causes.get(1)).getCause());
        assertSame(second, ((FailedTripleAssertionCauseWithContext) causes.get(1)).getContext());

        report.setFailure(true);
        // The failure holds the report itself, so whoever catches it can read the causes.
        final ApplyChangesFailure failure = new ApplyChangesFailure(report);
        assertSame(report, failure.getApplyTripleChangesReport());
        assertEquals(4L, failure.getApplyTripleChangesReport().getAtVersion());
    }
}
