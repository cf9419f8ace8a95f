/*
 * A mutable, serializable bean that adds a commit time, a version number and a schema revision to
 * the submission data inherited from SimpleSubmissionInfo. Callers fill it through the setters.
 * toString turns the fields into a one-line summary.
 */
package com.galvofen.framework.triples.changes;

import com.galvofen.framework.triples.SubmissionInfo;
import com.galvofen.framework.triples.VersionInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * A simple bean describing a version, which may include a schema change.
 */
public class SimpleVersionInfo extends SimpleSubmissionInfo implements VersionInfo, Serializable {

    /**
     * Stays null until setCommitTime is called, and TripleHistory's version setters reject any
     * version whose commit time is null.
     */
    private Date _commitTime;
    private long _version;
    /**
     * Defaults to 0 when never set, and toString prints it even then.
     */
    private int _schemaRevision;

    public SimpleVersionInfo() {
    }

    public SimpleVersionInfo(SubmissionInfo submission) {
        super(submission);
    }

    public void setCommitTime(Date time) {
        _commitTime = time;
    }

    public Date getCommitTime() {
        return _commitTime;
    }

    public void setVersionNumber(long version) {
        _version = version;
    }

    public long getVersionNumber() {
        return _version;
    }

    public void setSchemaRevision(int schemaRevision) {
        _schemaRevision = schemaRevision;
    }

    public int getSchemaRevision() {
        return _schemaRevision;
    }

    /**
     * Skips any null commit time, change list id, submission id or schema namespace, but always
     * prints the schema revision; for example, version 7 with only schema revision 2 yields
     * "Version 7 { schema.rev 2 }".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Version ").append(getVersionNumber());
        buf.append(" {");
        if (getCommitTime() != null) buf.append(" committed ").append(getCommitTime());

        if (getChangeListId() != null) buf.append(" cl# ").append(getChangeListId());

        if (getSubmissionId() != null) buf.append(" sub# ").append(getSubmissionId());

        if (getSchemaNamespace() != null) buf.append(" defined ").append(getSchemaNamespace());
        buf.append(" schema.rev ").append(getSchemaRevision());

        buf.append(" }");
        return buf.toString();
    }

}
