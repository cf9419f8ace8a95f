package com.galvofen.framework.triples.changes;

import com.galvofen.fabric.triples.ChangeScript;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.framework.triples.SubmissionInfo;
import com.galvofen.framework.triples.VersionInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A set of changes to apply to a {@link com.galvofen.framework.triples.TripleStore}:
 * inserted and deleted arcs, a change script, the conditions that must hold before and
 * after the changes, and the details of the submission.
 */
public class TripleChanges extends SimpleSubmissionInfo {

    private Collection _inserts;
    private Collection _deletes;
    private final List _preConditions = new ArrayList();
    private final List _postConditions = new ArrayList();
    private ChangeScript _changeScript = new ChangeScriptImpl();
    /**
     * -1 unless the changes were built from a version.
     */
    private long _endVersion = -1L;
    private Date _commitTime;

    public TripleChanges() {
    }

    /**
     * Creates changes carrying the given submission details. When the submission is a
     * {@link VersionInfo}, its number becomes the end version and its commit time is kept,
     * so the changes describe that version.
     */
    public TripleChanges(SubmissionInfo submission) {
        super(submission);
        if (submission instanceof VersionInfo) {
            final VersionInfo version = (VersionInfo) submission;
            _endVersion = version.getVersionNumber();
            _commitTime = version.getCommitTime();
        }
    }

    /**
     * @return the inserted arcs, or null if none were set.
     */
    public Collection getInserts() {
        return _inserts;
    }

    public void setInserts(Collection inserts) {
        _inserts = inserts;
    }

    /**
     * @return the deleted arcs, or null if none were set.
     */
    public Collection getDeletes() {
        return _deletes;
    }

    public void setDeletes(Collection deletes) {
        _deletes = deletes;
    }

    /**
     * @return the live list of conditions that must hold before the changes are applied.
     */
    public List getPreConditions() {
        return _preConditions;
    }

    /**
     * @return the live list of conditions that must hold after the changes are applied.
     */
    public List getPostConditions() {
        return _postConditions;
    }

    /**
     * @return the change script; an empty one unless another was set.
     */
    public ChangeScript getChangeScript() {
        return _changeScript;
    }

    public void setChangeScript(ChangeScript changeScript) {
        _changeScript = changeScript;
    }

    /**
     * @return the version these changes lead to, or -1 if not known.
     */
    public long getEndVersion() {
        return _endVersion;
    }

    /**
     * @return the commit time of the version these changes were built from, or null.
     */
    public Date getCommitTime() {
        return _commitTime;
    }
}
