package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.VersionRecordBean;

import java.util.List;

/**
 * Access to the version records of the store. Version 0 is the empty store.
 */
public interface IVersionDao {

    /**
     * Stores a new version record.
     *
     * @return the stored record.
     */
    VersionRecordBean writeVersionRecord(VersionRecordBean newVersion);

    /**
     * @return the record of the latest version.
     */
    VersionRecordBean getCurrentVersion();

    Integer getCurrentVersionNumber();

    /**
     * @return the record of the given version, which must exist.
     */
    VersionRecordBean getVersionRecord(Integer forVersion);

    /**
     * @return the records from one version to another, both included, in ascending order;
     *         only those of schema changes when schemaOnly is set.
     */
    List getVersionRecords(Integer fromVersion, Integer toVersion, boolean schemaOnly);

    /**
     * @return the record written for the submission, or null.
     */
    VersionRecordBean findVersionForSubmission(String submissionId);

    /**
     * @return the record written for the change list, or null.
     */
    VersionRecordBean findVersionForChangeList(String changeListId);

    /**
     * @return the latest schema change of the namespace (of any namespace when null) at or
     *         before the base version; version 0 when there is none.
     */
    VersionRecordBean findPreviousSchemaChange(Integer base, CUri namespace);

    /**
     * @return the earliest schema change of the namespace (of any namespace when null) at or
     *         after the base version, or null.
     */
    VersionRecordBean findNextSchemaChange(Integer base, CUri namespace);
}
