package com.galvofen.framework.triples;

/**
 * Describes who submitted a change to the triple store, and under which ids.
 */
public interface SubmissionInfo {

    /**
     * @return the user who submitted the change, or null if unknown.
     */
    String getSubmitter();

    /**
     * @return the global id of the submission, or null.
     */
    String getSubmissionId();

    /**
     * @return the id of the change list the change belongs to, or null.
     */
    String getChangeListId();

    /**
     * @return the namespace whose schema the change defines, or null if the change
     * is no schema change.
     */
    String getSchemaNamespace();
}
