package com.galvofen.framework.triples;

import java.util.Date;

/**
 * Describes one version of the triple store together with the submission that made it.
 */
public interface VersionInfo extends SubmissionInfo {

    /**
     * @return the number of this version.
     */
    long getVersionNumber();

    /**
     * @return the time the version was committed, or null if not known.
     */
    Date getCommitTime();

    /**
     * @return the schema revision that this version belongs to.
     */
    int getSchemaRevision();
}
