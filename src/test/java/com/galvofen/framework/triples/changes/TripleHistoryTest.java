/*
 * Builds a history between two versions, copies a change list into it and replays it as a
 * TripleChanges. The replay takes its end version, commit time, submitter and identifiers from the
 * to-version, never from the from-version. It carries over the inserts and deletes and leaves the
 * schema namespace, change script operations and preconditions empty.
 */
package com.galvofen.framework.triples.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class TripleHistoryTest {

    @Test
    public void historyReplaysAsChangesOfItsTargetVersion() {
        final SimpleVersionInfo from = new SimpleVersionInfo();
        // The from-version is 3 at 1000 ms; none of its values is expected in the replay.
        from.setVersionNumber(3);
        from.setCommitTime(new Date(1000L));
        final SimpleVersionInfo to = new SimpleVersionInfo();
        to.setVersionNumber(4);
        to.setCommitTime(new Date(2000L));
        to.setSubmitter("alice");
        to.setSubmissionId("sub-4");
        to.setChangeListId("cl-4");

        final List inserts = Collections.singletonList(Arc.create(CUri.create("http://example.org/ns#s"),
                CUri.create("http://example.org/ns#p"), TypedLexicalValue.forString("v")));
        // The listed changes are built on the target version info and then given one insert and no
        // deletes.
        final TripleChanges listed = new TripleChanges(to);
        listed.setInserts(inserts);
        listed.setDeletes(Collections.EMPTY_LIST);

        final TripleHistory history = new TripleHistory();
        history.setFromVersion(from);
        history.setToVersion(to);
        history.copyChanges(listed);
        // toChanges builds a fresh change set from the history's to-version and the changes copied
        // into it.
        final TripleChanges replayed = history.toChanges();

        // End version 4 and commit time 2000 both come from the to-version.
        assertEquals(4L, replayed.getEndVersion());
        assertEquals(new Date(2000L), replayed.getCommitTime());
        assertEquals("alice", replayed.getSubmitter());
        assertEquals("sub-4", replayed.getSubmissionId());
        assertEquals("cl-4", replayed.getChangeListId());
        assertNull(replayed.getSchemaNamespace());
        assertEquals(inserts, replayed.getInserts());
        assertTrue(replayed.getDeletes().isEmpty());
        assertTrue(replayed.getChangeScript().getOperations().isEmpty());
        assertTrue(replayed.getPreConditions().isEmpty());
        // A TripleChanges made without version info reports -1 as its end version.
        assertEquals(-1L, new TripleChanges().getEndVersion());
    }
}
