package com.galvofen.framework.triples.changes;

import com.galvofen.framework.triples.SubmissionInfo;

import java.io.Serializable;

/**
 * A simple bean holding the submission details of a change.
 */
public class SimpleSubmissionInfo implements SubmissionInfo, Serializable {

    private String _submitter;
    private String _submissionId;
    private String _changeListId;
    private String _schemaNamespace;

    public SimpleSubmissionInfo() {
    }

    /**
     * Creates a bean holding the same submission details as the given one.
     */
    public SimpleSubmissionInfo(SubmissionInfo submission) {
        copyInfo(submission);
    }

    /**
     * Copies all submission details from the given submission into this one.
     */
    public void copyInfo(SubmissionInfo submission) {
        _submitter = submission.getSubmitter();
        _submissionId = submission.getSubmissionId();
        _changeListId = submission.getChangeListId();
        _schemaNamespace = submission.getSchemaNamespace();
    }

    public String getSubmitter() {
        return _submitter;
    }

    public void setSubmitter(String submitter) {
        _submitter = submitter;
    }

    public String getSubmissionId() {
        return _submissionId;
    }

    public void setSubmissionId(String submissionId) {
        _submissionId = submissionId;
    }

    public String getChangeListId() {
        return _changeListId;
    }

    public void setChangeListId(String changeListId) {
        _changeListId = changeListId;
    }

    public String getSchemaNamespace() {
        return _schemaNamespace;
    }

    public void setSchemaNamespace(String schemaNamespace) {
        _schemaNamespace = schemaNamespace;
    }
}
