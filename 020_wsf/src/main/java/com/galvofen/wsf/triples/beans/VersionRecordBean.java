/*
 * Holds the metadata of one committed version and exposes it through VersionInfo. The id doubles
 * as the version number, alongside the submitter, commit time, submission and change-list ids, and
 * the schema namespace and revision. The commit time is stored as a Timestamp that is set once, by
 * setChangeTime or markChangeTimeIfNeeded, and is returned as a java.util.Date copy. Identity
 * rests on the id alone.
 */
package com.galvofen.wsf.triples.beans;

import com.galvofen.framework.triples.VersionInfo;

import java.sql.Timestamp;
import java.util.Date;

public class VersionRecordBean implements VersionInfo {
    private String _userName;

    private Timestamp _changeTime;
    private String _submissionId;
    private String _changeListId;

    private Integer _schemaNamespaceId;
    private NamespaceBean _schemaNamespace;
    private int _schemaRevision;

    private Integer _id;

    public VersionRecordBean() {
    }

    public Integer getId() {
        return _id;
    }

    public void setId(final Integer id) {
        _id = id;
    }

    /**
     * The Integer id widened to long; the id must be set, because it is unboxed.
     */
    public long getVersionNumber() {
        return getId().intValue();
    }

    public String getSubmitter() {
        return _userName;
    }

    public void setSubmitter(final String submitter) {
        _userName = submitter;
    }

    public String getUserName() {
        return getSubmitter();
    }

    public Date getCommitTime() {
        // An unset time is returned as null. Otherwise a new java.util.Date with the same
        // milliseconds is returned, so callers never get the stored Timestamp.
        if (null == _changeTime) {
            return _changeTime;
        } else {
            return toUtilDate(_changeTime);
        }
    }

    public void setChangeTime(final java.sql.Date time) {
        // Write-once: once a time is held, passing null or a different instant throws, while
        // passing the same instant again is accepted. A null time on a bean with no time leaves it
        // unset.
        if (_changeTime != null && (time == null || _changeTime.getTime() != time.getTime())) {
            throw new IllegalStateException("ChangeTime is intended to be a write-once property.");
        }
        if (null != time) {
            _changeTime = toSqlTimestamp(time);
        }
    }

    public String getSubmissionId() {
        return _submissionId;
    }

    public void setSubmissionId(final String globalId) {
        _submissionId = globalId;
    }

    public String getChangeListId() {
        return _changeListId;
    }

    public void setChangeListId(final String localId) {
        _changeListId = localId;
    }

    public NamespaceBean getSchemaNs() {
        return _schemaNamespace;
    }

    public void setSchemaNs(NamespaceBean namespace) {
        _schemaNamespace = namespace;
    }

    public String getSchemaNamespace() {
        return _schemaNamespace == null ? null : _schemaNamespace.getNamespace();
    }

    public int getSchemaRevision() {
        return _schemaRevision;
    }

    public void setSchemaRevision(int revision) {
        _schemaRevision = revision;
    }

    public void markChangeTimeIfNeeded() {
        // The current time is stamped only when none is set, so a second call, or a call after
        // setChangeTime, keeps the first value.
        if (null == _changeTime) {
            _changeTime = toSqlTimestamp(new Date());
        }
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof VersionRecordBean)) {
            return false;
        }
        // a version id of 0 never equals anything
        if (getId().intValue() == 0) {
            return false;
        }
        VersionRecordBean other = (VersionRecordBean) obj;
        return other.getId().intValue() == getId().intValue();
    }

    public int hashCode() {
        // The unboxed id serves as the hash, which agrees with equals on id; the id must be set.
        return getId();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Version ").append(getVersionNumber());
        buf.append(" {");
        if (getCommitTime() != null) buf.append(" committed ").append(getCommitTime());
        if (getChangeListId() != null) buf.append(" cl# ").append(getChangeListId());
        if (getSubmissionId() != null) buf.append(" sub# ").append(getSubmissionId());
        if (getSchemaNamespace() != null) buf.append(" defined ").append(getSchemaNamespace());
        // Optional parts are appended only when set, but the schema revision is always printed,
        // showing 0 when it was never set.
        buf.append(" schema.rev ").append(getSchemaRevision());
        buf.append(" }");
        return buf.toString();
    }

    private Timestamp toSqlTimestamp(final java.sql.Date time) {
        return new Timestamp(time.getTime());
    }

    private Timestamp toSqlTimestamp(final Date time) {
        return new Timestamp(time.getTime());
    }

    private Date toUtilDate(final Timestamp timestamp) {
        return new Date(timestamp.getTime());
    }

}
